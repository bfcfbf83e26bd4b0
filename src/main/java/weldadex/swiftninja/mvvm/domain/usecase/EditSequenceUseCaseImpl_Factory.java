package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.mvvm.data.repository.RouteWaypointsSequenceRepository;
import weldadex.swiftninja.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;

import x8.a;

/**
 * Creates EditSequenceUseCaseImpl from five providers; each get() returns a new instance built
 * from freshly requested dependencies.
 */
public final class EditSequenceUseCaseImpl_Factory implements a {
  private final a<WaypointRepository> waypointRepositoryProvider;

  private final a<NVSharedPreferencesRepository> sharedPrefProvider;

  private final a<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider;

  private final a<RouteWaypointsSequenceRepository> routeWaypointsSequenceRepositoryProvider;

  private final a<RxBus> busProvider;

  /**
   * Only stores the providers; none is asked for a value until get() runs.
   */
  public EditSequenceUseCaseImpl_Factory(
      a<WaypointRepository> waypointRepositoryProvider,
      a<NVSharedPreferencesRepository> sharedPrefProvider,
      a<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider,
      a<RouteWaypointsSequenceRepository> routeWaypointsSequenceRepositoryProvider,
      a<RxBus> busProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.lockedDeliveryJobRepositoryProvider = lockedDeliveryJobRepositoryProvider;
    this.routeWaypointsSequenceRepositoryProvider = routeWaypointsSequenceRepositoryProvider;
    this.busProvider = busProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the waypoint repository is requested first and
   * the bus last.
   */
  @Override
  public EditSequenceUseCaseImpl get() {
    return newInstance(
        waypointRepositoryProvider.get(),
        sharedPrefProvider.get(),
        lockedDeliveryJobRepositoryProvider.get(),
        routeWaypointsSequenceRepositoryProvider.get(),
        busProvider.get());
  }

  public static EditSequenceUseCaseImpl_Factory create(
      a<WaypointRepository> waypointRepositoryProvider,
      a<NVSharedPreferencesRepository> sharedPrefProvider,
      a<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider,
      a<RouteWaypointsSequenceRepository> routeWaypointsSequenceRepositoryProvider,
      a<RxBus> busProvider) {
    return new EditSequenceUseCaseImpl_Factory(
        waypointRepositoryProvider,
        sharedPrefProvider,
        lockedDeliveryJobRepositoryProvider,
        routeWaypointsSequenceRepositoryProvider,
        busProvider);
  }

  /**
   * Argument order must match the EditSequenceUseCaseImpl constructor; keep both in step when a
   * dependency is added or moved.
   */
  public static EditSequenceUseCaseImpl newInstance(
      WaypointRepository waypointRepository,
      NVSharedPreferencesRepository sharedPref,
      LockedDeliveryJobRepository lockedDeliveryJobRepository,
      RouteWaypointsSequenceRepository routeWaypointsSequenceRepository,
      RxBus bus) {
    return new EditSequenceUseCaseImpl(waypointRepository, sharedPref, lockedDeliveryJobRepository, routeWaypointsSequenceRepository, bus);
  }
}
