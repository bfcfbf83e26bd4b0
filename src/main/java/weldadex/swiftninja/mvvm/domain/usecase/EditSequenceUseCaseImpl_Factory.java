/*
 * Builds an EditSequenceUseCaseImpl from five dependencies: waypoint, locked delivery job and
 * route waypoint sequence repositories, a shared preferences repository, and an RxBus. The
 * constructor and create only store the five providers, and nothing is resolved until get, which
 * asks each provider in field order and passes the results to newInstance. newInstance is the only
 * place the use case constructor is called, so its argument order there must match that
 * constructor's parameter order.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.mvvm.data.repository.RouteWaypointsSequenceRepository;
import weldadex.swiftninja.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditSequenceUseCaseImpl_Factory implements Factory {
  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider;

  private final Provider<RouteWaypointsSequenceRepository> routeWaypointsSequenceRepositoryProvider;

  private final Provider<RxBus> busProvider;

  /**
   * Providers are stored as given and are not checked for null here.
   */
  public EditSequenceUseCaseImpl_Factory(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider,
      Provider<RouteWaypointsSequenceRepository> routeWaypointsSequenceRepositoryProvider,
      Provider<RxBus> busProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.lockedDeliveryJobRepositoryProvider = lockedDeliveryJobRepositoryProvider;
    this.routeWaypointsSequenceRepositoryProvider = routeWaypointsSequenceRepositoryProvider;
    this.busProvider = busProvider;
  }

  @Override
  public EditSequenceUseCaseImpl get() {
    // Each provider is queried once per get, in the order waypoint, shared prefs, locked job,
    // sequence, bus; a provider that throws stops the build before the later ones run.
    return newInstance(
        waypointRepositoryProvider.get(),
        sharedPrefProvider.get(),
        lockedDeliveryJobRepositoryProvider.get(),
        routeWaypointsSequenceRepositoryProvider.get(),
        busProvider.get());
  }

  public static EditSequenceUseCaseImpl_Factory create(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider,
      Provider<RouteWaypointsSequenceRepository> routeWaypointsSequenceRepositoryProvider,
      Provider<RxBus> busProvider) {
    return new EditSequenceUseCaseImpl_Factory(
        waypointRepositoryProvider,
        sharedPrefProvider,
        lockedDeliveryJobRepositoryProvider,
        routeWaypointsSequenceRepositoryProvider,
        busProvider);
  }

  /**
   * Takes resolved instances rather than providers, so it can build a use case without any
   * provider wiring; it adds no null checks of its own.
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
