package weldadex.swiftninja.mvvm.data.repository;

import io.objectbox.BoxStore;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.f_2;

/**
 * Builds a PostcodeBucketRepository from the same three kinds of supplier as the postal code
 * factory. Every get() returns a newly constructed repository.
 */
public final class PostcodeBucketRepository_Factory implements f_2<PostcodeBucketRepository> {
    private final a_2<NVRoomDatabase> roomDatabaseProvider;

    private final a_2<BoxStore> boxStoreProvider;

    private final a_2<NVSharedPreferencesRepository> sharedPrefsProvider;

    public PostcodeBucketRepository_Factory(
            a_2<NVRoomDatabase> roomDatabaseProvider,
            a_2<BoxStore> boxStoreProvider,
            a_2<NVSharedPreferencesRepository> sharedPrefsProvider) {
        this.roomDatabaseProvider = roomDatabaseProvider;
        this.boxStoreProvider = boxStoreProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static PostcodeBucketRepository_Factory create(
            a_2<NVRoomDatabase> roomDatabaseProvider,
            a_2<BoxStore> boxStoreProvider,
            a_2<NVSharedPreferencesRepository> sharedPrefsProvider) {
        return new PostcodeBucketRepository_Factory(roomDatabaseProvider, boxStoreProvider, sharedPrefsProvider);
    }

    /**
     * Builds the repository directly from ready-made dependencies. The argument order must match
     * the PostcodeBucketRepository constructor.
     */
    public static PostcodeBucketRepository newInstance(NVRoomDatabase roomDatabase,
            BoxStore boxStore, NVSharedPreferencesRepository sharedPrefs) {
        return new PostcodeBucketRepository(roomDatabase, boxStore, sharedPrefs);
    }

    @Override
    public PostcodeBucketRepository get() {
        // Each call asks every supplier again and then constructs a new repository from the
        // results.
        return newInstance(roomDatabaseProvider.get(), boxStoreProvider.get(), sharedPrefsProvider.get());
    }
}
