/*
 * Supplies ParcelGroupTrackingIdRepository instances to Dagger, holding providers for the Room
 * database, BoxStore and shared preferences and resolving them only when get() is called.
 */
package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class ParcelGroupTrackingIdRepository_Factory implements Factory {
  private final Provider roomDbProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  public ParcelGroupTrackingIdRepository_Factory(Provider roomDbProvider,
      Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    this.roomDbProvider = roomDbProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ParcelGroupTrackingIdRepository get() {
    // Each call asks every provider once, so whether two repositories share the same database or
    // store objects depends on the providers' own scoping, not on this factory.
    return newInstance((NVRoomDatabase) roomDbProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it only stores the providers and resolves nothing
   * yet.
   */
  public static ParcelGroupTrackingIdRepository_Factory create(
      Provider roomDbProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new ParcelGroupTrackingIdRepository_Factory(roomDbProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static ParcelGroupTrackingIdRepository newInstance(NVRoomDatabase roomDb,
      BoxStore box, NVSharedPreferencesRepository sharedPref) {
    return new ParcelGroupTrackingIdRepository(roomDb, box, sharedPref);
  }
}
