/*
 * Supplies a LockedDeliveryJobRepository by handing a Room database, an ObjectBox store and a
 * shared-preferences repository to AppModule's provider method. get() resolves the three
 * dependencies from their Providers on each call and passes them through the static
 * provideLockedDeliveryJobRepository, which rejects a null result.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideLockedDeliveryJobRepositoryFactory implements Factory<LockedDeliveryJobRepository> {
  private final AppModule module;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  public AppModule_ProvideLockedDeliveryJobRepositoryFactory(AppModule module,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<BoxStore> boxStoreProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideLockedDeliveryJobRepositoryFactory create(AppModule module,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<BoxStore> boxStoreProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new AppModule_ProvideLockedDeliveryJobRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  /**
   * Static entry point that works without a factory instance. Preconditions.checkNotNull turns a
   * null from the module into a NullPointerException here, so it never reaches an injection site.
   */
  public static LockedDeliveryJobRepository provideLockedDeliveryJobRepository(
      AppModule instance, NVRoomDatabase nvRoomDatabase, BoxStore boxStore,
      NVSharedPreferencesRepository sharedPreferencesRepository) {
    return Preconditions.checkNotNull(instance.provideLockedDeliveryJobRepository(nvRoomDatabase, boxStore, sharedPreferencesRepository));
  }

  @Override
  public LockedDeliveryJobRepository get() {
    // Nothing is cached: every call asks each Provider again, in argument order (database, store,
    // preferences), and then runs the module method again.
    return provideLockedDeliveryJobRepository(module, nvRoomDatabaseProvider.get(), boxStoreProvider.get(), sharedPrefProvider.get());
  }
}
