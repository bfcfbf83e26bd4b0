package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.f_2;

/**
 * The order here is BoxStore, preferences, then database, unlike the database-first factories
 * nearby. Copying argument order from those would compile and then fail the casts in get().
 */
public final class ParcelVanInboundRepository_Factory implements f_2 {
  private final a_2 boxStoreProvider;

  private final a_2 sharedPrefsProvider;

  private final a_2 roomDatabaseProvider;

  public ParcelVanInboundRepository_Factory(a_2 boxStoreProvider,
      a_2 sharedPrefsProvider,
      a_2 roomDatabaseProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  /**
   * Each field's get() is called once per call, in declaration order.
   */
  @Override
  public ParcelVanInboundRepository get() {
    return newInstance((BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefsProvider.get(), (NVRoomDatabase) roomDatabaseProvider.get());
  }

  public static ParcelVanInboundRepository_Factory create(
      a_2 boxStoreProvider,
      a_2 sharedPrefsProvider,
      a_2 roomDatabaseProvider) {
    return new ParcelVanInboundRepository_Factory(boxStoreProvider, sharedPrefsProvider, roomDatabaseProvider);
  }

  public static ParcelVanInboundRepository newInstance(BoxStore boxStore,
      NVSharedPreferencesRepository sharedPrefs, NVRoomDatabase roomDatabase) {
    return new ParcelVanInboundRepository(boxStore, sharedPrefs, roomDatabase);
  }
}
