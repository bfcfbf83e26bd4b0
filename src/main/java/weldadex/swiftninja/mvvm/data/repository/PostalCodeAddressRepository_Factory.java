package weldadex.swiftninja.mvvm.data.repository;

import io.objectbox.BoxStore;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.f_2;

/**
 * Builds a PostalCodeAddressRepository from three suppliers. get() constructs a new repository on
 * every call, and nothing here keeps one for reuse.
 */
public final class PostalCodeAddressRepository_Factory implements f_2<PostalCodeAddressRepository> {
    private final a_2<NVRoomDatabase> roomDatabaseProvider;

    private final a_2<BoxStore> boxStoreProvider;

    private final a_2<NVSharedPreferencesRepository> sharedPrefsProvider;

    public PostalCodeAddressRepository_Factory(
            a_2<NVRoomDatabase> roomDatabaseProvider,
            a_2<BoxStore> boxStoreProvider,
            a_2<NVSharedPreferencesRepository> sharedPrefsProvider) {
        this.roomDatabaseProvider = roomDatabaseProvider;
        this.boxStoreProvider = boxStoreProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static PostalCodeAddressRepository_Factory create(
            a_2<NVRoomDatabase> roomDatabaseProvider,
            a_2<BoxStore> boxStoreProvider,
            a_2<NVSharedPreferencesRepository> sharedPrefsProvider) {
        return new PostalCodeAddressRepository_Factory(roomDatabaseProvider, boxStoreProvider, sharedPrefsProvider);
    }

    /**
     * Builds the repository without any suppliers. The arguments go to the constructor unchanged
     * and in its order: database, box store, preferences.
     */
    public static PostalCodeAddressRepository newInstance(NVRoomDatabase roomDatabase,
            BoxStore boxStore, NVSharedPreferencesRepository sharedPrefs) {
        return new PostalCodeAddressRepository(roomDatabase, boxStore, sharedPrefs);
    }

    @Override
    public PostalCodeAddressRepository get() {
        // All three dependencies are fetched from their suppliers again on each call, in parameter
        // order.
        return newInstance(roomDatabaseProvider.get(), boxStoreProvider.get(), sharedPrefsProvider.get());
    }
}
