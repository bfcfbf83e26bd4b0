/*
 * Supplies a HandoverPhotoRepository by passing a Room database, an ObjectBox store and a
 * shared-preferences repository, drawn from three stored providers, into
 * AppModule.provideHandoverPhotoRepository. The providers are not touched at construction. get()
 * resolves them on each call, in that order, and hands them to the static helper. That helper
 * casts the module's result and turns a null into a NullPointerException, and callers with the
 * dependencies in hand may call it directly.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.HandoverPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideHandoverPhotoRepositoryFactory implements Factory {
  private final AppModule module;

  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  public AppModule_ProvideHandoverPhotoRepositoryFactory(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideHandoverPhotoRepositoryFactory create(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new AppModule_ProvideHandoverPhotoRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static HandoverPhotoRepository provideHandoverPhotoRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore,
      NVSharedPreferencesRepository sharedPreferencesRepository) {
    return (HandoverPhotoRepository) Preconditions.checkNotNull(instance.provideHandoverPhotoRepository(nvRoomDatabase, boxStore, sharedPreferencesRepository));
  }

  @Override
  public HandoverPhotoRepository get() {
    // This factory caches no repository, so two get() calls return the same object only if the
    // module or the providers arrange it.
    return provideHandoverPhotoRepository(module, (NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
