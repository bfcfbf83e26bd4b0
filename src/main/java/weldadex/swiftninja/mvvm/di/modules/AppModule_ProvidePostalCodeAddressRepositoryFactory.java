/*
 * Supplies a PostalCodeAddressRepository by passing an NVRoomDatabase, a BoxStore and an
 * NVSharedPreferencesRepository to AppModule.providePostalCodeAddressRepository. The factory keeps
 * the module and three Providers. get() resolves the Providers in order, invokes the module and
 * rejects a null result, while the static method performs the same null-checked call for callers
 * holding the dependencies directly.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.data.repository.PostalCodeAddressRepository;


public final class AppModule_ProvidePostalCodeAddressRepositoryFactory implements Factory {
  private final AppModule module;

  /**
   * Raw type; get() casts its value to NVRoomDatabase, so the wiring must pass a provider of that
   * type.
   */
  private final Provider roomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  public AppModule_ProvidePostalCodeAddressRepositoryFactory(AppModule module,
      Provider roomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvidePostalCodeAddressRepositoryFactory create(AppModule module,
      Provider roomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new AppModule_ProvidePostalCodeAddressRepositoryFactory(module, roomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static PostalCodeAddressRepository providePostalCodeAddressRepository(AppModule instance,
      NVRoomDatabase roomDatabase, BoxStore boxStore, NVSharedPreferencesRepository provider) {
    // Throws NullPointerException if the module returns null.
    return (PostalCodeAddressRepository) Preconditions.checkNotNull(instance.providePostalCodeAddressRepository(roomDatabase, boxStore, provider));
  }

  @Override
  public PostalCodeAddressRepository get() {
    // No caching: each call asks the module again, so whether the repository is shared depends on
    // the module or on whatever scoping wraps this factory.
    return providePostalCodeAddressRepository(module, (NVRoomDatabase) this.roomDatabaseProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefProvider.get());
  }
}
