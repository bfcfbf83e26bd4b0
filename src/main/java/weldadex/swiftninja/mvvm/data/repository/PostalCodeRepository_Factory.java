package weldadex.swiftninja.mvvm.data.repository;

import d8.a;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;

/**
 * Builds a PostalCodeRepository from roomDatabaseProvider; no instance is kept between calls.
 */
public final class PostalCodeRepository_Factory implements a<PostalCodeRepository> {
  private final a<NVRoomDatabase> roomDatabaseProvider;

  public PostalCodeRepository_Factory(a<NVRoomDatabase> roomDatabaseProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  /**
   * Every call reads the provider again and returns a new repository.
   */
  @Override
  public PostalCodeRepository get() {
    return newInstance(roomDatabaseProvider.get());
  }

  public static PostalCodeRepository_Factory create(a<NVRoomDatabase> roomDatabaseProvider) {
    return new PostalCodeRepository_Factory(roomDatabaseProvider);
  }

  /**
   * Skips the provider, so the caller passes the database directly.
   */
  public static PostalCodeRepository newInstance(NVRoomDatabase roomDatabase) {
    return new PostalCodeRepository(roomDatabase);
  }
}
