/*
 * Supplies the DpZoneRepository that AppModule.provideDpZoneRepository builds from the Room
 * database, the ObjectBox BoxStore and the shared-preferences repository. Each get() resolves all
 * three providers, casts them and passes them through the static provide method, which rejects a
 * null result. The class keeps no instance, so every call goes back to the module.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.DpZoneRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideDpZoneRepositoryFactory implements Factory {
  private final AppModule module;

  /**
   * Raw provider; only the cast in get() checks its type.
   */
  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  public AppModule_ProvideDpZoneRepositoryFactory(AppModule module, Provider nvRoomDatabaseProvider, Provider boxStoreProvider, Provider sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Calls no provider. Because the parameters are raw, passing them out of order compiles and
   * fails with ClassCastException in get().
   */
  public static AppModule_ProvideDpZoneRepositoryFactory create(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new AppModule_ProvideDpZoneRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static DpZoneRepository provideDpZoneRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore, NVSharedPreferencesRepository sharedPref) {
    return (DpZoneRepository) Preconditions.checkNotNullFromProvides(instance.provideDpZoneRepository(nvRoomDatabase, boxStore, sharedPref));
  }

  @Override
  public DpZoneRepository get() {
    // Providers are queried left to right: Room, BoxStore, preferences.
    return provideDpZoneRepository(module, (NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
