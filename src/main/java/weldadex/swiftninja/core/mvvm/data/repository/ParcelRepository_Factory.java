package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.f_2;

/**
 * All six fields are typed a_2, so the compiler cannot catch two of them swapped in the
 * constructor or create(); the mistake shows up only as a ClassCastException in get().
 */
public final class ParcelRepository_Factory implements f_2 {
  private final a_2 nvRoomDatabaseProvider;

  private final a_2 jobRepositoryProvider;

  private final a_2 parcelVanInboundRepositoryProvider;

  private final a_2 callToActionRepositoryProvider;

  private final a_2 boxStoreProvider;

  private final a_2 sharedPrefProvider;

  public ParcelRepository_Factory(a_2 nvRoomDatabaseProvider,
      a_2 jobRepositoryProvider,
      a_2 parcelVanInboundRepositoryProvider,
      a_2 callToActionRepositoryProvider,
      a_2 boxStoreProvider, a_2 sharedPrefProvider) {
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.parcelVanInboundRepositoryProvider = parcelVanInboundRepositoryProvider;
    this.callToActionRepositoryProvider = callToActionRepositoryProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * The casts follow the field order: database, job, van inbound, call to action, BoxStore,
   * preferences. Each call returns a new ParcelRepository.
   */
  @Override
  public ParcelRepository get() {
    return newInstance((NVRoomDatabase) nvRoomDatabaseProvider.get(), (JobRepository) jobRepositoryProvider.get(), (ParcelVanInboundRepository) parcelVanInboundRepositoryProvider.get(), (CallToActionRepository) callToActionRepositoryProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static ParcelRepository_Factory create(
      a_2 nvRoomDatabaseProvider,
      a_2 jobRepositoryProvider,
      a_2 parcelVanInboundRepositoryProvider,
      a_2 callToActionRepositoryProvider,
      a_2 boxStoreProvider, a_2 sharedPrefProvider) {
    return new ParcelRepository_Factory(nvRoomDatabaseProvider, jobRepositoryProvider, parcelVanInboundRepositoryProvider, callToActionRepositoryProvider, boxStoreProvider, sharedPrefProvider);
  }

  /**
   * Takes already-built dependencies, so a caller that holds the objects can skip the fields
   * entirely.
   */
  public static ParcelRepository newInstance(NVRoomDatabase nvRoomDatabase,
      JobRepository jobRepository, ParcelVanInboundRepository parcelVanInboundRepository,
      CallToActionRepository callToActionRepository, BoxStore box,
      NVSharedPreferencesRepository sharedPref) {
    return new ParcelRepository(nvRoomDatabase, jobRepository, parcelVanInboundRepository, callToActionRepository, box, sharedPref);
  }
}
