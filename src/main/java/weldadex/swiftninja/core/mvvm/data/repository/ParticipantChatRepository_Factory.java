/*
 * Produces ParticipantChatRepository objects from three held providers, the BoxStore, the Room
 * database and shared preferences, which are resolved lazily in get() and passed straight to the
 * constructor.
 */
package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class ParticipantChatRepository_Factory implements Factory {
  private final Provider boxStoreProvider;

  private final Provider roomDatabaseProvider;

  private final Provider sharedPrefsProvider;

  /**
   * The order here, BoxStore then database then preferences, differs from
   * ParcelVanInboundRepository_Factory, so callers wiring both by position must not copy one
   * argument list into the other.
   */
  public ParticipantChatRepository_Factory(Provider boxStoreProvider,
      Provider roomDatabaseProvider,
      Provider sharedPrefsProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ParticipantChatRepository get() {
    return newInstance((BoxStore) boxStoreProvider.get(), (NVRoomDatabase) roomDatabaseProvider.get(), (NVSharedPreferencesRepository) sharedPrefsProvider.get());
  }

  public static ParticipantChatRepository_Factory create(Provider boxStoreProvider,
      Provider roomDatabaseProvider,
      Provider sharedPrefsProvider) {
    return new ParticipantChatRepository_Factory(boxStoreProvider, roomDatabaseProvider, sharedPrefsProvider);
  }

  /**
   * Static helper that builds the repository from ready objects without going through Provider.
   */
  public static ParticipantChatRepository newInstance(BoxStore boxStore,
      NVRoomDatabase roomDatabase, NVSharedPreferencesRepository sharedPrefs) {
    return new ParticipantChatRepository(boxStore, roomDatabase, sharedPrefs);
  }
}
