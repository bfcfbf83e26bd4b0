/*
 * Dagger members injector that fills the four package-private dependency fields of
 * ScanRemovePresenterImpl. It is created with one Provider per field. injectMembers calls each
 * provider's get once and assigns the results in a fixed order: bus, service manager, scan
 * interactor, preferences repository. The static inject methods assign a single field, so they can
 * also be used on their own. The presenter's app-component constructor triggers this path. The
 * alternate constructor sets the same fields directly.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.interactors.impl.ScanInteractorImpl;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.services.managers.IServiceManager;

public final class ScanRemovePresenterImpl_MembersInjector implements MembersInjector<ScanRemovePresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<ScanInteractorImpl> scanInteractorProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  public ScanRemovePresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<ScanInteractorImpl> scanInteractorProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider) {
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.scanInteractorProvider = scanInteractorProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
  }

  @Override
  public void injectMembers(ScanRemovePresenterImpl instance) {
    // Each get happens on every injection, so the provider's scoping decides whether presenters
    // share these instances.
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectScanInteractor(instance, scanInteractorProvider.get());
    injectNvSharedPreferencesRepository(instance, nvSharedPreferencesRepositoryProvider.get());
  }

  public static MembersInjector<ScanRemovePresenterImpl> create(
      Provider<RxBus> busProvider, Provider<IServiceManager> mServiceManagerProvider,
      Provider<ScanInteractorImpl> scanInteractorProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider) {
    return new ScanRemovePresenterImpl_MembersInjector(busProvider, mServiceManagerProvider, scanInteractorProvider, nvSharedPreferencesRepositoryProvider);
  }

  /**
   * Field writes from the same package work because the presenter declares these fields without
   * private.
   */
  public static void injectBus(ScanRemovePresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMServiceManager(ScanRemovePresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  public static void injectScanInteractor(ScanRemovePresenterImpl instance,
      ScanInteractorImpl scanInteractor) {
    instance.scanInteractor = scanInteractor;
  }

  public static void injectNvSharedPreferencesRepository(ScanRemovePresenterImpl instance,
      NVSharedPreferencesRepository nvSharedPreferencesRepository) {
    instance.nvSharedPreferencesRepository = nvSharedPreferencesRepository;
  }
}
