/*
 * Supplies a PodJobRepository by calling AppModule.providePodJobRepository with an NVRoomDatabase,
 * an ObjectBox BoxStore and an NVSharedPreferencesRepository. The three dependencies are held as
 * Providers and are resolved only when get() runs, so constructing this factory does no work. The
 * static provide method lets callers that already hold the objects skip the Providers.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvidePodJobRepositoryFactory implements Factory {
  private final AppModule module;

  /**
   * Raw Provider whose value is cast to NVRoomDatabase in get(), so a provider yielding another
   * type fails there with ClassCastException.
   */
  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  public AppModule_ProvidePodJobRepositoryFactory(
      AppModule module,
      Provider nvRoomDatabaseProvider,
      Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvidePodJobRepositoryFactory create(AppModule module,
      Provider nvRoomDatabaseProvider,
      Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new AppModule_ProvidePodJobRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static PodJobRepository providePodJobRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore, NVSharedPreferencesRepository provider) {
    // checkNotNull turns a null from the module into a NullPointerException, so callers never
    // receive null.
    return (PodJobRepository) Preconditions.checkNotNull(instance.providePodJobRepository(nvRoomDatabase, boxStore, provider));
  }

  @Override
  public PodJobRepository get() {
    // Each call queries all three providers in argument order and calls the module again; nothing
    // is cached here.
    return providePodJobRepository(module, (NVRoomDatabase) this.nvRoomDatabaseProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefProvider.get());
  }
}
