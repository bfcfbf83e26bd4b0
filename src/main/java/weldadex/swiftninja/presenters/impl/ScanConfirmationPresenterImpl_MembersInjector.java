/*
 * Fills seven dependency fields of a ScanConfirmationPresenterImpl under Dagger's MembersInjector
 * contract. The constructor and create capture the providers, which are not called until
 * injectMembers. That method pulls one value from each provider in turn and routes it through a
 * static setter in this class. Each setter writes the presenter's field directly. Here the
 * preferences dependency is an NVSharedPreferencesRepository, not the PrefsStore type that some
 * other presenter injectors supply under a similarly named field.
 */
package weldadex.swiftninja.presenters.impl;

import kotlinx.coroutines.CoroutineDispatcher;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl;
import weldadex.swiftninja.services.managers.IServiceManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScanConfirmationPresenterImpl_MembersInjector implements MembersInjector<ScanConfirmationPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<NVSharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  /**
   * Typed to the concrete ScanInteractorImpl class rather than an interface, so the binding behind
   * it must produce that class or a subclass.
   */
  private final Provider<ScanInteractorImpl> scanInteractorProvider;

  private final Provider<ScanUseCase> scanUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Supplies a kotlinx CoroutineDispatcher. Which dispatcher arrives is decided by the binding;
   * this class only passes it through to the presenter.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Every provider type here differs, so an argument list in the wrong order does not compile. The
   * parameter order is also the order in which injectMembers requests the values.
   */
  public ScanConfirmationPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<NVSharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<ScanInteractorImpl> scanInteractorProvider,
      Provider<ScanUseCase> scanUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.busProvider = busProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.scanInteractorProvider = scanInteractorProvider;
    this.scanUseCaseProvider = scanUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static MembersInjector<ScanConfirmationPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<NVSharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<ScanInteractorImpl> scanInteractorProvider,
      Provider<ScanUseCase> scanUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ScanConfirmationPresenterImpl_MembersInjector(busProvider, mSharedPreferencesRepositoryProvider, mServiceManagerProvider, scanInteractorProvider, scanUseCaseProvider, analyticsHelperProvider, ioDispatcherProvider);
  }

  /**
   * Requests and writes each dependency once, with the bus first and ioDispatcher last. If a
   * provider throws, the fields before it stay set and the rest remain unwritten.
   */
  @Override
  public void injectMembers(ScanConfirmationPresenterImpl instance) {
    injectBus(instance, busProvider.get());
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectScanInteractor(instance, scanInteractorProvider.get());
    injectScanUseCase(instance, scanUseCaseProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  public static void injectBus(ScanConfirmationPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  /**
   * The NVSharedPreferencesRepository is stored under the name mSharedPreferencesRepository.
   * Callers passing a PrefsStore will not compile against this signature.
   */
  public static void injectMSharedPreferencesRepository(
      ScanConfirmationPresenterImpl instance,
      NVSharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectMServiceManager(ScanConfirmationPresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  public static void injectScanInteractor(ScanConfirmationPresenterImpl instance,
      ScanInteractorImpl scanInteractor) {
    instance.scanInteractor = scanInteractor;
  }

  public static void injectScanUseCase(ScanConfirmationPresenterImpl instance,
      ScanUseCase scanUseCase) {
    instance.scanUseCase = scanUseCase;
  }

  public static void injectAnalyticsHelper(ScanConfirmationPresenterImpl instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Like the other setters, this writes a package-visible field directly. It throws
   * NullPointerException on a null instance and stores a null dispatcher without checking.
   */
  public static void injectIoDispatcher(ScanConfirmationPresenterImpl instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
