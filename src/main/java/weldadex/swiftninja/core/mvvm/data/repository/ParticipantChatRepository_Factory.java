package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.f_2;

/**
 * This factory uses yet another order: BoxStore, database, preferences. Because all three fields
 * share type a_2, a swap shows up only as a ClassCastException when get() runs.
 */
public final class ParticipantChatRepository_Factory implements f_2 {
  private final a_2 boxStoreProvider;

  private final a_2 roomDatabaseProvider;

  private final a_2 sharedPrefsProvider;

  public ParticipantChatRepository_Factory(a_2 boxStoreProvider,
      a_2 roomDatabaseProvider,
      a_2 sharedPrefsProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ParticipantChatRepository get() {
    return newInstance((BoxStore) boxStoreProvider.get(), (NVRoomDatabase) roomDatabaseProvider.get(), (NVSharedPreferencesRepository) sharedPrefsProvider.get());
  }

  public static ParticipantChatRepository_Factory create(a_2 boxStoreProvider,
      a_2 roomDatabaseProvider,
      a_2 sharedPrefsProvider) {
    return new ParticipantChatRepository_Factory(boxStoreProvider, roomDatabaseProvider, sharedPrefsProvider);
  }

  /**
   * Parameter order mirrors the fields and is passed unchanged to the ParticipantChatRepository
   * constructor.
   */
  public static ParticipantChatRepository newInstance(BoxStore boxStore,
      NVRoomDatabase roomDatabase, NVSharedPreferencesRepository sharedPrefs) {
    return new ParticipantChatRepository(boxStore, roomDatabase, sharedPrefs);
  }
}
