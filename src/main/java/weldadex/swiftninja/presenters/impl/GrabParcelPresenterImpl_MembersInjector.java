/*
 * Fills the dependency fields of an existing GrabParcelPresenterImpl from seven providers, writing
 * straight into the presenter's package-visible fields. The providers are supplied once, through
 * the constructor or create, and kept. Every injectMembers call asks each provider for a value and
 * hands it to the matching static inject method, which sets exactly one field. Of the fields set
 * here, the presenter's methods read bus, mServiceManager and mInteractor directly.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.interactors.impl.GrabParcelInteractorImpl;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.domain.usecase.GetDpJobsUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDpZonesUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetParcelPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.SaveParcelPhotoUseCase;
import weldadex.swiftninja.services.managers.IServiceManager;

public final class GrabParcelPresenterImpl_MembersInjector
    implements MembersInjector<GrabParcelPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<GetDpJobsUseCase> getDpJobsUseCaseProvider;

  private final Provider<GetDpZonesUseCase> getDpZonesUseCaseProvider;

  private final Provider<GetParcelPhotosUseCase> getParcelPhotosUseCaseProvider;

  private final Provider<SaveParcelPhotoUseCase> saveParcelPhotoUseCaseProvider;

  private final Provider<GrabParcelInteractorImpl> mInteractorProvider;

  /**
   * Every parameter has a distinct Provider type, so an argument list in the wrong order fails to
   * compile.
   */
  public GrabParcelPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<GetDpJobsUseCase> getDpJobsUseCaseProvider,
      Provider<GetDpZonesUseCase> getDpZonesUseCaseProvider,
      Provider<GetParcelPhotosUseCase> getParcelPhotosUseCaseProvider,
      Provider<SaveParcelPhotoUseCase> saveParcelPhotoUseCaseProvider,
      Provider<GrabParcelInteractorImpl> mInteractorProvider) {
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.getDpJobsUseCaseProvider = getDpJobsUseCaseProvider;
    this.getDpZonesUseCaseProvider = getDpZonesUseCaseProvider;
    this.getParcelPhotosUseCaseProvider = getParcelPhotosUseCaseProvider;
    this.saveParcelPhotoUseCaseProvider = saveParcelPhotoUseCaseProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public void injectMembers(GrabParcelPresenterImpl instance) {
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectGetDpJobsUseCase(instance, getDpJobsUseCaseProvider.get());
    injectGetDpZonesUseCase(instance, getDpZonesUseCaseProvider.get());
    injectGetParcelPhotosUseCase(instance, getParcelPhotosUseCaseProvider.get());
    injectSaveParcelPhotoUseCase(instance, saveParcelPhotoUseCaseProvider.get());
    // The presenter forwards its job, zone and photo requests to this interactor, so without this
    // step those methods have a null target.
    injectMInteractor(instance, mInteractorProvider.get());
  }

  /**
   * Builds a new injector from the same providers the constructor takes, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<GrabParcelPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<GetDpJobsUseCase> getDpJobsUseCaseProvider,
      Provider<GetDpZonesUseCase> getDpZonesUseCaseProvider,
      Provider<GetParcelPhotosUseCase> getParcelPhotosUseCaseProvider,
      Provider<SaveParcelPhotoUseCase> saveParcelPhotoUseCaseProvider,
      Provider<GrabParcelInteractorImpl> mInteractorProvider) {
    return new GrabParcelPresenterImpl_MembersInjector(busProvider, mServiceManagerProvider, getDpJobsUseCaseProvider, getDpZonesUseCaseProvider, getParcelPhotosUseCaseProvider, saveParcelPhotoUseCaseProvider, mInteractorProvider);
  }

  /**
   * Each static setter overwrites its field without checks, null included, and can be called on
   * its own to set one dependency.
   */
  public static void injectBus(GrabParcelPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMServiceManager(GrabParcelPresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  public static void injectGetDpJobsUseCase(GrabParcelPresenterImpl instance,
      GetDpJobsUseCase getDpJobsUseCase) {
    instance.getDpJobsUseCase = getDpJobsUseCase;
  }

  public static void injectGetDpZonesUseCase(GrabParcelPresenterImpl instance,
      GetDpZonesUseCase getDpZonesUseCase) {
    instance.getDpZonesUseCase = getDpZonesUseCase;
  }

  public static void injectGetParcelPhotosUseCase(GrabParcelPresenterImpl instance,
      GetParcelPhotosUseCase getParcelPhotosUseCase) {
    instance.getParcelPhotosUseCase = getParcelPhotosUseCase;
  }

  public static void injectSaveParcelPhotoUseCase(GrabParcelPresenterImpl instance,
      SaveParcelPhotoUseCase saveParcelPhotoUseCase) {
    instance.saveParcelPhotoUseCase = saveParcelPhotoUseCase;
  }

  public static void injectMInteractor(GrabParcelPresenterImpl instance,
      GrabParcelInteractorImpl mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
