package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import providers.InstanceProvider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointSessionDataRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import injection.ComponentProvider;
import injection.ProvisionChecks;

/**
 * Supplies WaypointSessionDataRepository through AppModule and keeps no repository of its own.
 */
public final class AppModule_ProvideWaypointSessionDataRepositoryFactory implements ComponentProvider {
  private final AppModule module;

  private final InstanceProvider nvRoomDatabaseProvider;

  private final InstanceProvider boxStoreProvider;

  private final InstanceProvider sharedPrefProvider;

  /**
   * The three providers share one untyped interface. Order is enforced only by the casts in get(),
   * which throw ClassCastException on a mismatch. A null module also fails there.
   */
  public AppModule_ProvideWaypointSessionDataRepositoryFactory(AppModule module,
      InstanceProvider nvRoomDatabaseProvider, InstanceProvider boxStoreProvider,
      InstanceProvider sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideWaypointSessionDataRepositoryFactory create(AppModule module,
      InstanceProvider nvRoomDatabaseProvider, InstanceProvider boxStoreProvider,
      InstanceProvider sharedPrefProvider) {
    return new AppModule_ProvideWaypointSessionDataRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static WaypointSessionDataRepository provideWaypointSessionDataRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore, NVSharedPreferencesRepository provider) {
    return (WaypointSessionDataRepository) ProvisionChecks.checkNotNull(instance.provideWaypointSessionDataRepository(nvRoomDatabase, boxStore, provider));
  }

  @Override
  public WaypointSessionDataRepository get() {
    // All providers are resolved again on every call.
    return provideWaypointSessionDataRepository(module, (NVRoomDatabase) this.nvRoomDatabaseProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefProvider.get());
  }
}
