/*
 * Provides ParcelPhotoRepository from AppModule.provideParcelPhotoRepository, given the Room
 * database, the ObjectBox store and the shared-preferences repository. The constructor and
 * create() only store the three Providers, and the dependencies are resolved when get() runs.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideParcelPhotoRepositoryFactory implements Factory<ParcelPhotoRepository> {
  private final AppModule module;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  public AppModule_ProvideParcelPhotoRepositoryFactory(AppModule module,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<BoxStore> boxStoreProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Static creation path equivalent to the constructor. It takes the Providers in the same order
   * as the module method takes its values.
   */
  public static AppModule_ProvideParcelPhotoRepositoryFactory create(AppModule module,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<BoxStore> boxStoreProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new AppModule_ProvideParcelPhotoRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static ParcelPhotoRepository provideParcelPhotoRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore,
      NVSharedPreferencesRepository sharedPreferencesRepository) {
    // Rejects a null module result with a NullPointerException, so callers of get() never see
    // null.
    return Preconditions.checkNotNull(instance.provideParcelPhotoRepository(nvRoomDatabase, boxStore, sharedPreferencesRepository));
  }

  @Override
  public ParcelPhotoRepository get() {
    // Resolution order is database, then store, then preferences, matching the module method's
    // parameter order. Each call returns whatever the module produces on that run.
    return provideParcelPhotoRepository(module, nvRoomDatabaseProvider.get(), boxStoreProvider.get(), sharedPrefProvider.get());
  }
}
