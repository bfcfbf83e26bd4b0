/*
 * Builds GalleryStylePhotoAttachmentViewModel by constructor injection from six dependencies:
 * GetWaypointPhotosUseCase, GetParcelPhotosUseCase, WaypointRepository, HandoverPhotoUseCase,
 * NVSharedPreferencesRepository and SubmitPodUseCase. The constructor or create stores six raw
 * providers. Each get() call reads every provider once, casts the results and calls newInstance,
 * which passes them to the view model's constructor in the same order.
 */
package weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetParcelPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;


public final class GalleryStylePhotoAttachmentViewModel_Factory implements Factory {
  private final Provider getWaypointPhotosUseCaseProvider;

  private final Provider getParcelPhotosUseCaseProvider;

  private final Provider waypointRepositoryProvider;

  private final Provider handoverPhotoUseCaseProvider;

  /**
   * Supplies the NVSharedPreferencesRepository that is passed fifth to the constructor as
   * sharedPref.
   */
  private final Provider sharedPrefProvider;

  private final Provider submitPodUseCaseProvider;

  /**
   * Parameters are matched by position and must follow the same order as create and newInstance.
   * All six are raw Provider, so a swap compiles and only fails at the casts in get().
   */
  public GalleryStylePhotoAttachmentViewModel_Factory(
      Provider getWaypointPhotosUseCaseProvider,
      Provider getParcelPhotosUseCaseProvider,
      Provider waypointRepositoryProvider,
      Provider handoverPhotoUseCaseProvider,
      Provider sharedPrefProvider,
      Provider submitPodUseCaseProvider) {
    this.getWaypointPhotosUseCaseProvider = getWaypointPhotosUseCaseProvider;
    this.getParcelPhotosUseCaseProvider = getParcelPhotosUseCaseProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.handoverPhotoUseCaseProvider = handoverPhotoUseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
  }

  public static GalleryStylePhotoAttachmentViewModel_Factory create(
      Provider getWaypointPhotosUseCaseProvider,
      Provider getParcelPhotosUseCaseProvider,
      Provider waypointRepositoryProvider,
      Provider handoverPhotoUseCaseProvider,
      Provider sharedPrefProvider,
      Provider submitPodUseCaseProvider) {
    return new GalleryStylePhotoAttachmentViewModel_Factory(getWaypointPhotosUseCaseProvider, getParcelPhotosUseCaseProvider, waypointRepositoryProvider, handoverPhotoUseCaseProvider, sharedPrefProvider, submitPodUseCaseProvider);
  }

  /**
   * Lets a caller build the view model without providers by supplying the six dependencies in
   * constructor order.
   */
  public static GalleryStylePhotoAttachmentViewModel newInstance(
      GetWaypointPhotosUseCase getWaypointPhotosUseCase,
      GetParcelPhotosUseCase getParcelPhotosUseCase,
      WaypointRepository waypointRepository, HandoverPhotoUseCase handoverPhotoUseCase,
      NVSharedPreferencesRepository sharedPref, SubmitPodUseCase submitPodUseCase) {
    return new GalleryStylePhotoAttachmentViewModel(getWaypointPhotosUseCase, getParcelPhotosUseCase, waypointRepository, handoverPhotoUseCase, sharedPref, submitPodUseCase);
  }

  /**
   * Each get() call yields a new view model. Java evaluates the arguments left to right, so if one
   * provider throws, the earlier providers have already been called and no view model is built.
   */
  @Override
  public GalleryStylePhotoAttachmentViewModel get() {
    return newInstance((GetWaypointPhotosUseCase) getWaypointPhotosUseCaseProvider.get(), (GetParcelPhotosUseCase) getParcelPhotosUseCaseProvider.get(), (WaypointRepository) waypointRepositoryProvider.get(), (HandoverPhotoUseCase) handoverPhotoUseCaseProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get(), (SubmitPodUseCase) submitPodUseCaseProvider.get());
  }
}
