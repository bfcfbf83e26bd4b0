/*
 * Creates a PickParcelCarouselListViewModel from a waypoint repository and a parcel repository.
 * get resolves both stored providers and passes them to newInstance, which calls the constructor.
 * create simply wraps the two providers in a new factory.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;


public final class PickParcelCarouselListViewModel_Factory implements Factory {
  private final Provider waypointRepositoryProvider;

  private final Provider parcelRepositoryProvider;

  public PickParcelCarouselListViewModel_Factory(
      Provider waypointRepositoryProvider,
      Provider parcelRepositoryProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
  }

  @Override
  public PickParcelCarouselListViewModel get() {
    // Both providers are read on every call, waypoint first, and a new view model is returned each
    // time.
    return newInstance((WaypointRepository) waypointRepositoryProvider.get(), (ParcelRepository) parcelRepositoryProvider.get());
  }

  public static PickParcelCarouselListViewModel_Factory create(
      Provider waypointRepositoryProvider,
      Provider parcelRepositoryProvider) {
    return new PickParcelCarouselListViewModel_Factory(waypointRepositoryProvider, parcelRepositoryProvider);
  }

  public static PickParcelCarouselListViewModel newInstance(WaypointRepository waypointRepository,
      ParcelRepository parcelRepository) {
    // Argument order is waypoint repository then parcel repository, matching the constructor.
    return new PickParcelCarouselListViewModel(waypointRepository, parcelRepository);
  }
}
