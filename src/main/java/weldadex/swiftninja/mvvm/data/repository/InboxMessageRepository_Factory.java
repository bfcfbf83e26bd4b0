/*
 * Supplies InboxMessageRepository objects for dependency injection. Each get() takes a database
 * from the stored provider and builds the repository through newInstance.
 */
package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.mvvm.database.NVRoomDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InboxMessageRepository_Factory implements Factory<InboxMessageRepository> {
  private final Provider<NVRoomDatabase> roomDatabaseProvider;

  public InboxMessageRepository_Factory(Provider<NVRoomDatabase> roomDatabaseProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public InboxMessageRepository get() {
    return newInstance(roomDatabaseProvider.get());
  }

  public static InboxMessageRepository_Factory create(Provider<NVRoomDatabase> roomDatabaseProvider) {
    return new InboxMessageRepository_Factory(roomDatabaseProvider);
  }

  /**
   * Static entry point that needs no provider. It takes the database directly and returns a fresh
   * repository on each call.
   */
  public static InboxMessageRepository newInstance(NVRoomDatabase roomDatabase) {
    return new InboxMessageRepository(roomDatabase);
  }
}
