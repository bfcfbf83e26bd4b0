/*
 * Fills five dependency fields of a ScanPresenterImpl under Dagger's MembersInjector contract. The
 * providers are kept from construction. injectMembers calls each provider once and passes its
 * value to a static setter that writes the presenter's field directly. The set matches part of
 * what ScanConfirmationPresenterImpl receives: the concrete ScanInteractorImpl and an
 * NVSharedPreferencesRepository.
 */
package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl;
import weldadex.swiftninja.services.managers.IServiceManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScanPresenterImpl_MembersInjector implements MembersInjector<ScanPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<ScanInteractorImpl> scanInteractorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Stores the five providers without calling them. All five types differ, so a misordered call
   * fails to compile.
   */
  public ScanPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<ScanInteractorImpl> scanInteractorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.scanInteractorProvider = scanInteractorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<ScanPresenterImpl> create(Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<ScanInteractorImpl> scanInteractorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new ScanPresenterImpl_MembersInjector(busProvider, mServiceManagerProvider, scanInteractorProvider, analyticsHelperProvider, sharedPreferencesRepositoryProvider);
  }

  /**
   * Writes the fields in constructor order, with sharedPreferencesRepository last. A provider that
   * throws leaves the later fields unwritten, and a repeated call overwrites all five.
   */
  @Override
  public void injectMembers(ScanPresenterImpl instance) {
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectScanInteractor(instance, scanInteractorProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * These public static setters let a value be assigned without a provider. Each requires a
   * package-visible field, throws NullPointerException for a null instance, and stores null values
   * as given.
   */
  public static void injectBus(ScanPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMServiceManager(ScanPresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  public static void injectScanInteractor(ScanPresenterImpl instance,
      ScanInteractorImpl scanInteractor) {
    instance.scanInteractor = scanInteractor;
  }

  public static void injectAnalyticsHelper(ScanPresenterImpl instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectSharedPreferencesRepository(ScanPresenterImpl instance,
      NVSharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
