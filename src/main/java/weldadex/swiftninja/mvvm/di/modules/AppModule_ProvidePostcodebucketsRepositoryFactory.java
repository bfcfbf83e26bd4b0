/*
 * Supplies a PostcodeBucketRepository from AppModule.providePostcodebucketsRepository, feeding it
 * an NVRoomDatabase, a BoxStore and an NVSharedPreferencesRepository. Dependencies are held as
 * Providers and resolved lazily inside get(), in the order database, BoxStore, preferences. The
 * static provide method is the path that both get() and direct callers use, and it refuses a null
 * repository.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.data.repository.PostcodeBucketRepository;


public final class AppModule_ProvidePostcodebucketsRepositoryFactory implements Factory {
  private final AppModule module;

  private final Provider roomDatabaseProvider;

  private final Provider boxStoreProvider;

  /**
   * Its value is cast to NVSharedPreferencesRepository in get(); a provider of another type fails
   * there with ClassCastException.
   */
  private final Provider sharedPrefsProvider;

  public AppModule_ProvidePostcodebucketsRepositoryFactory(AppModule module,
      Provider roomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefsProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Wraps the constructor; creating the factory resolves nothing.
   */
  public static AppModule_ProvidePostcodebucketsRepositoryFactory create(AppModule module,
      Provider roomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefsProvider) {
    return new AppModule_ProvidePostcodebucketsRepositoryFactory(module, roomDatabaseProvider, boxStoreProvider, sharedPrefsProvider);
  }

  public static PostcodeBucketRepository providePostcodebucketsRepository(AppModule instance,
      NVRoomDatabase roomDatabase, BoxStore boxStore, NVSharedPreferencesRepository provider) {
    // checkNotNull raises NullPointerException when the module returns null.
    return (PostcodeBucketRepository) Preconditions.checkNotNull(instance.providePostcodebucketsRepository(roomDatabase, boxStore, provider));
  }

  @Override
  public PostcodeBucketRepository get() {
    return providePostcodebucketsRepository(module, (NVRoomDatabase) this.roomDatabaseProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefsProvider.get());
  }
}
