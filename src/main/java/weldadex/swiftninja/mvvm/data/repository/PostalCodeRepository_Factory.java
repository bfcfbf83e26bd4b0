/*
 * Makes PostalCodeRepository objects for Dagger: get() asks the stored Provider for an
 * NVRoomDatabase and hands it to newInstance. create wraps a Provider in a new factory, and
 * newInstance builds a repository from a database the caller already has.
 */
package weldadex.swiftninja.mvvm.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;

public final class PostalCodeRepository_Factory implements Factory<PostalCodeRepository> {
  private final Provider<NVRoomDatabase> roomDatabaseProvider;

  public PostalCodeRepository_Factory(Provider<NVRoomDatabase> roomDatabaseProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public PostalCodeRepository get() {
    // The database is looked up again on every call rather than cached here.
    return newInstance(roomDatabaseProvider.get());
  }

  public static PostalCodeRepository_Factory create(Provider<NVRoomDatabase> roomDatabaseProvider) {
    return new PostalCodeRepository_Factory(roomDatabaseProvider);
  }

  public static PostalCodeRepository newInstance(NVRoomDatabase roomDatabase) {
    return new PostalCodeRepository(roomDatabase);
  }
}
