/*
 * Provides PhotoPodRepository from AppModule.providePhotoPodRepository, which takes the Room
 * database, the ObjectBox store and the shared-preferences repository. Construction only captures
 * the module and the three Providers, and creating the dependencies waits until get().
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvidePhotoPodRepositoryFactory implements Factory<PhotoPodRepository> {
  private final AppModule module;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  public AppModule_ProvidePhotoPodRepositoryFactory(AppModule module,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<BoxStore> boxStoreProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Equivalent to calling the constructor: the Providers are stored, not invoked.
   */
  public static AppModule_ProvidePhotoPodRepositoryFactory create(AppModule module,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<BoxStore> boxStoreProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new AppModule_ProvidePhotoPodRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static PhotoPodRepository providePhotoPodRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore,
      NVSharedPreferencesRepository sharedPreferencesRepository) {
    // Static path for callers that already hold resolved values. A null result raises a
    // NullPointerException through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(instance.providePhotoPodRepository(nvRoomDatabase, boxStore, sharedPreferencesRepository));
  }

  @Override
  public PhotoPodRepository get() {
    // Pulls the database, store and preferences in that order on every call and reruns the module
    // method. Whether callers share one repository therefore depends on the module or on scoping
    // around this factory.
    return providePhotoPodRepository(module, nvRoomDatabaseProvider.get(), boxStoreProvider.get(), sharedPrefProvider.get());
  }
}
