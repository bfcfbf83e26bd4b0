/*
 * Supplies PodJobParcelRepository objects for dependency injection. Each get() takes a database
 * from the stored provider and constructs the repository through newInstance.
 */
package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.mvvm.database.NVRoomDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PodJobParcelRepository_Factory implements Factory<PodJobParcelRepository> {
  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  public PodJobParcelRepository_Factory(Provider<NVRoomDatabase> nvRoomDatabaseProvider) {
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
  }

  @Override
  public PodJobParcelRepository get() {
    return newInstance(nvRoomDatabaseProvider.get());
  }

  /**
   * Static builder for the factory itself. It only stores the provider and does not call it until
   * get() runs.
   */
  public static PodJobParcelRepository_Factory create(
      Provider<NVRoomDatabase> nvRoomDatabaseProvider) {
    return new PodJobParcelRepository_Factory(nvRoomDatabaseProvider);
  }

  public static PodJobParcelRepository newInstance(NVRoomDatabase nvRoomDatabase) {
    return new PodJobParcelRepository(nvRoomDatabase);
  }
}
