/*
 * Supplies SurveyRepository instances by combining local storage dependencies (Room database,
 * BoxStore, shared preferences) with the DSApi REST client; the four providers are kept as fields
 * and resolved together in get().
 */
package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;


public final class SurveyRepository_Factory implements Factory {
  private final Provider roomDatabaseProvider;

  private final Provider dsApiProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  public SurveyRepository_Factory(Provider roomDatabaseProvider,
      Provider dsApiProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.dsApiProvider = dsApiProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public SurveyRepository get() {
    // The DSApi provider is queried second, between the database and the BoxStore, because
    // argument order follows the constructor; a failing database provider therefore stops the API
    // provider from being called at all.
    return newInstance((NVRoomDatabase) roomDatabaseProvider.get(), (DSApi) dsApiProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static SurveyRepository_Factory create(Provider roomDatabaseProvider,
      Provider dsApiProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new SurveyRepository_Factory(roomDatabaseProvider, dsApiProvider, boxStoreProvider, sharedPrefProvider);
  }

  /**
   * Direct construction path that takes already-built dependencies in constructor order.
   */
  public static SurveyRepository newInstance(NVRoomDatabase roomDatabase, DSApi dsApi,
      BoxStore box, NVSharedPreferencesRepository sharedPref) {
    return new SurveyRepository(roomDatabase, dsApi, box, sharedPref);
  }
}
