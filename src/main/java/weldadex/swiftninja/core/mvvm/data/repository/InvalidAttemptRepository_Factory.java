/*
 * Builds InvalidAttemptRepository instances through Dagger's Factory interface. Unlike the
 * three-provider factories, this one also takes a DSApi provider. Each get call reads all four
 * stored providers and passes their values to the repository constructor through newInstance. The
 * providers are raw types, so each value is cast to its expected type, and a provider that yields
 * the wrong type throws ClassCastException at that cast.
 */
package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;


public final class InvalidAttemptRepository_Factory implements Factory {
    private final Provider boxStoreProvider;
    private final Provider dsApiProvider;
    private final Provider roomDatabaseProvider;
    private final Provider sharedPrefsProvider;

    /**
     * The parameter order is Room database, DSApi, BoxStore, then shared preferences, and it must
     * match newInstance, so swapping two providers of different types fails only at the casts in
     * get.
     */
    public InvalidAttemptRepository_Factory(Provider roomDatabaseProvider, Provider dsApiProvider, Provider boxStoreProvider, Provider sharedPrefsProvider) {
        this.roomDatabaseProvider = roomDatabaseProvider;
        this.dsApiProvider = dsApiProvider;
        this.boxStoreProvider = boxStoreProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static InvalidAttemptRepository_Factory create(Provider roomDatabaseProvider, Provider dsApiProvider, Provider boxStoreProvider, Provider sharedPrefsProvider) {
        return new InvalidAttemptRepository_Factory(roomDatabaseProvider, dsApiProvider, boxStoreProvider, sharedPrefsProvider);
    }

    /**
     * Static, so a caller can build a repository from concrete dependencies without any providers.
     */
    public static InvalidAttemptRepository newInstance(NVRoomDatabase roomDatabase, DSApi dsApi, BoxStore boxStore, NVSharedPreferencesRepository sharedPreferencesRepository) {
        return new InvalidAttemptRepository(roomDatabase, dsApi, boxStore, sharedPreferencesRepository);
    }

    @Override
    public InvalidAttemptRepository get() {
        // Asks all four providers once per call, so whether repeated calls share dependencies
        // depends on how those providers are scoped.
        return newInstance((NVRoomDatabase) this.roomDatabaseProvider.get(), (DSApi) this.dsApiProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefsProvider.get());
    }
}
