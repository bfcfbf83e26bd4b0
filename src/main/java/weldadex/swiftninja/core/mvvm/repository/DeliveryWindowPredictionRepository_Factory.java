/*
 * Builds DeliveryWindowPredictionRepository objects for Dagger from three storage-related
 * providers: the NVRoomDatabase, an ObjectBox BoxStore and NVSharedPreferencesRepository. The
 * constructor and create only hold the providers. get resolves them in that order and passes them
 * through newInstance to the repository constructor.
 */
package weldadex.swiftninja.core.mvvm.repository;

import io.objectbox.BoxStore;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;

import dagger.internal.Factory;

public final class DeliveryWindowPredictionRepository_Factory implements Factory {
  private final Provider<NVRoomDatabase> roomDatabaseProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefsProvider;

  public DeliveryWindowPredictionRepository_Factory(Provider<NVRoomDatabase> roomDatabaseProvider,
      Provider<BoxStore> boxStoreProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefsProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static DeliveryWindowPredictionRepository_Factory create(
      Provider<NVRoomDatabase> roomDatabaseProvider, Provider<BoxStore> boxStoreProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefsProvider) {
    return new DeliveryWindowPredictionRepository_Factory(
        roomDatabaseProvider, boxStoreProvider, sharedPrefsProvider);
  }

  /**
   * Builds the repository from a database, box store and shared preferences repository the caller
   * already holds.
   */
  public static DeliveryWindowPredictionRepository newInstance(NVRoomDatabase roomDatabase,
      BoxStore boxStore, NVSharedPreferencesRepository sharedPrefs) {
    return new DeliveryWindowPredictionRepository(roomDatabase, boxStore, sharedPrefs);
  }

  /**
   * Each call constructs a new repository, but the database and BoxStore it wraps come from
   * providers. The repositories may therefore share one store, depending on those bindings.
   */
  @Override
  public DeliveryWindowPredictionRepository get() {
    return newInstance(
        roomDatabaseProvider.get(), boxStoreProvider.get(), sharedPrefsProvider.get());
  }
}
