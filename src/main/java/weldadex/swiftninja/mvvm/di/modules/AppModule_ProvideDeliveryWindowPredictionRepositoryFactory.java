/*
 * Supplies a DeliveryWindowPredictionRepository that AppModule builds from the Room database, the
 * BoxStore and the shared-preferences repository. get() reads all three providers on each call,
 * casts them and passes them through provideDeliveryWindowPredictionRepository, which throws if
 * the module returns null. No result is cached in this class.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.DeliveryWindowPredictionRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideDeliveryWindowPredictionRepositoryFactory implements Factory {
  private final AppModule module;

  /**
   * Raw providers, so a provider of the wrong type fails only at the cast in get().
   */
  private final Provider roomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  public AppModule_ProvideDeliveryWindowPredictionRepositoryFactory(AppModule module,
      Provider roomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public DeliveryWindowPredictionRepository get() {
    return provideDeliveryWindowPredictionRepository(module, (NVRoomDatabase) roomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  /**
   * Only records the providers. The order roomDatabase, boxStore, sharedPref must match the
   * constructor, because raw types let a swap compile.
   */
  public static AppModule_ProvideDeliveryWindowPredictionRepositoryFactory create(
      AppModule module, Provider roomDatabaseProvider,
      Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new AppModule_ProvideDeliveryWindowPredictionRepositoryFactory(module, roomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static DeliveryWindowPredictionRepository provideDeliveryWindowPredictionRepository(
      AppModule instance, NVRoomDatabase roomDatabase, BoxStore boxStore,
      NVSharedPreferencesRepository sharedPref) {
    // checkNotNullFromProvides means the caller never sees null.
    return (DeliveryWindowPredictionRepository) Preconditions.checkNotNullFromProvides(instance.provideDeliveryWindowPredictionRepository(roomDatabase, boxStore, sharedPref));
  }
}
