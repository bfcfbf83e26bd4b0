package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.mvvm.database.NVRoomDatabase;

import x8.a;

/**
 * Each get() fetches the database again and wraps it in a new HandoverRepository, so two calls
 * never return the same object.
 */
public final class HandoverRepository_Factory implements a<HandoverRepository> {
  private final a<NVRoomDatabase> roomDatabaseProvider;

  public HandoverRepository_Factory(a<NVRoomDatabase> roomDatabaseProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public HandoverRepository get() {
    return newInstance(roomDatabaseProvider.get());
  }

  public static HandoverRepository_Factory create(a<NVRoomDatabase> roomDatabaseProvider) {
    return new HandoverRepository_Factory(roomDatabaseProvider);
  }

  public static HandoverRepository newInstance(NVRoomDatabase roomDatabase) {
    return new HandoverRepository(roomDatabase);
  }
}
