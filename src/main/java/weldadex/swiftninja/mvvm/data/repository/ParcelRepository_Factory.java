package weldadex.swiftninja.mvvm.data.repository;

import d8.a;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;

/**
 * Builds a ParcelRepository from whatever nvRoomDatabaseProvider supplies; nothing here caches the
 * result.
 */
public final class ParcelRepository_Factory implements a<ParcelRepository> {
  private final a<NVRoomDatabase> nvRoomDatabaseProvider;

  public ParcelRepository_Factory(a<NVRoomDatabase> nvRoomDatabaseProvider) {
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
  }

  /**
   * Each call reads the provider again and constructs a fresh repository.
   */
  @Override
  public ParcelRepository get() {
    return newInstance(nvRoomDatabaseProvider.get());
  }

  public static ParcelRepository_Factory create(a<NVRoomDatabase> nvRoomDatabaseProvider) {
    return new ParcelRepository_Factory(nvRoomDatabaseProvider);
  }

  /**
   * Direct constructor call that bypasses the provider, so the caller must supply the database.
   */
  public static ParcelRepository newInstance(NVRoomDatabase nvRoomDatabase) {
    return new ParcelRepository(nvRoomDatabase);
  }
}
