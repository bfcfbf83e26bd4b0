package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.e_2;
import yd.f_2;

/**
 * Takes the same three inputs as the chat repository factories. Here they yield a DPJobRepository.
 */
public final class AppModule_ProvideDPJobRepositoryFactory implements f_2 {
  private final AppModule module;

  private final a_2 nvRoomDatabaseProvider;

  private final a_2 boxStoreProvider;

  private final a_2 sharedPrefProvider;

  public AppModule_ProvideDPJobRepositoryFactory(AppModule module, a_2 nvRoomDatabaseProvider, a_2 boxStoreProvider, a_2 sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideDPJobRepositoryFactory create(AppModule module,
      a_2 nvRoomDatabaseProvider, a_2 boxStoreProvider,
      a_2 sharedPrefProvider) {
    return new AppModule_ProvideDPJobRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static DPJobRepository provideDPJobRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore, NVSharedPreferencesRepository sharedPref) {
    return (DPJobRepository) e_2.e(instance.provideDPJobRepository(nvRoomDatabase, boxStore, sharedPref));
  }

  @Override
  public DPJobRepository get() {
    // Each call reads all three providers in order and asks the module for a new result. The casts
    // must match the wiring given to create().
    return provideDPJobRepository(module, (NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
