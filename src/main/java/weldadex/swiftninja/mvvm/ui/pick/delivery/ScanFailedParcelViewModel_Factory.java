/*
 * Builds ScanFailedParcelViewModel instances from a waypoint repository and the application
 * object. get resolves both providers on each call and passes them, repository first, to
 * newInstance. newInstance then calls the view model constructor.
 */
package weldadex.swiftninja.mvvm.ui.pick.delivery;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;


public final class ScanFailedParcelViewModel_Factory implements Factory {
  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<NVDriverApplication> applicationProvider;

  public ScanFailedParcelViewModel_Factory(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<NVDriverApplication> applicationProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ScanFailedParcelViewModel_Factory create(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<NVDriverApplication> applicationProvider) {
    return new ScanFailedParcelViewModel_Factory(waypointRepositoryProvider, applicationProvider);
  }

  /**
   * Repository comes first and application second, mirroring the view model constructor.
   */
  public static ScanFailedParcelViewModel newInstance(WaypointRepository waypointRepository,
      NVDriverApplication application) {
    return new ScanFailedParcelViewModel(waypointRepository, application);
  }

  @Override
  public ScanFailedParcelViewModel get() {
    // Both providers are read anew per call, so each get returns a separate view model.
    return newInstance(waypointRepositoryProvider.get(), applicationProvider.get());
  }
}
