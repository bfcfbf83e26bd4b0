package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.DpZoneRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.e_2;
import yd.f_2;

/**
 * Takes the same three inputs as the other repository factories and yields a DpZoneRepository. No
 * instance is held between calls.
 */
public final class AppModule_ProvideDpZoneRepositoryFactory implements f_2 {
  private final AppModule module;

  private final a_2 nvRoomDatabaseProvider;

  private final a_2 boxStoreProvider;

  private final a_2 sharedPrefProvider;

  public AppModule_ProvideDpZoneRepositoryFactory(AppModule module, a_2 nvRoomDatabaseProvider, a_2 boxStoreProvider, a_2 sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideDpZoneRepositoryFactory create(AppModule module,
      a_2 nvRoomDatabaseProvider, a_2 boxStoreProvider,
      a_2 sharedPrefProvider) {
    return new AppModule_ProvideDpZoneRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static DpZoneRepository provideDpZoneRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore, NVSharedPreferencesRepository sharedPref) {
    return (DpZoneRepository) e_2.e(instance.provideDpZoneRepository(nvRoomDatabase, boxStore, sharedPref));
  }

  @Override
  public DpZoneRepository get() {
    // Providers are read left to right, Room first, and the module is called once per get(). Each
    // cast must match its provider.
    return provideDpZoneRepository(module, (NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
