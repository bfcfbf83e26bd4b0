/*
 * Supplies a ChatMessageRepository that AppModule builds from a Room database, an ObjectBox
 * BoxStore and the shared-preferences repository. get() fetches the three from their providers on
 * every call and passes them through provideChatMessageRepository, which refuses a null result.
 * Nothing is cached here.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ChatMessageRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideChatMessageRepositoryFactory implements Factory {
  private final AppModule module;

  /**
   * Raw providers, so the casts in get() fail with ClassCastException if a provider yields another
   * type.
   */
  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefsProvider;

  public AppModule_ProvideChatMessageRepositoryFactory(AppModule module, Provider nvRoomDatabaseProvider, Provider boxStoreProvider, Provider sharedPrefsProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static AppModule_ProvideChatMessageRepositoryFactory create(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefsProvider) {
    return new AppModule_ProvideChatMessageRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefsProvider);
  }

  /**
   * Usable when the dependencies are already in hand. checkNotNullFromProvides throws
   * NullPointerException when the module returns null.
   */
  public static ChatMessageRepository provideChatMessageRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore, NVSharedPreferencesRepository sharedPrefs) {
    return (ChatMessageRepository) Preconditions.checkNotNullFromProvides(instance.provideChatMessageRepository(nvRoomDatabase, boxStore, sharedPrefs));
  }

  @Override
  public ChatMessageRepository get() {
    // Providers are called left to right: Room database, then BoxStore, then preferences.
    return provideChatMessageRepository(module, (NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefsProvider.get());
  }
}
