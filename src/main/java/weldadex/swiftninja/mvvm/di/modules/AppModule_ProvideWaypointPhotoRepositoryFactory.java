package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import providers.InstanceProvider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import injection.ComponentProvider;
import injection.ProvisionChecks;

/**
 * Supplies WaypointPhotoRepository through AppModule from the database, BoxStore and preferences
 * providers.
 */
public final class AppModule_ProvideWaypointPhotoRepositoryFactory implements ComponentProvider {
  private final AppModule module;

  private final InstanceProvider nvRoomDatabaseProvider;

  private final InstanceProvider boxStoreProvider;

  private final InstanceProvider sharedPrefProvider;

  /**
   * This only stores the providers. Keep the order database, BoxStore, preferences: all are
   * untyped, so a swap shows up as a ClassCastException in get().
   */
  public AppModule_ProvideWaypointPhotoRepositoryFactory(AppModule module,
      InstanceProvider nvRoomDatabaseProvider,
      InstanceProvider boxStoreProvider,
      InstanceProvider sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideWaypointPhotoRepositoryFactory create(AppModule module,
      InstanceProvider nvRoomDatabaseProvider,
      InstanceProvider boxStoreProvider,
      InstanceProvider sharedPrefProvider) {
    return new AppModule_ProvideWaypointPhotoRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static WaypointPhotoRepository provideWaypointPhotoRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore, NVSharedPreferencesRepository provider) {
    // Callers that already hold the dependencies can call this directly. It applies the same
    // not-null check that get() relies on.
    return (WaypointPhotoRepository) ProvisionChecks.checkNotNull(instance.provideWaypointPhotoRepository(nvRoomDatabase, boxStore, provider));
  }

  @Override
  public WaypointPhotoRepository get() {
    return provideWaypointPhotoRepository(module, (NVRoomDatabase) this.nvRoomDatabaseProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefProvider.get());
  }
}
