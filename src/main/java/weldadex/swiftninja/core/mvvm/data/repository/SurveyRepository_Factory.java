package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;

import yd.f_2;

/**
 * Four fields in the order database, DSApi, BoxStore, preferences; create() and the constructor
 * take them in the same order.
 */
public final class SurveyRepository_Factory implements f_2 {
  private final a_2 roomDatabaseProvider;

  private final a_2 dsApiProvider;

  private final a_2 boxStoreProvider;

  private final a_2 sharedPrefProvider;

  public SurveyRepository_Factory(a_2 roomDatabaseProvider,
      a_2 dsApiProvider, a_2 boxStoreProvider,
      a_2 sharedPrefProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.dsApiProvider = dsApiProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * If any field's get() throws, no SurveyRepository is built, and the fields after it in the
   * argument list are never asked.
   */
  @Override
  public SurveyRepository get() {
    return newInstance((NVRoomDatabase) roomDatabaseProvider.get(), (DSApi) dsApiProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static SurveyRepository_Factory create(a_2 roomDatabaseProvider,
      a_2 dsApiProvider, a_2 boxStoreProvider,
      a_2 sharedPrefProvider) {
    return new SurveyRepository_Factory(roomDatabaseProvider, dsApiProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static SurveyRepository newInstance(NVRoomDatabase roomDatabase, DSApi dsApi,
      BoxStore box, NVSharedPreferencesRepository sharedPref) {
    return new SurveyRepository(roomDatabase, dsApi, box, sharedPref);
  }
}
