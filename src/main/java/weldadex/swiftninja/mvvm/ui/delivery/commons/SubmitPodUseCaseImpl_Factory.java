/*
 * Supplies SubmitPodUseCaseImpl with fifteen dependencies: the preferences repository, an RxBus, a
 * DataUpload, the NVRoomDatabase, ten data repositories and an ObjectBox BoxStore. The constructor
 * and create only capture the fifteen providers, and no dependency is resolved until get. get asks
 * each provider once, in declaration order, and forwards the results to newInstance. newInstance
 * is the single constructor call site, so the use case's parameter order is mirrored in create,
 * the constructor, newInstance and get.
 */
package weldadex.swiftninja.mvvm.ui.delivery.commons;

import io.objectbox.BoxStore;

import weldadex.swiftninja.mvvm.bus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.CallToActionRepository;
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointSessionDataRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.dataUpload.DataUpload;


public final class SubmitPodUseCaseImpl_Factory implements Factory<SubmitPodUseCaseImpl> {
  /**
   * The shared preferences provider comes first in every argument list in this class.
   */
  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<DataUpload> dataUploadProvider;

  /**
   * Both this database and the BoxStore further down are passed in, so the use case receives two
   * separate local stores alongside the repositories.
   */
  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  /**
   * Each of the ten repository providers that follow has a distinct type, so a misplaced argument
   * is caught when compiling rather than at run time.
   */
  private final Provider<WaypointSessionDataRepository> waypointSessionDataRepositoryProvider;

  private final Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider;

  private final Provider<ParcelPhotoRepository> parcelPhotoRepositoryProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<PodRepository> podRepositoryProvider;

  private final Provider<CallToActionRepository> callToActionRepositoryProvider;

  private final Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider;

  private final Provider<PodJobRepository> podJobRepositoryProvider;

  private final Provider<PodJobParcelRepository> podJobParcelRepositoryProvider;

  private final Provider<PhotoPodRepository> photoPodRepositoryProvider;

  /**
   * The BoxStore from ObjectBox is the last parameter in every list here.
   */
  private final Provider<BoxStore> boxStoreProvider;

  /**
   * The constructor only stores references and makes no null checks. A missing provider therefore
   * surfaces as a NullPointerException on the first get call, not during construction.
   */
  public SubmitPodUseCaseImpl_Factory(Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<RxBus> rxBusProvider, Provider<DataUpload> dataUploadProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider,
      Provider<WaypointSessionDataRepository> waypointSessionDataRepositoryProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<ParcelPhotoRepository> parcelPhotoRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<PodRepository> podRepositoryProvider,
      Provider<CallToActionRepository> callToActionRepositoryProvider,
      Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider,
      Provider<PodJobRepository> podJobRepositoryProvider,
      Provider<PodJobParcelRepository> podJobParcelRepositoryProvider,
      Provider<PhotoPodRepository> photoPodRepositoryProvider,
      Provider<BoxStore> boxStoreProvider) {
    // Assignment order has no effect on behaviour, because the fields are only read later in get.
    this.sharedPrefProvider = sharedPrefProvider;
    this.rxBusProvider = rxBusProvider;
    this.dataUploadProvider = dataUploadProvider;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.waypointSessionDataRepositoryProvider = waypointSessionDataRepositoryProvider;
    this.waypointPhotoRepositoryProvider = waypointPhotoRepositoryProvider;
    this.parcelPhotoRepositoryProvider = parcelPhotoRepositoryProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.podRepositoryProvider = podRepositoryProvider;
    this.callToActionRepositoryProvider = callToActionRepositoryProvider;
    this.lockedDeliveryJobRepositoryProvider = lockedDeliveryJobRepositoryProvider;
    this.podJobRepositoryProvider = podJobRepositoryProvider;
    this.podJobParcelRepositoryProvider = podJobParcelRepositoryProvider;
    this.photoPodRepositoryProvider = photoPodRepositoryProvider;
    this.boxStoreProvider = boxStoreProvider;
  }

  /**
   * Behaves the same as the constructor. Adding or removing a dependency means editing this
   * signature, the constructor, the fields, newInstance and get together.
   */
  public static SubmitPodUseCaseImpl_Factory create(
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<RxBus> rxBusProvider, Provider<DataUpload> dataUploadProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider,
      Provider<WaypointSessionDataRepository> waypointSessionDataRepositoryProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<ParcelPhotoRepository> parcelPhotoRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<PodRepository> podRepositoryProvider,
      Provider<CallToActionRepository> callToActionRepositoryProvider,
      Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider,
      Provider<PodJobRepository> podJobRepositoryProvider,
      Provider<PodJobParcelRepository> podJobParcelRepositoryProvider,
      Provider<PhotoPodRepository> photoPodRepositoryProvider,
      Provider<BoxStore> boxStoreProvider) {
    // Arguments are forwarded positionally. Keeping the parameter names aligned with the
    // constructor's makes an order slip easy to spot.
    return new SubmitPodUseCaseImpl_Factory(sharedPrefProvider, rxBusProvider, dataUploadProvider, nvRoomDatabaseProvider, waypointSessionDataRepositoryProvider, waypointPhotoRepositoryProvider, parcelPhotoRepositoryProvider, waypointRepositoryProvider, podRepositoryProvider, callToActionRepositoryProvider, lockedDeliveryJobRepositoryProvider, podJobRepositoryProvider, podJobParcelRepositoryProvider, photoPodRepositoryProvider, boxStoreProvider);
  }

  /**
   * Lets callers build the use case from already resolved values, bypassing the providers
   * entirely, for example with hand-made repositories.
   */
  public static SubmitPodUseCaseImpl newInstance(NVSharedPreferencesRepository sharedPrefRepository,
      RxBus rxBus, DataUpload dataUpload, NVRoomDatabase nvRoomDatabase,
      WaypointSessionDataRepository waypointSessionDataRepository,
      WaypointPhotoRepository waypointPhotoRepository,
      ParcelPhotoRepository parcelPhotoRepository,
      WaypointRepository waypointRepository, PodRepository podRepository,
      CallToActionRepository callToActionRepository,
      LockedDeliveryJobRepository lockedDeliveryJobRepository,
      PodJobRepository podJobRepository, PodJobParcelRepository podJobParcelRepository,
      PhotoPodRepository photoPodRepository, BoxStore boxStore) {
    // This is the one place where SubmitPodUseCaseImpl's constructor is invoked. Its argument list
    // must match that constructor's parameter order exactly.
    return new SubmitPodUseCaseImpl(sharedPrefRepository, rxBus, dataUpload, nvRoomDatabase, waypointSessionDataRepository, waypointPhotoRepository, parcelPhotoRepository, waypointRepository, podRepository, callToActionRepository, lockedDeliveryJobRepository, podJobRepository, podJobParcelRepository, photoPodRepository, boxStore);
  }

  @Override
  public SubmitPodUseCaseImpl get() {
    // Java evaluates these arguments left to right, so sharedPref is resolved first and boxStore
    // last. All fifteen lookups repeat on every get call with nothing cached here. A provider that
    // creates a new object per request will therefore give each use case its own copy.
    return newInstance(sharedPrefProvider.get(), rxBusProvider.get(), dataUploadProvider.get(), nvRoomDatabaseProvider.get(), waypointSessionDataRepositoryProvider.get(), waypointPhotoRepositoryProvider.get(), parcelPhotoRepositoryProvider.get(), waypointRepositoryProvider.get(), podRepositoryProvider.get(), callToActionRepositoryProvider.get(), lockedDeliveryJobRepositoryProvider.get(), podJobRepositoryProvider.get(), podJobParcelRepositoryProvider.get(), photoPodRepositoryProvider.get(), boxStoreProvider.get());
  }
}
