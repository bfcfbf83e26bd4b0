/*
 * Supplies HandoverRepository objects for dependency injection. Each get() pulls an NVRoomDatabase
 * from the stored provider and passes it to newInstance, which constructs the repository.
 */
package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.mvvm.database.NVRoomDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HandoverRepository_Factory implements Factory<HandoverRepository> {
  private final Provider<NVRoomDatabase> roomDatabaseProvider;

  public HandoverRepository_Factory(Provider<NVRoomDatabase> roomDatabaseProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  /**
   * A new repository is built per call, and the provider is asked for the database every time.
   */
  @Override
  public HandoverRepository get() {
    return newInstance(roomDatabaseProvider.get());
  }

  public static HandoverRepository_Factory create(Provider<NVRoomDatabase> roomDatabaseProvider) {
    return new HandoverRepository_Factory(roomDatabaseProvider);
  }

  public static HandoverRepository newInstance(NVRoomDatabase roomDatabase) {
    return new HandoverRepository(roomDatabase);
  }
}
