/*
 * Supplies the ChatRepository that AppModule.provideChatRepository makes from the Room database,
 * the BoxStore and the shared-preferences repository. get() asks all three providers on each call
 * and passes the values through the static provide method, whose null check means the caller
 * always gets a non-null repository. This class keeps no instance.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ChatRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideChatRepositoryFactory implements Factory {
  private final AppModule module;

  /**
   * Raw provider, checked only by the cast in get().
   */
  private final Provider nvRoomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefsProvider;

  public AppModule_ProvideChatRepositoryFactory(AppModule module, Provider nvRoomDatabaseProvider, Provider boxStoreProvider, Provider sharedPrefsProvider) {
    this.module = module;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Stores the providers only. Since they are raw Provider, passing them in the wrong order
   * compiles and then fails with ClassCastException in get().
   */
  public static AppModule_ProvideChatRepositoryFactory create(AppModule module,
      Provider nvRoomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefsProvider) {
    return new AppModule_ProvideChatRepositoryFactory(module, nvRoomDatabaseProvider, boxStoreProvider, sharedPrefsProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static ChatRepository provideChatRepository(AppModule instance,
      NVRoomDatabase nvRoomDatabase, BoxStore boxStore, NVSharedPreferencesRepository sharedPrefs) {
    return (ChatRepository) Preconditions.checkNotNullFromProvides(instance.provideChatRepository(nvRoomDatabase, boxStore, sharedPrefs));
  }

  @Override
  public ChatRepository get() {
    return provideChatRepository(module, (NVRoomDatabase) nvRoomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefsProvider.get());
  }
}
