/*
 * Supplies ParcelGroupRepository objects for dependency injection. Each get() pulls an
 * NVRoomDatabase from the stored provider and passes it to newInstance, which builds the
 * repository.
 */
package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.mvvm.database.NVRoomDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ParcelGroupRepository_Factory implements Factory<ParcelGroupRepository> {
  private final Provider<NVRoomDatabase> roomDbProvider;

  public ParcelGroupRepository_Factory(Provider<NVRoomDatabase> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  /**
   * A new repository is built on every call, using whatever database the provider returns at that
   * moment.
   */
  @Override
  public ParcelGroupRepository get() {
    return newInstance(roomDbProvider.get());
  }

  public static ParcelGroupRepository_Factory create(Provider<NVRoomDatabase> roomDbProvider) {
    return new ParcelGroupRepository_Factory(roomDbProvider);
  }

  public static ParcelGroupRepository newInstance(NVRoomDatabase roomDb) {
    return new ParcelGroupRepository(roomDb);
  }
}
