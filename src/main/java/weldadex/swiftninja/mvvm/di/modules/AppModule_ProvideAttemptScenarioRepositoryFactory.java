/*
 * Supplies an AttemptScenarioRepository built by AppModule from three stores: an NVRoomDatabase,
 * an ObjectBox BoxStore and an NVSharedPreferencesRepository. Each get() pulls all three from
 * their providers in that order and passes them to the module, which must return non-null or
 * checkNotNull throws NullPointerException.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.AttemptScenarioRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideAttemptScenarioRepositoryFactory implements Factory {
  private final AppModule module;

  /**
   * Each of the three providers is untyped; get() casts their results, so a provider bound to the
   * wrong type fails with ClassCastException on first use.
   */
  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  public AppModule_ProvideAttemptScenarioRepositoryFactory(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public AttemptScenarioRepository get() {
    // Arguments are evaluated left to right: database, then box store, then preferences; if an
    // earlier provider throws, the later ones are not asked.
    return provideAttemptScenarioRepository(module, (NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static AppModule_ProvideAttemptScenarioRepositoryFactory create(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider) {
    return new AppModule_ProvideAttemptScenarioRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefProvider);
  }

  public static AttemptScenarioRepository provideAttemptScenarioRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore,
      NVSharedPreferencesRepository sharedPrefRepo) {
    return (AttemptScenarioRepository) Preconditions.checkNotNull(instance.provideAttemptScenarioRepository(nvRoomDatabase, boxStore, sharedPrefRepo));
  }
}
