/*
 * Supplies a RouteWaypointsSequenceRepository by passing an NVRoomDatabase, a BoxStore and an
 * NVSharedPreferencesRepository to AppModule.provideRouteWaypointsSequenceRepository. The three
 * inputs are Providers resolved only inside get(), in the order database, BoxStore, preferences.
 * get() then delegates to the static provide method, which calls the module and rejects a null
 * result, so the instance path and direct static callers share one null-checked route.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideRouteWaypointsSequenceRepositoryFactory implements Factory {
  private final AppModule module;

  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  /**
   * Cast to NVSharedPreferencesRepository in get(), so it must yield that type or get() throws
   * ClassCastException.
   */
  private final Provider nvSharedPreferencesProvider;

  public AppModule_ProvideRouteWaypointsSequenceRepositoryFactory(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider nvSharedPreferencesProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.nvSharedPreferencesProvider = nvSharedPreferencesProvider;
  }

  public static AppModule_ProvideRouteWaypointsSequenceRepositoryFactory create(
      AppModule module, Provider nvRoomDatabaseProvider,
      Provider boxStoreProvider,
      Provider nvSharedPreferencesProvider) {
    return new AppModule_ProvideRouteWaypointsSequenceRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, nvSharedPreferencesProvider);
  }

  public static RouteWaypointsSequenceRepository provideRouteWaypointsSequenceRepository(
      AppModule instance, NVRoomDatabase nvRoomDatabase, BoxStore boxStore,
      NVSharedPreferencesRepository provider) {
    // Throws NullPointerException rather than returning null.
    return (RouteWaypointsSequenceRepository) Preconditions.checkNotNull(instance.provideRouteWaypointsSequenceRepository(nvRoomDatabase, boxStore, provider));
  }

  @Override
  public RouteWaypointsSequenceRepository get() {
    // Each call re-queries all providers and the module.
    return provideRouteWaypointsSequenceRepository(module, (NVRoomDatabase) this.nvRoomDatabaseProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.nvSharedPreferencesProvider.get());
  }
}
