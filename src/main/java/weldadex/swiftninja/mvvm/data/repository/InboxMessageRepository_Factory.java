package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.mvvm.database.NVRoomDatabase;

import x8.a;

/**
 * Every get() builds a fresh InboxMessageRepository over the fetched database. Nothing is cached,
 * so callers wanting sharing must hold the result.
 */
public final class InboxMessageRepository_Factory implements a<InboxMessageRepository> {
  private final a<NVRoomDatabase> roomDatabaseProvider;

  public InboxMessageRepository_Factory(a<NVRoomDatabase> roomDatabaseProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public InboxMessageRepository get() {
    return newInstance(roomDatabaseProvider.get());
  }

  public static InboxMessageRepository_Factory create(a<NVRoomDatabase> roomDatabaseProvider) {
    return new InboxMessageRepository_Factory(roomDatabaseProvider);
  }

  public static InboxMessageRepository newInstance(NVRoomDatabase roomDatabase) {
    return new InboxMessageRepository(roomDatabase);
  }
}
