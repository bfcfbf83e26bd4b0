/*
 * Sets the seven dependency fields of a MY711ParcelPresenterImpl. The Providers are captured once,
 * through the constructor or through create, which forwards to it. Each injectMembers call
 * resolves them through get() in a fixed sequence and writes each result into the presenter
 * through a static per-field inject method. Those static methods also accept a ready value, so a
 * single field can be set alone. The interactor Provider is typed to the concrete
 * MY711ParcelInteractorImpl class, so the binding must supply that class or a subclass of it.
 */
package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.core.mvvm.domain.usecase.GetDpZonesUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetParcelPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.SaveParcelPhotoUseCase;
import weldadex.swiftninja.interactors.impl.MY711ParcelInteractorImpl;
import weldadex.swiftninja.mvvm.domain.usecase.GetDpJobsUseCase;

import weldadex.swiftninja.services.managers.IServiceManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import weldadex.swiftninja.mvvm.bus.RxBus;

public final class MY711ParcelPresenterImpl_MembersInjector implements MembersInjector<MY711ParcelPresenterImpl> {
  /**
   * Storing the Provider defers the lookup until injectMembers; the binding's scope decides
   * whether each call returns the same RxBus or a new one.
   */
  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<GetDpJobsUseCase> getDpJobsUseCaseProvider;

  private final Provider<GetDpZonesUseCase> getDpZonesUseCaseProvider;

  private final Provider<GetParcelPhotosUseCase> getParcelPhotosUseCaseProvider;

  private final Provider<SaveParcelPhotoUseCase> saveParcelPhotoUseCaseProvider;

  /**
   * Typed to the concrete MY711ParcelInteractorImpl rather than an interface, matching the
   * presenter field it fills.
   */
  private final Provider<MY711ParcelInteractorImpl> mInteractorProvider;

  /**
   * Assigns the Providers without checking for null. A null Provider throws a NullPointerException
   * only when injectMembers calls get() on it.
   */
  public MY711ParcelPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<GetDpJobsUseCase> getDpJobsUseCaseProvider,
      Provider<GetDpZonesUseCase> getDpZonesUseCaseProvider,
      Provider<GetParcelPhotosUseCase> getParcelPhotosUseCaseProvider,
      Provider<SaveParcelPhotoUseCase> saveParcelPhotoUseCaseProvider,
      Provider<MY711ParcelInteractorImpl> mInteractorProvider) {
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.getDpJobsUseCaseProvider = getDpJobsUseCaseProvider;
    this.getDpZonesUseCaseProvider = getDpZonesUseCaseProvider;
    this.getParcelPhotosUseCaseProvider = getParcelPhotosUseCaseProvider;
    this.saveParcelPhotoUseCaseProvider = saveParcelPhotoUseCaseProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  /**
   * Same parameter order as the constructor. All seven Provider types differ, so mixing up two
   * arguments is caught at compile time.
   */
  public static MembersInjector<MY711ParcelPresenterImpl> create(
      Provider<RxBus> busProvider, Provider<IServiceManager> mServiceManagerProvider,
      Provider<GetDpJobsUseCase> getDpJobsUseCaseProvider,
      Provider<GetDpZonesUseCase> getDpZonesUseCaseProvider,
      Provider<GetParcelPhotosUseCase> getParcelPhotosUseCaseProvider,
      Provider<SaveParcelPhotoUseCase> saveParcelPhotoUseCaseProvider,
      Provider<MY711ParcelInteractorImpl> mInteractorProvider) {
    return new MY711ParcelPresenterImpl_MembersInjector(busProvider, mServiceManagerProvider, getDpJobsUseCaseProvider, getDpZonesUseCaseProvider, getParcelPhotosUseCaseProvider, saveParcelPhotoUseCaseProvider, mInteractorProvider);
  }

  /**
   * Direct assignment with no null check; a later call replaces the stored bus.
   */
  public static void injectBus(MY711ParcelPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectGetDpJobsUseCase(MY711ParcelPresenterImpl instance,
      GetDpJobsUseCase getDpJobsUseCase) {
    instance.getDpJobsUseCase = getDpJobsUseCase;
  }

  public static void injectGetDpZonesUseCase(MY711ParcelPresenterImpl instance,
      GetDpZonesUseCase getDpZonesUseCase) {
    instance.getDpZonesUseCase = getDpZonesUseCase;
  }

  public static void injectGetParcelPhotosUseCase(MY711ParcelPresenterImpl instance,
      GetParcelPhotosUseCase getParcelPhotosUseCase) {
    instance.getParcelPhotosUseCase = getParcelPhotosUseCase;
  }

  /**
   * Accepts only a MY711ParcelInteractorImpl or a subclass, since both this parameter and the
   * target field use that concrete type.
   */
  public static void injectMInteractor(MY711ParcelPresenterImpl instance,
      MY711ParcelInteractorImpl mInteractor) {
    instance.mInteractor = mInteractor;
  }

  public static void injectMServiceManager(MY711ParcelPresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  public static void injectSaveParcelPhotoUseCase(MY711ParcelPresenterImpl instance,
      SaveParcelPhotoUseCase saveParcelPhotoUseCase) {
    instance.saveParcelPhotoUseCase = saveParcelPhotoUseCase;
  }

  @Override
  public void injectMembers(MY711ParcelPresenterImpl instance) {
    // Each get() is immediately followed by its assignment. A Provider that throws stops the
    // sequence, leaving earlier fields updated and later ones unchanged.
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectGetDpJobsUseCase(instance, getDpJobsUseCaseProvider.get());
    injectGetDpZonesUseCase(instance, getDpZonesUseCaseProvider.get());
    injectGetParcelPhotosUseCase(instance, getParcelPhotosUseCaseProvider.get());
    injectSaveParcelPhotoUseCase(instance, saveParcelPhotoUseCaseProvider.get());
    // The interactor is resolved last, so when this line runs the other six fields already hold
    // this call's values.
    injectMInteractor(instance, mInteractorProvider.get());
  }
}
