/*
 * Supplies a FailureReasonRequirementRepository: three stored providers for a Room database, an
 * ObjectBox store and a shared-preferences repository feed
 * AppModule.provideFailureReasonRequirementRepository. The providers are read only inside get(),
 * in the order database, store, preferences, so building the factory does not call them. A null
 * from the module raises a NullPointerException and is never injected.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideFailureReasonRequirementRepositoryFactory implements Factory {
  private final AppModule module;

  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  public AppModule_ProvideFailureReasonRequirementRepositoryFactory(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideFailureReasonRequirementRepositoryFactory create(
      AppModule module, Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new AppModule_ProvideFailureReasonRequirementRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  /**
   * Public and static so that code already holding the three dependencies can get the repository
   * from the module without creating a factory. It adds only the cast and the non-null check.
   */
  public static FailureReasonRequirementRepository provideFailureReasonRequirementRepository(
      AppModule instance, NVRoomDatabase nvRoomDatabase, BoxStore boxStore,
      NVSharedPreferencesRepository sharedPreferencesRepository) {
    return (FailureReasonRequirementRepository) Preconditions.checkNotNull(instance.provideFailureReasonRequirementRepository(nvRoomDatabase, boxStore, sharedPreferencesRepository));
  }

  @Override
  public FailureReasonRequirementRepository get() {
    return provideFailureReasonRequirementRepository(module, (NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
