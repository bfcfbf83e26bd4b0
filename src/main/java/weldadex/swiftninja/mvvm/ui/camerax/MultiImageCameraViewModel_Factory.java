/*
 * Creates MultiImageCameraViewModel instances for dependency injection from five providers: a
 * coroutine dispatcher, the application, a shared-preferences repository, a waypoint repository
 * and an analytics helper. get resolves one value from each provider and hands all five to
 * newInstance, which calls the view model constructor. The factory holds only its providers, so
 * one instance can serve any number of get calls.
 */
package weldadex.swiftninja.mvvm.ui.camerax;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;


public final class MultiImageCameraViewModel_Factory implements Factory<MultiImageCameraViewModel> {
  /**
   * Supplies the CoroutineDispatcher passed first to the view model. Which dispatcher arrives is
   * decided by whatever binding feeds this provider, not by this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<NVDriverApplication> appProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Stores the providers only; no dependency is created here.
   */
  public MultiImageCameraViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NVDriverApplication> appProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appProvider = appProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MultiImageCameraViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NVDriverApplication> appProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new MultiImageCameraViewModel_Factory(ioDispatcherProvider, appProvider, sharedPrefProvider, waypointRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Argument order must match the view model constructor: dispatcher, application, preferences,
   * waypoints, then analytics. Callers holding these objects can use it directly, bypassing the
   * providers.
   */
  public static MultiImageCameraViewModel newInstance(CoroutineDispatcher ioDispatcher,
      NVDriverApplication app, NVSharedPreferencesRepository sharedPref,
      WaypointRepository waypointRepository, AnalyticsHelper analyticsHelper) {
    return new MultiImageCameraViewModel(ioDispatcher, app, sharedPref, waypointRepository, analyticsHelper);
  }

  /**
   * Resolves all five providers on each call and returns a newly constructed view model every
   * time.
   */
  @Override
  public MultiImageCameraViewModel get() {
    return newInstance(ioDispatcherProvider.get(), appProvider.get(), sharedPrefProvider.get(), waypointRepositoryProvider.get(), analyticsHelperProvider.get());
  }
}
