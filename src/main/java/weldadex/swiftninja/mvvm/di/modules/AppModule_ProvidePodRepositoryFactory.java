/*
 * Builds a PodRepository through AppModule.providePodRepository from five dependencies: an
 * NVRoomDatabase, a BoxStore, an NVSharedPreferencesRepository, a PodJobRepository and a
 * PodJobParcelRepository. Every dependency stays behind a Provider until get() runs. At that point
 * all five are fetched left to right and handed to the module, so the PodJobRepository provider is
 * consulted again on every get() call.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvidePodRepositoryFactory implements Factory {
  private final AppModule module;

  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  /**
   * Cast to PodJobRepository in get(); passing a different provider into this slot at construction
   * would only surface as a ClassCastException when get() first runs.
   */
  private final Provider podJobRepositoryProvider;

  private final Provider podJobParcelRepositoryProvider;

  /**
   * Only stores the six references; no provider is called until get().
   */
  public AppModule_ProvidePodRepositoryFactory(AppModule module,
      Provider nvRoomDatabaseProvider,
      Provider boxStoreProvider,
      Provider sharedPrefProvider,
      Provider podJobRepositoryProvider,
      Provider podJobParcelRepositoryProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.podJobRepositoryProvider = podJobRepositoryProvider;
    this.podJobParcelRepositoryProvider = podJobParcelRepositoryProvider;
  }

  public static AppModule_ProvidePodRepositoryFactory create(AppModule module,
      Provider nvRoomDatabaseProvider,
      Provider boxStoreProvider,
      Provider sharedPrefProvider,
      Provider podJobRepositoryProvider,
      Provider podJobParcelRepositoryProvider) {
    return new AppModule_ProvidePodRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider, podJobRepositoryProvider, podJobParcelRepositoryProvider);
  }

  public static PodRepository providePodRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore, NVSharedPreferencesRepository provider,
      PodJobRepository podJobRepository, PodJobParcelRepository podJobParcelRepository) {
    // A null result from the module method raises NullPointerException here instead of reaching
    // the caller.
    return (PodRepository) Preconditions.checkNotNull(instance.providePodRepository(nvRoomDatabase, boxStore, provider, podJobRepository, podJobParcelRepository));
  }

  @Override
  public PodRepository get() {
    // Providers are queried in declaration order on each call, then the module builds the
    // repository.
    return providePodRepository(module, (NVRoomDatabase) this.nvRoomDatabaseProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefProvider.get(), (PodJobRepository) this.podJobRepositoryProvider.get(), (PodJobParcelRepository) this.podJobParcelRepositoryProvider.get());
  }
}
