/*
 * Supplies a WaypointPhotoRepository from AppModule.provideWaypointPhotoRepository, giving it an
 * NVRoomDatabase, a BoxStore and an NVSharedPreferencesRepository. Construction merely records the
 * module and three Providers. get() resolves the Providers left to right, casts each value and
 * routes through the static provide method, which calls the module and turns a null result into an
 * exception.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideWaypointPhotoRepositoryFactory implements Factory {
  private final AppModule module;

  private final Provider nvRoomDatabaseProvider;

  /**
   * Cast to BoxStore in get(); a provider of another type throws ClassCastException there.
   */
  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  public AppModule_ProvideWaypointPhotoRepositoryFactory(AppModule module,
      Provider nvRoomDatabaseProvider,
      Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideWaypointPhotoRepositoryFactory create(AppModule module,
      Provider nvRoomDatabaseProvider,
      Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new AppModule_ProvideWaypointPhotoRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static WaypointPhotoRepository provideWaypointPhotoRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore, NVSharedPreferencesRepository provider) {
    // Null from the module is rejected with NullPointerException.
    return (WaypointPhotoRepository) Preconditions.checkNotNull(instance.provideWaypointPhotoRepository(nvRoomDatabase, boxStore, provider));
  }

  @Override
  public WaypointPhotoRepository get() {
    // No memoisation here: every call returns whatever the module builds from fresh provider
    // values.
    return provideWaypointPhotoRepository(module, (NVRoomDatabase) this.nvRoomDatabaseProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefProvider.get());
  }
}
