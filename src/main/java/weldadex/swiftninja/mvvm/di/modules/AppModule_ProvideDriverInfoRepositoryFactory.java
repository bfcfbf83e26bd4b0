/*
 * Supplies a DriverInfoRepository by taking a Room database, an ObjectBox store and a
 * shared-preferences repository from three providers and passing them to
 * AppModule.provideDriverInfoRepository. The constructor and create only store the module and the
 * providers. Nothing is resolved until get() runs, and each get() asks every provider again and
 * calls the module again. A null from the module becomes a NullPointerException at once, so it
 * never reaches the injection site.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.DriverInfoRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideDriverInfoRepositoryFactory implements Factory {
  private final AppModule module;

  private final Provider nvRoomDataBaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefsProvider;

  public AppModule_ProvideDriverInfoRepositoryFactory(AppModule module,
      Provider nvRoomDataBaseProvider, Provider boxStoreProvider,
      Provider sharedPrefsProvider) {
    this.module = module;
    this.nvRoomDataBaseProvider = nvRoomDataBaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static AppModule_ProvideDriverInfoRepositoryFactory create(AppModule module,
      Provider nvRoomDataBaseProvider, Provider boxStoreProvider,
      Provider sharedPrefsProvider) {
    return new AppModule_ProvideDriverInfoRepositoryFactory(module, nvRoomDataBaseProvider, boxStoreProvider, sharedPrefsProvider);
  }

  public static DriverInfoRepository provideDriverInfoRepository(AppModule instance,
      NVRoomDatabase nvRoomDataBase, BoxStore boxStore,
      NVSharedPreferencesRepository sharedPrefsRepository) {
    return (DriverInfoRepository) Preconditions.checkNotNull(instance.provideDriverInfoRepository(nvRoomDataBase, boxStore, sharedPrefsRepository));
  }

  @Override
  public DriverInfoRepository get() {
    // Arguments are evaluated left to right, so the database provider runs before the ObjectBox
    // and preferences providers. The casts are needed because the providers are raw.
    return provideDriverInfoRepository(module, (NVRoomDatabase) nvRoomDataBaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefsProvider.get());
  }
}
