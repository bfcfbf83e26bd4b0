package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;

import yd.f_2;

/**
 * Builds a PickParcelCarouselListViewModel from two held sources, read only when get() runs.
 */
public final class PickParcelCarouselListViewModel_Factory implements f_2 {
  private final a_2 waypointRepositoryProvider;

  private final a_2 parcelRepositoryProvider;

  public PickParcelCarouselListViewModel_Factory(
      a_2 waypointRepositoryProvider,
      a_2 parcelRepositoryProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
  }

  /**
   * Returns a new view model on every call. The waypoint source is read before the parcel source.
   */
  @Override
  public PickParcelCarouselListViewModel get() {
    return newInstance((WaypointRepository) waypointRepositoryProvider.get(), (ParcelRepository) parcelRepositoryProvider.get());
  }

  public static PickParcelCarouselListViewModel_Factory create(
      a_2 waypointRepositoryProvider,
      a_2 parcelRepositoryProvider) {
    return new PickParcelCarouselListViewModel_Factory(waypointRepositoryProvider, parcelRepositoryProvider);
  }

  /**
   * Parameter order follows the view model constructor: waypoint repository first, parcel
   * repository second.
   */
  public static PickParcelCarouselListViewModel newInstance(WaypointRepository waypointRepository,
      ParcelRepository parcelRepository) {
    return new PickParcelCarouselListViewModel(waypointRepository, parcelRepository);
  }
}
