package weldadex.swiftninja.mvvm.ui.attachphotos;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;


/**
 * Creates a new PhotoAttachmentViewModel on each get() call, using whatever use case the provider
 * returns at that moment.
 */
public final class PhotoAttachmentViewModel_Factory implements Factory {
  private final Provider getWaypointPhotosUseCaseProvider;

  public PhotoAttachmentViewModel_Factory(Provider getWaypointPhotosUseCaseProvider) {
    this.getWaypointPhotosUseCaseProvider = getWaypointPhotosUseCaseProvider;
  }

  public static PhotoAttachmentViewModel_Factory create(
      Provider getWaypointPhotosUseCaseProvider) {
    return new PhotoAttachmentViewModel_Factory(getWaypointPhotosUseCaseProvider);
  }

  /**
   * Static, so callers that already hold a use case can build the view model without any provider.
   */
  public static PhotoAttachmentViewModel newInstance(GetWaypointPhotosUseCase getWaypointPhotosUseCase) {
    return new PhotoAttachmentViewModel(getWaypointPhotosUseCase);
  }

  @Override
  public PhotoAttachmentViewModel get() {
    return newInstance((GetWaypointPhotosUseCase) getWaypointPhotosUseCaseProvider.get());
  }
}
