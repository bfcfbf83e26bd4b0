package weldadex.swiftninja.mvvm.ui.galleryviewpager;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;

import app.coroutines.j0_2;

import yd.f_2;

/**
 * Every get() builds a new GalleryViewPagerViewModel from the two providers.
 */
public final class GalleryViewPagerViewModel_Factory implements f_2 {
  private final a_2 waypointPhotoRepositoryProvider;

  private final a_2 dispatcherProvider;

  public GalleryViewPagerViewModel_Factory(
      a_2 waypointPhotoRepositoryProvider,
      a_2 dispatcherProvider) {
    this.waypointPhotoRepositoryProvider = waypointPhotoRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static GalleryViewPagerViewModel_Factory create(
      a_2 waypointPhotoRepositoryProvider,
      a_2 dispatcherProvider) {
    return new GalleryViewPagerViewModel_Factory(waypointPhotoRepositoryProvider, dispatcherProvider);
  }

  public static GalleryViewPagerViewModel newInstance(
      WaypointPhotoRepository waypointPhotoRepository, j0_2 dispatcher) {
    return new GalleryViewPagerViewModel(waypointPhotoRepository, dispatcher);
  }

  @Override
  public GalleryViewPagerViewModel get() {
    // The second provider must return a j0_2. Any other type fails this cast at runtime, after the
    // repository provider has already been asked.
    return newInstance((WaypointPhotoRepository) waypointPhotoRepositoryProvider.get(), (j0_2) dispatcherProvider.get());
  }
}
