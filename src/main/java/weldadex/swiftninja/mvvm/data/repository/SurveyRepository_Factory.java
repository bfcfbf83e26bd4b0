/*
 * Supplies SurveyRepository objects for dependency injection from two providers: the local
 * NVRoomDatabase and the DSApi client. Each get() pulls one value from each and passes both to
 * newInstance.
 */
package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.mvvm.database.NVRoomDatabase;
import weldadex.swiftninja.core.rest.DSApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SurveyRepository_Factory implements Factory<SurveyRepository> {
  private final Provider<NVRoomDatabase> roomDatabaseProvider;

  private final Provider<DSApi> dsApiProvider;

  public SurveyRepository_Factory(Provider<NVRoomDatabase> roomDatabaseProvider,
      Provider<DSApi> dsApiProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.dsApiProvider = dsApiProvider;
  }

  /**
   * The database provider is called before the API provider. A new repository is built per call.
   */
  @Override
  public SurveyRepository get() {
    return newInstance(roomDatabaseProvider.get(), dsApiProvider.get());
  }

  public static SurveyRepository_Factory create(Provider<NVRoomDatabase> roomDatabaseProvider,
      Provider<DSApi> dsApiProvider) {
    return new SurveyRepository_Factory(roomDatabaseProvider, dsApiProvider);
  }

  /**
   * The arguments follow the constructor order, database then API.
   */
  public static SurveyRepository newInstance(NVRoomDatabase roomDatabase, DSApi dsApi) {
    return new SurveyRepository(roomDatabase, dsApi);
  }
}
