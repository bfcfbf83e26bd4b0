/*
 * Creates GalleryViewPagerViewModel objects from a photo repository provider and a coroutine
 * dispatcher provider. get reads both providers on each call and passes the cast results to
 * newInstance. newInstance also serves callers that hold the two values directly. Each get call
 * returns a new view model.
 */
package weldadex.swiftninja.mvvm.ui.galleryviewpager;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;

import kotlinx.coroutines.CoroutineDispatcher;


public final class GalleryViewPagerViewModel_Factory implements Factory {
  private final Provider waypointPhotoRepositoryProvider;

  private final Provider dispatcherProvider;

  public GalleryViewPagerViewModel_Factory(
      Provider waypointPhotoRepositoryProvider,
      Provider dispatcherProvider) {
    this.waypointPhotoRepositoryProvider = waypointPhotoRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Only wraps the constructor, and no provider is asked until get runs.
   */
  public static GalleryViewPagerViewModel_Factory create(
      Provider waypointPhotoRepositoryProvider,
      Provider dispatcherProvider) {
    return new GalleryViewPagerViewModel_Factory(waypointPhotoRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the view model without any providers, for callers that already hold both values, in the
   * order repository then dispatcher.
   */
  public static GalleryViewPagerViewModel newInstance(
      WaypointPhotoRepository waypointPhotoRepository, CoroutineDispatcher dispatcher) {
    return new GalleryViewPagerViewModel(waypointPhotoRepository, dispatcher);
  }

  @Override
  public GalleryViewPagerViewModel get() {
    // The second provider must return a CoroutineDispatcher. Any other type fails this cast at runtime, after the
    // repository provider has already been asked.
    return newInstance((WaypointPhotoRepository) waypointPhotoRepositoryProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }
}
