package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.ChatMessageRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.e_2;
import yd.f_2;

/**
 * Builds a ChatMessageRepository from the Room database, the ObjectBox store and shared
 * preferences through AppModule. Nothing is cached here; each get() asks all three providers again
 * and calls the module once.
 */
public final class AppModule_ProvideChatMessageRepositoryFactory implements f_2 {
  private final AppModule module;

  private final a_2 nvRoomDatabaseProvider;

  private final a_2 boxStoreProvider;

  private final a_2 sharedPrefsProvider;

  public AppModule_ProvideChatMessageRepositoryFactory(AppModule module, a_2 nvRoomDatabaseProvider, a_2 boxStoreProvider, a_2 sharedPrefsProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static AppModule_ProvideChatMessageRepositoryFactory create(AppModule module,
      a_2 nvRoomDatabaseProvider, a_2 boxStoreProvider,
      a_2 sharedPrefsProvider) {
    return new AppModule_ProvideChatMessageRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefsProvider);
  }

  public static ChatMessageRepository provideChatMessageRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore, NVSharedPreferencesRepository sharedPrefs) {
    return (ChatMessageRepository) e_2.e(instance.provideChatMessageRepository(nvRoomDatabase, boxStore, sharedPrefs));
  }

  @Override
  public ChatMessageRepository get() {
    // These casts must match the providers passed to create(). A wrongly wired provider fails here
    // at run time, not at compile time.
    return provideChatMessageRepository(module, (NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefsProvider.get());
  }
}
