/*
 * Creates ScanAndDisplayViewModel objects from an application object and three repositories, each
 * supplied through a Provider captured at construction. Neither create nor the constructor
 * resolves anything; get() pulls one value from every provider and passes them to newInstance,
 * which calls the view-model constructor with a fixed argument order.
 */
package weldadex.swiftninja.mvvm.ui.scan;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IWaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;


public final class ScanAndDisplayViewModel_Factory implements Factory<ScanAndDisplayViewModel> {
  private final Provider<NVDriverApplication> applicationProvider;

  private final Provider<IWaypointRepository> waypointRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider;

  public ScanAndDisplayViewModel_Factory(Provider<NVDriverApplication> applicationProvider,
      Provider<IWaypointRepository> waypointRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.lockedDeliveryJobRepositoryProvider = lockedDeliveryJobRepositoryProvider;
  }

  /**
   * Every call builds a new view model, because newInstance always uses new; any caching has to
   * happen in the caller.
   */
  @Override
  public ScanAndDisplayViewModel get() {
    // Providers are queried in constructor-parameter order: application, waypoint repository,
    // route repository, locked delivery job repository.
    return newInstance(applicationProvider.get(), waypointRepositoryProvider.get(), routeRepositoryProvider.get(), lockedDeliveryJobRepositoryProvider.get());
  }

  public static ScanAndDisplayViewModel_Factory create(
      Provider<NVDriverApplication> applicationProvider,
      Provider<IWaypointRepository> waypointRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider) {
    return new ScanAndDisplayViewModel_Factory(applicationProvider, waypointRepositoryProvider, routeRepositoryProvider, lockedDeliveryJobRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without providers,
   * for example in a test; arguments pass through positionally.
   */
  public static ScanAndDisplayViewModel newInstance(NVDriverApplication application,
      IWaypointRepository waypointRepository, RouteRepository routeRepository,
      LockedDeliveryJobRepository lockedDeliveryJobRepository) {
    return new ScanAndDisplayViewModel(application, waypointRepository, routeRepository, lockedDeliveryJobRepository);
  }
}
