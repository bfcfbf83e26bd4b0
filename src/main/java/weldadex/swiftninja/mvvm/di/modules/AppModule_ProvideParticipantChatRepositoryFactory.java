/*
 * Supplies ParticipantChatRepository by handing an ObjectBox store, a Room database and the
 * shared-preferences repository to AppModule.provideParticipantChatRepository. The Providers are
 * held until get(), which resolves them and sends the values through the null-checking static
 * method.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ParticipantChatRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideParticipantChatRepositoryFactory implements Factory<ParticipantChatRepository> {
  private final AppModule module;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<NVRoomDatabase> roomDatabaseProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  /**
   * Unlike the other repository factories in this package, this one takes the BoxStore Provider
   * before the Room database Provider. The module method expects the same order.
   */
  public AppModule_ProvideParticipantChatRepositoryFactory(AppModule module,
      Provider<BoxStore> boxStoreProvider, Provider<NVRoomDatabase> roomDatabaseProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static AppModule_ProvideParticipantChatRepositoryFactory create(AppModule module,
      Provider<BoxStore> boxStoreProvider, Provider<NVRoomDatabase> roomDatabaseProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new AppModule_ProvideParticipantChatRepositoryFactory(module, boxStoreProvider, roomDatabaseProvider, sharedPrefProvider);
  }

  public static ParticipantChatRepository provideParticipantChatRepository(AppModule instance,
      BoxStore boxStore, NVRoomDatabase nvRoomDatabase,
      NVSharedPreferencesRepository sharedPreferencesRepository) {
    // A null from the module is turned into a NullPointerException before it can be returned.
    return Preconditions.checkNotNull(instance.provideParticipantChatRepository(boxStore, nvRoomDatabase, sharedPreferencesRepository));
  }

  @Override
  public ParticipantChatRepository get() {
    // The store is resolved first, then the database, then the preferences, and each call runs the
    // module method again.
    return provideParticipantChatRepository(module, boxStoreProvider.get(), roomDatabaseProvider.get(), sharedPrefProvider.get());
  }
}
