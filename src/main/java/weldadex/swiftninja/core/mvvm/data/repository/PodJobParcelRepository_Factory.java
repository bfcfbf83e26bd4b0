/*
 * Creates PodJobParcelRepository instances for Dagger from providers of the Room database, the
 * BoxStore and the shared-preferences repository, which are stored once and resolved on each get()
 * call.
 */
package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class PodJobParcelRepository_Factory implements Factory {
  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  public PodJobParcelRepository_Factory(Provider nvRoomDatabaseProvider,
      Provider boxStoreProvider, Provider sharedPrefProvider) {
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public PodJobParcelRepository get() {
    // Every get() returns a new PodJobParcelRepository, since newInstance always invokes the
    // constructor; any sharing of instances has to come from whatever wraps this factory.
    return newInstance((NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static PodJobParcelRepository_Factory create(
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    // Constructs the factory only; no provider is touched until get().
    return new PodJobParcelRepository_Factory(nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static PodJobParcelRepository newInstance(NVRoomDatabase nvRoomDatabase,
      BoxStore box, NVSharedPreferencesRepository sharedPref) {
    return new PodJobParcelRepository(nvRoomDatabase, box, sharedPref);
  }
}
