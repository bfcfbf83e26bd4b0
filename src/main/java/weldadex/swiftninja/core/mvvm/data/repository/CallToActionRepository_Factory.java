/*
 * Builds CallToActionRepository instances through Dagger's Factory interface. Each get call reads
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


public final class CallToActionRepository_Factory implements Factory {
    private final Provider boxStoreProvider;
    private final Provider roomDataBaseProvider;
    private final Provider sharedPrefProvider;

    /**
     * The parameter order is Room database, BoxStore, then shared preferences, and it matches
     * newInstance.
     */
    public CallToActionRepository_Factory(Provider roomDataBaseProvider, Provider boxStoreProvider, Provider sharedPrefProvider) {
        this.roomDataBaseProvider = roomDataBaseProvider;
        this.boxStoreProvider = boxStoreProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static CallToActionRepository_Factory create(Provider roomDataBaseProvider, Provider boxStoreProvider, Provider sharedPrefProvider) {
        return new CallToActionRepository_Factory(roomDataBaseProvider, boxStoreProvider, sharedPrefProvider);
    }

    /**
     * Static, so a caller can build a repository from concrete dependencies without any providers.
     */
    public static CallToActionRepository newInstance(NVRoomDatabase roomDatabase, BoxStore boxStore, NVSharedPreferencesRepository sharedPreferencesRepository) {
        return new CallToActionRepository(roomDatabase, boxStore, sharedPreferencesRepository);
    }

    @Override
    public CallToActionRepository get() {
        // Asks every provider once per call, so whether repeated calls share dependencies depends
        // on how those providers are scoped.
        return newInstance((NVRoomDatabase) this.roomDataBaseProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefProvider.get());
    }
}
