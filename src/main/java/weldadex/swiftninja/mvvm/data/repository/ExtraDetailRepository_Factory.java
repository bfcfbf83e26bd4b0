/*
 * Supplies ExtraDetailRepository objects for dependency injection. Each get() takes a database
 * from the stored provider and passes it to newInstance, which calls the repository constructor.
 */
package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.mvvm.database.NVRoomDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExtraDetailRepository_Factory implements Factory<ExtraDetailRepository> {
  private final Provider<NVRoomDatabase> roomDbProvider;

  public ExtraDetailRepository_Factory(Provider<NVRoomDatabase> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  /**
   * The database is fetched from the provider on each call and not cached here. Every call returns
   * a newly constructed repository.
   */
  @Override
  public ExtraDetailRepository get() {
    return newInstance(roomDbProvider.get());
  }

  public static ExtraDetailRepository_Factory create(Provider<NVRoomDatabase> roomDbProvider) {
    return new ExtraDetailRepository_Factory(roomDbProvider);
  }

  public static ExtraDetailRepository newInstance(NVRoomDatabase roomDb) {
    return new ExtraDetailRepository(roomDb);
  }
}
