/*
 * Supplies a RouteSettingRepository from AppModule.provideRouteSettingRepository using an
 * NVRoomDatabase, a BoxStore and an NVSharedPreferencesRepository. The factory only stores the
 * module and three Providers. get() pulls one value from each, casts it, calls the module and
 * passes the result through the null check in the static provide method, which can also be used
 * directly when the dependencies are already in hand.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.RouteSettingRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideRouteSettingRepositoryFactory implements Factory {
  private final AppModule module;

  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  /**
   * Keeps references only; no Provider is called during construction.
   */
  public AppModule_ProvideRouteSettingRepositoryFactory(AppModule module,
      Provider nvRoomDatabaseProvider,
      Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideRouteSettingRepositoryFactory create(AppModule module,
      Provider nvRoomDatabaseProvider,
      Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new AppModule_ProvideRouteSettingRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static RouteSettingRepository provideRouteSettingRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore, NVSharedPreferencesRepository provider) {
    // A null from the module becomes a NullPointerException.
    return (RouteSettingRepository) Preconditions.checkNotNull(instance.provideRouteSettingRepository(nvRoomDatabase, boxStore, provider));
  }

  @Override
  public RouteSettingRepository get() {
    // Nothing is cached, so repeated calls reach the module every time.
    return provideRouteSettingRepository(module, (NVRoomDatabase) this.nvRoomDatabaseProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefProvider.get());
  }
}
