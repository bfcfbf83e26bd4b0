/*
 * Supplies a RouteRepository by calling AppModule.provideRouteRepository with a
 * WaypointRepository, an NVRoomDatabase, a BoxStore and an NVSharedPreferencesRepository. The four
 * dependencies sit behind Providers that are not touched until get(). get() resolves them in that
 * order, hands them to the module and null-checks the result through the static provide method.
 * Because the WaypointRepository comes from its own Provider, building a RouteRepository also runs
 * that provider on each call.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;


public final class AppModule_ProvideRouteRepositoryFactory implements Factory {
  private final AppModule module;

  /**
   * Listed first because provideRouteRepository takes the WaypointRepository before the database;
   * get() casts this provider's value to WaypointRepository.
   */
  private final Provider waypointRepositoryProvider;

  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  public AppModule_ProvideRouteRepositoryFactory(AppModule module,
      Provider waypointRepositoryProvider,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    this.module = module;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideRouteRepositoryFactory create(AppModule module,
      Provider waypointRepositoryProvider,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new AppModule_ProvideRouteRepositoryFactory(module, waypointRepositoryProvider, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static RouteRepository provideRouteRepository(AppModule instance,
      WaypointRepository waypointRepository, NVRoomDatabase nvRoomDatabase, BoxStore boxStore,
      NVSharedPreferencesRepository provider) {
    // Rejects a null repository with NullPointerException.
    return (RouteRepository) Preconditions.checkNotNull(instance.provideRouteRepository(waypointRepository, nvRoomDatabase, boxStore, provider));
  }

  @Override
  public RouteRepository get() {
    // Arguments are evaluated left to right, so the waypoint provider runs before the other three
    // each time.
    return provideRouteRepository(module, (WaypointRepository) this.waypointRepositoryProvider.get(), (NVRoomDatabase) this.nvRoomDatabaseProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefProvider.get());
  }
}
