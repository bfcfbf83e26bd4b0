/*
 * Builds CameraXViewModel instances for dependency injection from three providers: the
 * application, a shared-preferences repository and a waypoint repository. get pulls one value from
 * each provider and passes them to newInstance, which calls the view model's constructor in that
 * order.
 */
package weldadex.swiftninja.mvvm.ui.camerax;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class CameraXViewModel_Factory implements Factory<CameraXViewModel> {
  private final Provider<NVDriverApplication> appProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  /**
   * Only keeps the providers; nothing is resolved until get is called.
   */
  public CameraXViewModel_Factory(Provider<NVDriverApplication> appProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<WaypointRepository> waypointRepositoryProvider) {
    this.appProvider = appProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
  }

  public static CameraXViewModel_Factory create(Provider<NVDriverApplication> appProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<WaypointRepository> waypointRepositoryProvider) {
    return new CameraXViewModel_Factory(appProvider, sharedPrefProvider, waypointRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without any
   * providers.
   */
  public static CameraXViewModel newInstance(NVDriverApplication app,
      NVSharedPreferencesRepository sharedPref, WaypointRepository waypointRepository) {
    return new CameraXViewModel(app, sharedPref, waypointRepository);
  }

  /**
   * Returns a new view model on every call, because newInstance always runs the constructor.
   */
  @Override
  public CameraXViewModel get() {
    return newInstance(appProvider.get(), sharedPrefProvider.get(), waypointRepositoryProvider.get());
  }
}
