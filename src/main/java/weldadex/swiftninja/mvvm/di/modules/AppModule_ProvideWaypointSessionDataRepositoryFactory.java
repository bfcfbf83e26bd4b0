/*
 * Supplies a WaypointSessionDataRepository by calling
 * AppModule.provideWaypointSessionDataRepository with an NVRoomDatabase, a BoxStore and an
 * NVSharedPreferencesRepository. The module and three Providers are stored at construction, and
 * nothing is resolved until get(). get() fetches the three values in that order, casts them and
 * hands them to the static provide method. That method performs the module call, refuses a null
 * repository, and can also be called directly by code already holding the dependencies.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointSessionDataRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideWaypointSessionDataRepositoryFactory implements Factory {
  private final AppModule module;

  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  /**
   * Cast to NVSharedPreferencesRepository when get() runs.
   */
  private final Provider sharedPrefProvider;

  public AppModule_ProvideWaypointSessionDataRepositoryFactory(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideWaypointSessionDataRepositoryFactory create(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new AppModule_ProvideWaypointSessionDataRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static WaypointSessionDataRepository provideWaypointSessionDataRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore, NVSharedPreferencesRepository provider) {
    // Throws NullPointerException on a null module result.
    return (WaypointSessionDataRepository) Preconditions.checkNotNull(instance.provideWaypointSessionDataRepository(nvRoomDatabase, boxStore, provider));
  }

  @Override
  public WaypointSessionDataRepository get() {
    return provideWaypointSessionDataRepository(module, (NVRoomDatabase) this.nvRoomDatabaseProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefProvider.get());
  }
}
