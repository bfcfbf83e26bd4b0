package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.ChatRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.e_2;
import yd.f_2;

/**
 * Builds a ChatRepository from the same three inputs as the chat message repository factory,
 * through a different module method.
 */
public final class AppModule_ProvideChatRepositoryFactory implements f_2 {
  private final AppModule module;

  private final a_2 nvRoomDatabaseProvider;

  private final a_2 boxStoreProvider;

  private final a_2 sharedPrefsProvider;

  public AppModule_ProvideChatRepositoryFactory(AppModule module, a_2 nvRoomDatabaseProvider, a_2 boxStoreProvider, a_2 sharedPrefsProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static AppModule_ProvideChatRepositoryFactory create(AppModule module,
      a_2 nvRoomDatabaseProvider, a_2 boxStoreProvider,
      a_2 sharedPrefsProvider) {
    return new AppModule_ProvideChatRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefsProvider);
  }

  public static ChatRepository provideChatRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore, NVSharedPreferencesRepository sharedPrefs) {
    // The module result passes through e_2.e before the cast. The cast to ChatRepository fails at
    // run time if that call yields another type.
    return (ChatRepository) e_2.e(instance.provideChatRepository(nvRoomDatabase, boxStore, sharedPrefs));
  }

  @Override
  public ChatRepository get() {
    // Each get() queries all three providers again and calls the module again.
    return provideChatRepository(module, (NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefsProvider.get());
  }
}
