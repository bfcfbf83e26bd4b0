package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupTrackingIdRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.f_2;

/**
 * Holds four fields and asks each for its value only when get() runs, never at construction.
 */
public final class ParcelGroupRepository_Factory implements f_2 {
  private final a_2 roomDbProvider;

  private final a_2 boxStoreProvider;

  private final a_2 sharedPrefProvider;

  private final a_2 parcelGroupTrackingIdRepositoryProvider;

  public ParcelGroupRepository_Factory(a_2 roomDbProvider,
      a_2 boxStoreProvider, a_2 sharedPrefProvider,
      a_2 parcelGroupTrackingIdRepositoryProvider) {
    this.roomDbProvider = roomDbProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.parcelGroupTrackingIdRepositoryProvider = parcelGroupTrackingIdRepositoryProvider;
  }

  /**
   * get() calls get() on all four fields left to right and casts each result, so a value of the
   * wrong type fails here with ClassCastException.
   */
  @Override
  public ParcelGroupRepository get() {
    return newInstance((NVRoomDatabase) roomDbProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get(), (IParcelGroupTrackingIdRepository) parcelGroupTrackingIdRepositoryProvider.get());
  }

  public static ParcelGroupRepository_Factory create(
      a_2 roomDbProvider, a_2 boxStoreProvider,
      a_2 sharedPrefProvider, a_2 parcelGroupTrackingIdRepositoryProvider) {
    return new ParcelGroupRepository_Factory(roomDbProvider, boxStoreProvider, sharedPrefProvider, parcelGroupTrackingIdRepositoryProvider);
  }

  /**
   * Arguments pass straight through in this order, which must match the ParcelGroupRepository
   * constructor.
   */
  public static ParcelGroupRepository newInstance(NVRoomDatabase roomDb, BoxStore box,
      NVSharedPreferencesRepository sharedPref, IParcelGroupTrackingIdRepository parcelGroupTrackingIdRepository) {
    return new ParcelGroupRepository(roomDb, box, sharedPref, parcelGroupTrackingIdRepository);
  }
}
