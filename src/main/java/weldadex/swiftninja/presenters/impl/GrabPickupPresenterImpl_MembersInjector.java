/*
 * Sets the four dependency fields of an existing GrabPickupPresenterImpl from providers, assigning
 * bus, mServiceManager, mInteractor and nvSharedPref directly. Providers are captured once through
 * the constructor or create. Each injectMembers call asks every provider for a value in that order
 * and then assigns it.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.interactors.impl.GrabPickupInteractorImpl;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.services.managers.IServiceManager;

public final class GrabPickupPresenterImpl_MembersInjector
    implements MembersInjector<GrabPickupPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<GrabPickupInteractorImpl> mInteractorProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPrefProvider;

  /**
   * All four Provider types differ, so swapped arguments are caught at compile time.
   */
  public GrabPickupPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<GrabPickupInteractorImpl> mInteractorProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPrefProvider) {
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.nvSharedPrefProvider = nvSharedPrefProvider;
  }

  @Override
  public void injectMembers(GrabPickupPresenterImpl instance) {
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
    injectNvSharedPref(instance, nvSharedPrefProvider.get());
  }

  public static MembersInjector<GrabPickupPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<GrabPickupInteractorImpl> mInteractorProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPrefProvider) {
    return new GrabPickupPresenterImpl_MembersInjector(busProvider, mServiceManagerProvider, mInteractorProvider, nvSharedPrefProvider);
  }

  public static void injectBus(GrabPickupPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMServiceManager(GrabPickupPresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  public static void injectMInteractor(GrabPickupPresenterImpl instance,
      GrabPickupInteractorImpl mInteractor) {
    instance.mInteractor = mInteractor;
  }

  /**
   * Takes the NVSharedPreferencesRepository from the core.mvvm.repository package, not the one
   * under mvvm.repository that BaseActivityPresenterImpl's injector uses.
   */
  public static void injectNvSharedPref(GrabPickupPresenterImpl instance,
      NVSharedPreferencesRepository nvSharedPref) {
    instance.nvSharedPref = nvSharedPref;
  }
}
