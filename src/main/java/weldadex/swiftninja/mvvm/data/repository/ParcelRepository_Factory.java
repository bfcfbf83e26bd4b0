/*
 * Builds a ParcelRepository each time get() is called, passing in the NVRoomDatabase that the
 * injected Provider returns at that moment. The static create and newInstance helpers let callers
 * build the factory, or the repository itself, without going through get().
 */
package weldadex.swiftninja.mvvm.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;

public final class ParcelRepository_Factory implements Factory<ParcelRepository> {
  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  public ParcelRepository_Factory(Provider<NVRoomDatabase> nvRoomDatabaseProvider) {
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
  }

  @Override
  public ParcelRepository get() {
    // Each call constructs a new ParcelRepository, so any sharing of instances has to come from
    // the Provider or from scoping set up outside this class.
    return newInstance(nvRoomDatabaseProvider.get());
  }

  public static ParcelRepository_Factory create(Provider<NVRoomDatabase> nvRoomDatabaseProvider) {
    return new ParcelRepository_Factory(nvRoomDatabaseProvider);
  }

  public static ParcelRepository newInstance(NVRoomDatabase nvRoomDatabase) {
    return new ParcelRepository(nvRoomDatabase);
  }
}
