package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.f_2;

/**
 * Same shape as ParcelGroupRepository_Factory without the tracking-id dependency; nothing is read
 * from the three fields until get().
 */
public final class ParcelGroupTrackingIdRepository_Factory implements f_2 {
  private final a_2 roomDbProvider;

  private final a_2 boxStoreProvider;

  private final a_2 sharedPrefProvider;

  public ParcelGroupTrackingIdRepository_Factory(a_2 roomDbProvider,
      a_2 boxStoreProvider,
      a_2 sharedPrefProvider) {
    this.roomDbProvider = roomDbProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Every call builds a new repository; any sharing comes only from what the three fields return.
   */
  @Override
  public ParcelGroupTrackingIdRepository get() {
    return newInstance((NVRoomDatabase) roomDbProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static ParcelGroupTrackingIdRepository_Factory create(
      a_2 roomDbProvider, a_2 boxStoreProvider,
      a_2 sharedPrefProvider) {
    return new ParcelGroupTrackingIdRepository_Factory(roomDbProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static ParcelGroupTrackingIdRepository newInstance(NVRoomDatabase roomDb,
      BoxStore box, NVSharedPreferencesRepository sharedPref) {
    return new ParcelGroupTrackingIdRepository(roomDb, box, sharedPref);
  }
}
