/*
 * Builds MessageTemplateRepository instances through Dagger's Factory interface. Each get call
 * reads four stored providers and passes their values to the repository constructor through
 * newInstance. Here DSApi comes first, ahead of the Room database, BoxStore and shared
 * preferences. The providers are raw types, so each value is cast to its expected type, and a
 * provider that yields the wrong type throws ClassCastException at that cast.
 */
package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;


public final class MessageTemplateRepository_Factory implements Factory {
    /**
     * The fields are declared in a different order from the constructor parameters, but only the
     * parameter order matters to callers.
     */
    private final Provider dsApiProvider;
    private final Provider boxStoreProvider;
    private final Provider mSharedPreferencesRepositoryProvider;
    private final Provider roomDatabaseProvider;

    /**
     * The parameter order is DSApi, Room database, BoxStore, then shared preferences. This differs
     * from InvalidAttemptRepository_Factory, where DSApi is second, so providers must be passed in
     * this order.
     */
    public MessageTemplateRepository_Factory(Provider dsApiProvider, Provider roomDatabaseProvider, Provider boxStoreProvider, Provider mSharedPreferencesRepositoryProvider) {
        this.dsApiProvider = dsApiProvider;
        this.roomDatabaseProvider = roomDatabaseProvider;
        this.boxStoreProvider = boxStoreProvider;
        this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    }

    public static MessageTemplateRepository_Factory create(Provider dsApiProvider, Provider roomDatabaseProvider, Provider boxStoreProvider, Provider mSharedPreferencesRepositoryProvider) {
        return new MessageTemplateRepository_Factory(dsApiProvider, roomDatabaseProvider, boxStoreProvider, mSharedPreferencesRepositoryProvider);
    }

    /**
     * Static, so a caller can build a repository from concrete dependencies without any providers.
     */
    public static MessageTemplateRepository newInstance(DSApi dsApi, NVRoomDatabase roomDatabase, BoxStore boxStore, NVSharedPreferencesRepository sharedPreferencesRepository) {
        return new MessageTemplateRepository(dsApi, roomDatabase, boxStore, sharedPreferencesRepository);
    }

    @Override
    public MessageTemplateRepository get() {
        // Asks all four providers once per call, so whether repeated calls share dependencies
        // depends on how those providers are scoped.
        return newInstance((DSApi) this.dsApiProvider.get(), (NVRoomDatabase) this.roomDatabaseProvider.get(), (BoxStore) this.boxStoreProvider.get(), (NVSharedPreferencesRepository) this.mSharedPreferencesRepositoryProvider.get());
    }
}
