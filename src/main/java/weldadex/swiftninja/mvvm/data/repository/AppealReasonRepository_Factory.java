/*
 * Supplies AppealReasonRepository objects for dependency injection. Each get() asks the stored
 * NVRoomDatabase provider for a database and hands it to the repository constructor through
 * newInstance.
 */
package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.mvvm.database.NVRoomDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppealReasonRepository_Factory implements Factory<AppealReasonRepository> {
  private final Provider<NVRoomDatabase> roomDatabaseProvider;

  public AppealReasonRepository_Factory(Provider<NVRoomDatabase> roomDatabaseProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public AppealReasonRepository get() {
    return newInstance(roomDatabaseProvider.get());
  }

  public static AppealReasonRepository_Factory create(Provider<NVRoomDatabase> roomDatabaseProvider) {
    return new AppealReasonRepository_Factory(roomDatabaseProvider);
  }

  /**
   * Static, so code that already holds a database can build the repository without wrapping it in
   * a Provider.
   */
  public static AppealReasonRepository newInstance(NVRoomDatabase roomDatabase) {
    return new AppealReasonRepository(roomDatabase);
  }
}
