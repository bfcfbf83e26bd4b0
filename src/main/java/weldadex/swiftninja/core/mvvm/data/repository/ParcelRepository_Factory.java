/*
 * Assembles ParcelRepository from six dependencies: the Room database, the job, van-inbound and
 * call-to-action repositories, the BoxStore and shared preferences. create or the constructor
 * captures the providers, and get() resolves them in that order and hands the results to
 * newInstance, which just calls the ParcelRepository constructor.
 */
package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class ParcelRepository_Factory implements Factory {
  private final Provider nvRoomDatabaseProvider;

  private final Provider jobRepositoryProvider;

  private final Provider parcelVanInboundRepositoryProvider;

  private final Provider callToActionRepositoryProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  /**
   * Parameter order matters: create and the constructor take the six providers by position, and
   * swapping two of them compiles because all are raw Provider, but makes get() cast the wrong
   * object.
   */
  public ParcelRepository_Factory(Provider nvRoomDatabaseProvider,
      Provider jobRepositoryProvider,
      Provider parcelVanInboundRepositoryProvider,
      Provider callToActionRepositoryProvider,
      Provider boxStoreProvider, Provider sharedPrefProvider) {
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.parcelVanInboundRepositoryProvider = parcelVanInboundRepositoryProvider;
    this.callToActionRepositoryProvider = callToActionRepositoryProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ParcelRepository get() {
    // A provider failure propagates out of get() unchanged; if one provider throws, the providers
    // after it in the argument list are never called and no ParcelRepository is created.
    return newInstance((NVRoomDatabase) nvRoomDatabaseProvider.get(), (JobRepository) jobRepositoryProvider.get(), (ParcelVanInboundRepository) parcelVanInboundRepositoryProvider.get(), (CallToActionRepository) callToActionRepositoryProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static ParcelRepository_Factory create(
      Provider nvRoomDatabaseProvider,
      Provider jobRepositoryProvider,
      Provider parcelVanInboundRepositoryProvider,
      Provider callToActionRepositoryProvider,
      Provider boxStoreProvider, Provider sharedPrefProvider) {
    return new ParcelRepository_Factory(nvRoomDatabaseProvider, jobRepositoryProvider, parcelVanInboundRepositoryProvider, callToActionRepositoryProvider, boxStoreProvider, sharedPrefProvider);
  }

  /**
   * Bypasses the providers entirely; callers pass concrete objects in the order the
   * ParcelRepository constructor expects.
   */
  public static ParcelRepository newInstance(NVRoomDatabase nvRoomDatabase,
      JobRepository jobRepository, ParcelVanInboundRepository parcelVanInboundRepository,
      CallToActionRepository callToActionRepository, BoxStore box,
      NVSharedPreferencesRepository sharedPref) {
    return new ParcelRepository(nvRoomDatabase, jobRepository, parcelVanInboundRepository, callToActionRepository, box, sharedPref);
  }
}
