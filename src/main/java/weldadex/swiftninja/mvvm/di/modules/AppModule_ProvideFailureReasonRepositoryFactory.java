/*
 * Supplies a FailureReasonRepository by resolving a Room database, an ObjectBox store and a
 * shared-preferences repository from the stored providers and passing them to
 * AppModule.provideFailureReasonRepository. Construction, directly or through create, only records
 * the module and the providers, so none of the three dependencies is obtained until get() is
 * called. The static helper holds the null check, and get() and callers with ready dependencies
 * share that same path.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideFailureReasonRepositoryFactory implements Factory {
  private final AppModule module;

  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  public AppModule_ProvideFailureReasonRepositoryFactory(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideFailureReasonRepositoryFactory create(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new AppModule_ProvideFailureReasonRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static FailureReasonRepository provideFailureReasonRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore,
      NVSharedPreferencesRepository sharedPreferencesRepository) {
    return (FailureReasonRepository) Preconditions.checkNotNull(instance.provideFailureReasonRepository(nvRoomDatabase, boxStore, sharedPreferencesRepository));
  }

  @Override
  public FailureReasonRepository get() {
    // Each call goes back to all three providers and to the module. A provider that yields a
    // different type makes its cast throw ClassCastException before the module is reached.
    return provideFailureReasonRepository(module, (NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
