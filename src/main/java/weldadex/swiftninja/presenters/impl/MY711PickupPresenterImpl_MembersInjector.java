/*
 * Sets the five injectable fields of an MY711PickupPresenterImpl from five providers. The
 * constructor and create only store the providers, so no dependency is resolved until
 * injectMembers runs. That method calls get once on each provider, in field order, and passes each
 * result to the matching static setter. The static setters assign a field directly, so they can
 * also be called on their own, and the target fields must be visible within this package.
 */
package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.mvvm.bus.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.interactors.impl.MY711PickupInteractorImpl;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;

import weldadex.swiftninja.services.managers.IServiceManager;

public final class MY711PickupPresenterImpl_MembersInjector
    implements MembersInjector<MY711PickupPresenterImpl> {
  /**
   * Each provider is kept instead of its value, so every injectMembers call makes a fresh get;
   * whether that yields a shared or a new object depends on the Dagger binding, not on this class.
   */
  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<MY711PickupInteractorImpl> mInteractorProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPrefProvider;

  private final Provider<SubmitPodUseCase> submitPodUseCaseProvider;

  public MY711PickupPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<MY711PickupInteractorImpl> mInteractorProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPrefProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider) {
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.nvSharedPrefProvider = nvSharedPrefProvider;
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
  }

  public static MembersInjector<MY711PickupPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<MY711PickupInteractorImpl> mInteractorProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPrefProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider) {
    // Static entry point equivalent to the constructor; the arguments are passed through in the
    // same order.
    return new MY711PickupPresenterImpl_MembersInjector(
        busProvider,
        mServiceManagerProvider,
        mInteractorProvider,
        nvSharedPrefProvider,
        submitPodUseCaseProvider);
  }

  @Override
  public void injectMembers(MY711PickupPresenterImpl instance) {
    // Each get is called just before its assignment. If a provider throws, the fields set by
    // earlier steps stay set and the later ones keep their prior values. A null instance fails
    // with NullPointerException inside injectBus, after busProvider.get has already run.
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
    injectNvSharedPref(instance, nvSharedPrefProvider.get());
    injectSubmitPodUseCase(instance, submitPodUseCaseProvider.get());
  }

  /**
   * There is no null check, so a null bus is stored as is and a null instance throws
   * NullPointerException.
   */
  public static void injectBus(MY711PickupPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMServiceManager(
      MY711PickupPresenterImpl instance, IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  public static void injectMInteractor(
      MY711PickupPresenterImpl instance, MY711PickupInteractorImpl mInteractor) {
    instance.mInteractor = mInteractor;
  }

  public static void injectNvSharedPref(
      MY711PickupPresenterImpl instance, NVSharedPreferencesRepository nvSharedPref) {
    instance.nvSharedPref = nvSharedPref;
  }

  public static void injectSubmitPodUseCase(
      MY711PickupPresenterImpl instance, SubmitPodUseCase submitPodUseCase) {
    instance.submitPodUseCase = submitPodUseCase;
  }
}
