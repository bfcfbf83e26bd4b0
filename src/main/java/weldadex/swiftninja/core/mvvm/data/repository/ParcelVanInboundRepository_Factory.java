/*
 * Creates ParcelVanInboundRepository for Dagger from providers of the BoxStore, the
 * shared-preferences repository and the Room database; construction only keeps the providers, and
 * get() resolves them.
 */
package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class ParcelVanInboundRepository_Factory implements Factory {
  private final Provider boxStoreProvider;

  private final Provider sharedPrefsProvider;

  private final Provider roomDatabaseProvider;

  public ParcelVanInboundRepository_Factory(Provider boxStoreProvider,
      Provider sharedPrefsProvider,
      Provider roomDatabaseProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public ParcelVanInboundRepository get() {
    // The BoxStore provider is called first, then shared preferences, then the database, matching
    // this constructor's parameter order rather than the database-first order used by
    // ParcelRepository_Factory.
    return newInstance((BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefsProvider.get(), (NVRoomDatabase) roomDatabaseProvider.get());
  }

  public static ParcelVanInboundRepository_Factory create(
      Provider boxStoreProvider,
      Provider sharedPrefsProvider,
      Provider roomDatabaseProvider) {
    // Each create call yields a fresh factory; nothing is cached across factories.
    return new ParcelVanInboundRepository_Factory(boxStoreProvider, sharedPrefsProvider, roomDatabaseProvider);
  }

  public static ParcelVanInboundRepository newInstance(BoxStore boxStore,
      NVSharedPreferencesRepository sharedPrefs, NVRoomDatabase roomDatabase) {
    return new ParcelVanInboundRepository(boxStore, sharedPrefs, roomDatabase);
  }
}
