/*
 * Builds PostalCodeAddressRepository instances for Dagger from three providers: a Room database,
 * an ObjectBox BoxStore and the shared-preferences repository. get() resolves each provider in
 * that order and hands the results to newInstance, which calls the constructor. So every get()
 * call creates a separate repository object.
 */
package weldadex.swiftninja.mvvm.data.repository;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class PostalCodeAddressRepository_Factory implements Factory<PostalCodeAddressRepository> {
    private final Provider<NVRoomDatabase> roomDatabaseProvider;

    private final Provider<BoxStore> boxStoreProvider;

    private final Provider<NVSharedPreferencesRepository> sharedPrefsProvider;

    public PostalCodeAddressRepository_Factory(
            Provider<NVRoomDatabase> roomDatabaseProvider,
            Provider<BoxStore> boxStoreProvider,
            Provider<NVSharedPreferencesRepository> sharedPrefsProvider) {
        this.roomDatabaseProvider = roomDatabaseProvider;
        this.boxStoreProvider = boxStoreProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static PostalCodeAddressRepository_Factory create(
            Provider<NVRoomDatabase> roomDatabaseProvider,
            Provider<BoxStore> boxStoreProvider,
            Provider<NVSharedPreferencesRepository> sharedPrefsProvider) {
        return new PostalCodeAddressRepository_Factory(roomDatabaseProvider, boxStoreProvider, sharedPrefsProvider);
    }

    /**
     * Bypasses the providers, so a caller holding the three values can build a repository
     * directly; the argument order matches the constructor's.
     */
    public static PostalCodeAddressRepository newInstance(NVRoomDatabase roomDatabase,
            BoxStore boxStore, NVSharedPreferencesRepository sharedPrefs) {
        return new PostalCodeAddressRepository(roomDatabase, boxStore, sharedPrefs);
    }

    @Override
    public PostalCodeAddressRepository get() {
        // If an earlier provider throws, the later ones are never queried and no repository is
        // built.
        return newInstance(roomDatabaseProvider.get(), boxStoreProvider.get(), sharedPrefsProvider.get());
    }
}
