/*
 * Builds InboxMessageRepository instances through Dagger's Factory interface. Each get call reads
 * the three stored providers and passes their values to the repository constructor through
 * newInstance. The providers are raw types, so each value is cast to its expected type, and a
 * provider that yields the wrong type throws ClassCastException at that cast.
 */
package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class InboxMessageRepository_Factory implements Factory {
    private final Provider boxStoreProvider;
    private final Provider roomDatabaseProvider;
    private final Provider sharedPrefsProvider;

    /**
     * The parameter order is Room database, BoxStore, then shared preferences, and it matches
     * newInstance.
     */
    public InboxMessageRepository_Factory(Provider roomDatabaseProvider, Provider boxStoreProvider, Provider sharedPrefsProvider) {
        this.roomDatabaseProvider = roomDatabaseProvider;
        this.boxStoreProvider = boxStoreProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static InboxMessageRepository_Factory create(Provider roomDatabaseProvider, Provider boxStoreProvider, Provider sharedPrefsProvider) {
        return new InboxMessageRepository_Factory(roomDatabaseProvider, boxStoreProvider, sharedPrefsProvider);
    }

    /**
     * Static, so a caller can build a repository from concrete dependencies without any providers.
     */
    public static InboxMessageRepository newInstance(NVRoomDatabase roomDatabase, BoxStore boxStore, NVSharedPreferencesRepository sharedPreferencesRepository) {
        return new InboxMessageRepository(roomDatabase, boxStore, sharedPreferencesRepository);
    }

    @Override
    public InboxMessageRepository get() {
        // Asks every provider once per call, so whether repeated calls share dependencies depends
        // on how those providers are scoped.
        return newInstance((NVRoomDatabase) this.roomDatabaseProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefsProvider.get());
    }
}
