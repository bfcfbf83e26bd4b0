/*
 * Supplies InvalidAttemptRepository objects for dependency injection from two providers: one for
 * the local NVRoomDatabase and one for the DSApi client. Each get() pulls one value from each and
 * passes both to newInstance.
 */
package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.mvvm.database.NVRoomDatabase;
import weldadex.swiftninja.core.rest.DSApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InvalidAttemptRepository_Factory implements Factory<InvalidAttemptRepository> {
  private final Provider<NVRoomDatabase> roomDatabaseProvider;

  private final Provider<DSApi> dsApiProvider;

  public InvalidAttemptRepository_Factory(Provider<NVRoomDatabase> roomDatabaseProvider,
      Provider<DSApi> dsApiProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.dsApiProvider = dsApiProvider;
  }

  /**
   * The database provider is called before the API provider, because arguments are evaluated left
   * to right. A new repository is returned each time.
   */
  @Override
  public InvalidAttemptRepository get() {
    return newInstance(roomDatabaseProvider.get(), dsApiProvider.get());
  }

  public static InvalidAttemptRepository_Factory create(Provider<NVRoomDatabase> roomDatabaseProvider,
      Provider<DSApi> dsApiProvider) {
    return new InvalidAttemptRepository_Factory(roomDatabaseProvider, dsApiProvider);
  }

  /**
   * The parameter order here matches the repository constructor: database first, then API.
   */
  public static InvalidAttemptRepository newInstance(NVRoomDatabase roomDb, DSApi dsApi) {
    return new InvalidAttemptRepository(roomDb, dsApi);
  }
}
