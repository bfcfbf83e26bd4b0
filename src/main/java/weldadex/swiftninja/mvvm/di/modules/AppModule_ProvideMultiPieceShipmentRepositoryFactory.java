/*
 * Binds MultiPieceShipmentRepository by feeding a Room database, an ObjectBox BoxStore and the
 * shared-preferences repository into AppModule.provideMultiPieceShipmentRepository. The three
 * Providers are stored at construction and only read when get() runs, so building this factory
 * creates none of them.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideMultiPieceShipmentRepositoryFactory implements Factory<MultiPieceShipmentRepository> {
  private final AppModule module;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  public AppModule_ProvideMultiPieceShipmentRepositoryFactory(AppModule module,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<BoxStore> boxStoreProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideMultiPieceShipmentRepositoryFactory create(AppModule module,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<BoxStore> boxStoreProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new AppModule_ProvideMultiPieceShipmentRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  /**
   * Can be called directly with dependencies that are already resolved. A null from the module
   * becomes a NullPointerException through Preconditions.checkNotNull.
   */
  public static MultiPieceShipmentRepository provideMultiPieceShipmentRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore,
      NVSharedPreferencesRepository sharedPreferencesRepository) {
    return Preconditions.checkNotNull(instance.provideMultiPieceShipmentRepository(nvRoomDatabase, boxStore, sharedPreferencesRepository));
  }

  @Override
  public MultiPieceShipmentRepository get() {
    // Each call resolves the database, then the store, then the preferences from their Providers
    // and invokes the module again. This factory by itself therefore yields a new result per call
    // unless the module reuses one.
    return provideMultiPieceShipmentRepository(module, nvRoomDatabaseProvider.get(), boxStoreProvider.get(), sharedPrefProvider.get());
  }
}
