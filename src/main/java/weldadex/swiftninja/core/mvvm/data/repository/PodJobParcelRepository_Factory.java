package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.f_2;

/**
 * The order is database, BoxStore, preferences, the same as
 * ParcelGroupTrackingIdRepository_Factory. Constructing only stores the fields; nothing is
 * resolved until get().
 */
public final class PodJobParcelRepository_Factory implements f_2 {
  private final a_2 nvRoomDatabaseProvider;

  private final a_2 boxStoreProvider;

  private final a_2 sharedPrefProvider;

  public PodJobParcelRepository_Factory(a_2 nvRoomDatabaseProvider,
      a_2 boxStoreProvider, a_2 sharedPrefProvider) {
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Each call yields a new PodJobParcelRepository.
   */
  @Override
  public PodJobParcelRepository get() {
    return newInstance((NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static PodJobParcelRepository_Factory create(
      a_2 nvRoomDatabaseProvider, a_2 boxStoreProvider,
      a_2 sharedPrefProvider) {
    return new PodJobParcelRepository_Factory(nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static PodJobParcelRepository newInstance(NVRoomDatabase nvRoomDatabase,
      BoxStore box, NVSharedPreferencesRepository sharedPref) {
    return new PodJobParcelRepository(nvRoomDatabase, box, sharedPref);
  }
}
