package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.DeliveryWindowPredictionRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.e_2;
import yd.f_2;

/**
 * Builds DeliveryWindowPredictionRepository from the Room database, the ObjectBox store and shared
 * preferences. Unlike the other repositories here, this type comes from the core repository
 * package rather than the data repository package.
 */
public final class AppModule_ProvideDeliveryWindowPredictionRepositoryFactory implements f_2 {
  private final AppModule module;

  private final a_2 roomDatabaseProvider;

  private final a_2 boxStoreProvider;

  private final a_2 sharedPrefProvider;

  public AppModule_ProvideDeliveryWindowPredictionRepositoryFactory(AppModule module,
      a_2 roomDatabaseProvider, a_2 boxStoreProvider,
      a_2 sharedPrefProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public DeliveryWindowPredictionRepository get() {
    // Providers are read in argument order on each call. The Room provider is named
    // roomDatabaseProvider here, not nvRoomDatabaseProvider, but it must still yield an
    // NVRoomDatabase.
    return provideDeliveryWindowPredictionRepository(module, (NVRoomDatabase) roomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static AppModule_ProvideDeliveryWindowPredictionRepositoryFactory create(
      AppModule module, a_2 roomDatabaseProvider,
      a_2 boxStoreProvider,
      a_2 sharedPrefProvider) {
    return new AppModule_ProvideDeliveryWindowPredictionRepositoryFactory(module, roomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static DeliveryWindowPredictionRepository provideDeliveryWindowPredictionRepository(
      AppModule instance, NVRoomDatabase roomDatabase, BoxStore boxStore,
      NVSharedPreferencesRepository sharedPref) {
    return (DeliveryWindowPredictionRepository) e_2.e(instance.provideDeliveryWindowPredictionRepository(roomDatabase, boxStore, sharedPref));
  }
}
