package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import me.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.AndroidInjection;
import yd.ComponentProvider;

/**
 * Holds no InboxMessageRepository; get() calls the module method anew each time.
 */
public final class AppModule_ProvideInboxMessageRepositoryFactory implements ComponentProvider {
  private final AppModule module;

  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefsProvider;

  /**
   * Nothing is validated; a null provider or module surfaces as an exception only inside get().
   */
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
    // The module's value is handed to AndroidInjection.checkNotNull, then cast.
    return (InboxMessageRepository) AndroidInjection.checkNotNull(instance.provideInboxMessageRepository(nvRoomDatabase, boxStore, sharedPrefsRepository));
  }

  @Override
  public InboxMessageRepository get() {
    // A provider wired into the wrong raw slot compiles but throws ClassCastException here.
    return provideInboxMessageRepository(module, (NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefsProvider.get());
  }
}
