/*
 * Supplies a ScanRepository through AppModule.provideScanRepository, given an NVRoomDatabase, a
 * BoxStore and an NVSharedPreferencesRepository. get() fetches each dependency from its Provider,
 * casts it to the expected type and delegates to the static provide method, which performs the
 * module call and the null check.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideScanRepositoryFactory implements Factory {
  private final AppModule module;

  /**
   * Raw Provider cast to NVRoomDatabase in get(); a mismatched provider surfaces only when get()
   * first runs.
   */
  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  public AppModule_ProvideScanRepositoryFactory(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideScanRepositoryFactory create(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new AppModule_ProvideScanRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static ScanRepository provideScanRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore, NVSharedPreferencesRepository provider) {
    // NullPointerException if the module yields null.
    return (ScanRepository) Preconditions.checkNotNull(instance.provideScanRepository(nvRoomDatabase, boxStore, provider));
  }

  @Override
  public ScanRepository get() {
    // Providers are called in field order and the module is invoked anew on every call.
    return provideScanRepository(module, (NVRoomDatabase) this.nvRoomDatabaseProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefProvider.get());
  }
}
