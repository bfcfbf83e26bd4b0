package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.mvvm.database.NVRoomDatabase;
import weldadex.swiftninja.rest.DSApi;

import x8.a;

/**
 * Builds InvalidAttemptRepository from both the database and DSApi. A new repository is created on
 * every get().
 */
public final class InvalidAttemptRepository_Factory implements a<InvalidAttemptRepository> {
  private final a<NVRoomDatabase> roomDatabaseProvider;

  private final a<DSApi> dsApiProvider;

  public InvalidAttemptRepository_Factory(a<NVRoomDatabase> roomDatabaseProvider,
      a<DSApi> dsApiProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.dsApiProvider = dsApiProvider;
  }

  @Override
  public InvalidAttemptRepository get() {
    // The database is fetched before DSApi, matching the constructor's parameter order.
    return newInstance(roomDatabaseProvider.get(), dsApiProvider.get());
  }

  public static InvalidAttemptRepository_Factory create(a<NVRoomDatabase> roomDatabaseProvider,
      a<DSApi> dsApiProvider) {
    return new InvalidAttemptRepository_Factory(roomDatabaseProvider, dsApiProvider);
  }

  public static InvalidAttemptRepository newInstance(NVRoomDatabase roomDb, DSApi dsApi) {
    return new InvalidAttemptRepository(roomDb, dsApi);
  }
}
