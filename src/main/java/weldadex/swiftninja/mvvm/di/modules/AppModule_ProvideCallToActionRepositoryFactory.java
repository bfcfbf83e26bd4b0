/*
 * Supplies a CallToActionRepository from AppModule.provideCallToActionRepository, fed by the same
 * three sources as the attempt-scenario supplier: the Room database, the ObjectBox BoxStore and
 * the shared preferences repository. Nothing is fetched at construction; each get() reads all
 * three providers and calls the module anew.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.CallToActionRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideCallToActionRepositoryFactory implements Factory {
  private final AppModule module;

  /**
   * The field is named roomDataBaseProvider while the static method's parameter is nvRoomDatabase;
   * both carry the NVRoomDatabase.
   */
  private final Provider roomDataBaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  public AppModule_ProvideCallToActionRepositoryFactory(AppModule module,
      Provider roomDataBaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    this.module = module;
    this.roomDataBaseProvider = roomDataBaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public CallToActionRepository get() {
    // Providers are read left to right, database first and preferences last; the casts throw
    // ClassCastException if a provider yields another type.
    return provideCallToActionRepository(module, (NVRoomDatabase) roomDataBaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static AppModule_ProvideCallToActionRepositoryFactory create(AppModule module,
      Provider roomDataBaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new AppModule_ProvideCallToActionRepositoryFactory(module, roomDataBaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static CallToActionRepository provideCallToActionRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore,
      NVSharedPreferencesRepository sharedPrefRepo) {
    // Throws NullPointerException if the module returns null.
    return (CallToActionRepository) Preconditions.checkNotNull(instance.provideCallToActionRepository(nvRoomDatabase, boxStore, sharedPrefRepo));
  }
}
