/*
 * Provides the DPJobRepository from AppModule.provideDPJobRepository, giving it the Room database,
 * the ObjectBox BoxStore and the shared-preferences repository. Each get() fetches all three from
 * their providers and passes them through the static provide method, which rejects null. No
 * instance is held here.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideDPJobRepositoryFactory implements Factory {
  private final AppModule module;

  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  /**
   * Raw providers; the casts in get() are where a wrongly typed provider shows up as
   * ClassCastException.
   */
  private final Provider sharedPrefProvider;

  public AppModule_ProvideDPJobRepositoryFactory(AppModule module, Provider nvRoomDatabaseProvider, Provider boxStoreProvider, Provider sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Records the providers without calling them; their order must match the constructor, because
   * raw types let a swap compile.
   */
  public static AppModule_ProvideDPJobRepositoryFactory create(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new AppModule_ProvideDPJobRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static DPJobRepository provideDPJobRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore, NVSharedPreferencesRepository sharedPref) {
    return (DPJobRepository) Preconditions.checkNotNullFromProvides(instance.provideDPJobRepository(nvRoomDatabase, boxStore, sharedPref));
  }

  @Override
  public DPJobRepository get() {
    // Providers are queried in argument order: Room, BoxStore, preferences.
    return provideDPJobRepository(module, (NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
