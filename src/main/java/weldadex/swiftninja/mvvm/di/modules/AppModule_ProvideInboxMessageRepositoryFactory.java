/*
 * Supplies an InboxMessageRepository from a Room database, an ObjectBox store and a
 * shared-preferences repository, each taken from a provider and passed to
 * AppModule.provideInboxMessageRepository. Building the factory only records the module and the
 * providers. The dependencies are obtained when get() runs, with one lookup per provider per call.
 * The module's result must pass a non-null check before it is returned, so a null surfaces here as
 * a NullPointerException.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideInboxMessageRepositoryFactory implements Factory {
  private final AppModule module;

  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefsProvider;

  public AppModule_ProvideInboxMessageRepositoryFactory(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefsProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static AppModule_ProvideInboxMessageRepositoryFactory create(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefsProvider) {
    return new AppModule_ProvideInboxMessageRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefsProvider);
  }

  public static InboxMessageRepository provideInboxMessageRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore,
      NVSharedPreferencesRepository sharedPrefsRepository) {
    return (InboxMessageRepository) Preconditions.checkNotNull(instance.provideInboxMessageRepository(nvRoomDatabase, boxStore, sharedPrefsRepository));
  }

  @Override
  public InboxMessageRepository get() {
    // The casts restore the concrete types that the raw providers lose. Arguments are evaluated
    // left to right, so the database provider runs first.
    return provideInboxMessageRepository(module, (NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefsProvider.get());
  }
}
