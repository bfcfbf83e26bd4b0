/*
 * Supplies a FailedApiRequestRepository from a Room database, an ObjectBox store and a
 * shared-preferences repository, each taken from a provider. get() resolves them in that order and
 * passes them to AppModule.provideFailedApiRequestRepository through the static helper. Callers
 * that already hold the dependencies can use that helper directly. No instance is kept between
 * calls, so whether the same repository comes back depends only on the module and the providers.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.FailedApiRequestRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideFailedApiRequestRepositoryFactory implements Factory {
  private final AppModule module;

  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  public AppModule_ProvideFailedApiRequestRepositoryFactory(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideFailedApiRequestRepositoryFactory create(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new AppModule_ProvideFailedApiRequestRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static FailedApiRequestRepository provideFailedApiRequestRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore,
      NVSharedPreferencesRepository sharedPreferencesRepository) {
    // checkNotNull turns a null return from the module into a NullPointerException here, so
    // injection never receives null.
    return (FailedApiRequestRepository) Preconditions.checkNotNull(instance.provideFailedApiRequestRepository(nvRoomDatabase, boxStore, sharedPreferencesRepository));
  }

  @Override
  public FailedApiRequestRepository get() {
    return provideFailedApiRequestRepository(module, (NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
