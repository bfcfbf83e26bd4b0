package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.mvvm.database.NVRoomDatabase;

import x8.a;

/**
 * Every get() call builds a new ExtraDetailRepository over the database it fetches. No instance is
 * reused between calls.
 */
public final class ExtraDetailRepository_Factory implements a<ExtraDetailRepository> {
  private final a<NVRoomDatabase> roomDbProvider;

  public ExtraDetailRepository_Factory(a<NVRoomDatabase> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public ExtraDetailRepository get() {
    return newInstance(roomDbProvider.get());
  }

  public static ExtraDetailRepository_Factory create(a<NVRoomDatabase> roomDbProvider) {
    return new ExtraDetailRepository_Factory(roomDbProvider);
  }

  public static ExtraDetailRepository newInstance(NVRoomDatabase roomDb) {
    return new ExtraDetailRepository(roomDb);
  }
}
