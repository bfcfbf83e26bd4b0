/*
 * Builds ParcelGroupRepository instances for Dagger from four providers: a Room database, an
 * ObjectBox BoxStore, the shared-preferences repository and a parcel-group tracking-ID repository.
 * The providers are stored at construction and only read when get() runs, which pulls one value
 * from each and passes them to newInstance.
 */
package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupTrackingIdRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class ParcelGroupRepository_Factory implements Factory {
  private final Provider roomDbProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  private final Provider parcelGroupTrackingIdRepositoryProvider;

  public ParcelGroupRepository_Factory(Provider roomDbProvider,
      Provider boxStoreProvider, Provider sharedPrefProvider,
      Provider parcelGroupTrackingIdRepositoryProvider) {
    this.roomDbProvider = roomDbProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.parcelGroupTrackingIdRepositoryProvider = parcelGroupTrackingIdRepositoryProvider;
  }

  @Override
  public ParcelGroupRepository get() {
    // Arguments evaluate left to right, so the providers are queried in field order. Because
    // Provider is used raw, each value is cast here, and a provider yielding another type fails at
    // this point with ClassCastException rather than when the providers are wired.
    return newInstance((NVRoomDatabase) roomDbProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get(), (IParcelGroupTrackingIdRepository) parcelGroupTrackingIdRepositoryProvider.get());
  }

  public static ParcelGroupRepository_Factory create(
      Provider roomDbProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider, Provider parcelGroupTrackingIdRepositoryProvider) {
    return new ParcelGroupRepository_Factory(roomDbProvider, boxStoreProvider, sharedPrefProvider, parcelGroupTrackingIdRepositoryProvider);
  }

  /**
   * Direct construction path that involves no providers, usable when the four dependencies are
   * already in hand.
   */
  public static ParcelGroupRepository newInstance(NVRoomDatabase roomDb, BoxStore box,
      NVSharedPreferencesRepository sharedPref, IParcelGroupTrackingIdRepository parcelGroupTrackingIdRepository) {
    return new ParcelGroupRepository(roomDb, box, sharedPref, parcelGroupTrackingIdRepository);
  }
}
