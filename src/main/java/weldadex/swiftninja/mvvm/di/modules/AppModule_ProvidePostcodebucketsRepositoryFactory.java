package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import providers.InstanceProvider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.data.repository.PostcodeBucketRepository;

import injection.ComponentProvider;
import injection.ProvisionChecks;

/**
 * Supplies PostcodeBucketRepository through AppModule's providePostcodebucketsRepository, whose
 * spelling this factory must match.
 */
public final class AppModule_ProvidePostcodebucketsRepositoryFactory implements ComponentProvider {
  private final AppModule module;

  private final InstanceProvider roomDatabaseProvider;

  private final InstanceProvider boxStoreProvider;

  private final InstanceProvider sharedPrefsProvider;

  /**
   * The providers are positional and untyped. The order database, BoxStore, preferences must match
   * the casts in get(), or get() throws ClassCastException.
   */
  public AppModule_ProvidePostcodebucketsRepositoryFactory(AppModule module,
      InstanceProvider roomDatabaseProvider, InstanceProvider boxStoreProvider,
      InstanceProvider sharedPrefsProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static AppModule_ProvidePostcodebucketsRepositoryFactory create(AppModule module,
      InstanceProvider roomDatabaseProvider, InstanceProvider boxStoreProvider,
      InstanceProvider sharedPrefsProvider) {
    return new AppModule_ProvidePostcodebucketsRepositoryFactory(module, roomDatabaseProvider, boxStoreProvider, sharedPrefsProvider);
  }

  public static PostcodeBucketRepository providePostcodebucketsRepository(AppModule instance,
      NVRoomDatabase roomDatabase, BoxStore boxStore, NVSharedPreferencesRepository provider) {
    // This static path serves callers that already hold the dependencies. get() goes through it
    // too, so both paths share the not-null check.
    return (PostcodeBucketRepository) ProvisionChecks.checkNotNull(instance.providePostcodebucketsRepository(roomDatabase, boxStore, provider));
  }

  @Override
  public PostcodeBucketRepository get() {
    return providePostcodebucketsRepository(module, (NVRoomDatabase) this.roomDatabaseProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefsProvider.get());
  }
}
