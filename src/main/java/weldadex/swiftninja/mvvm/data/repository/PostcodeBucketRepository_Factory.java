/*
 * Creates PostcodeBucketRepository objects for Dagger in the same shape as the postal-code
 * factory. A Room database, a BoxStore and the shared-preferences repository are held as providers
 * and resolved in that order on each get(). Because newInstance runs the constructor, no instance
 * is cached here, and two get() calls yield two repositories.
 */
package weldadex.swiftninja.mvvm.data.repository;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class PostcodeBucketRepository_Factory implements Factory<PostcodeBucketRepository> {
    private final Provider<NVRoomDatabase> roomDatabaseProvider;

    private final Provider<BoxStore> boxStoreProvider;

    private final Provider<NVSharedPreferencesRepository> sharedPrefsProvider;

    public PostcodeBucketRepository_Factory(
            Provider<NVRoomDatabase> roomDatabaseProvider,
            Provider<BoxStore> boxStoreProvider,
            Provider<NVSharedPreferencesRepository> sharedPrefsProvider) {
        this.roomDatabaseProvider = roomDatabaseProvider;
        this.boxStoreProvider = boxStoreProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    /**
     * Same as the constructor; each parameter has a distinct generic type, so passing the
     * providers in the wrong order fails to compile.
     */
    public static PostcodeBucketRepository_Factory create(
            Provider<NVRoomDatabase> roomDatabaseProvider,
            Provider<BoxStore> boxStoreProvider,
            Provider<NVSharedPreferencesRepository> sharedPrefsProvider) {
        return new PostcodeBucketRepository_Factory(roomDatabaseProvider, boxStoreProvider, sharedPrefsProvider);
    }

    /**
     * Lets a caller supply concrete values without going through providers.
     */
    public static PostcodeBucketRepository newInstance(NVRoomDatabase roomDatabase,
            BoxStore boxStore, NVSharedPreferencesRepository sharedPrefs) {
        return new PostcodeBucketRepository(roomDatabase, boxStore, sharedPrefs);
    }

    @Override
    public PostcodeBucketRepository get() {
        return newInstance(roomDatabaseProvider.get(), boxStoreProvider.get(), sharedPrefsProvider.get());
    }
}
