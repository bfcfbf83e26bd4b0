/*
 * Builds WaypointRepository in two stages. First, eleven dependencies go through the constructor:
 * the call-to-action, parcel, job, parcel-group tracking-ID, extra-detail, parcel-group, DP-job
 * and multi-piece shipment repositories, plus the Room database, BoxStore and shared preferences.
 * Then the DSApi, DwsApi and RxBus values are written into the instance's fields via
 * WaypointRepository_MembersInjector. All fourteen providers are captured at construction, and
 * get() is the only place they are resolved.
 */
package weldadex.swiftninja.core.mvvm.data.repository;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.repository.IExtraDetailRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupTrackingIdRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.mvvm.bus.RxBus;


public final class WaypointRepository_Factory implements Factory {
  private final Provider callToActionRepositoryProvider;

  private final Provider parcelRepositoryProvider;

  private final Provider jobRepositoryProvider;

  private final Provider roomDatabaseProvider;

  private final Provider boxStoreProvider;

  private final Provider sharedPrefProvider;

  private final Provider parcelGroupTrackingIdRepositoryProvider;

  private final Provider extraDetailRepositoryProvider;

  private final Provider parcelGroupRepositoryProvider;

  private final Provider dpJobRepositoryProvider;

  private final Provider multiPieceShipmentRepositoryProvider;

  /**
   * The last three providers are not constructor arguments; they feed the field-injection step in
   * get().
   */
  private final Provider dsApiProvider;

  private final Provider dwsApiProvider;

  private final Provider busProvider;

  /**
   * Parameters are positional and all typed as raw Provider, so the argument order must match the
   * field assignments below exactly; a misplaced provider still compiles and only fails when get()
   * casts its value.
   */
  public WaypointRepository_Factory(Provider callToActionRepositoryProvider,
      Provider parcelRepositoryProvider,
      Provider jobRepositoryProvider,
      Provider roomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider, Provider parcelGroupTrackingIdRepositoryProvider,
      Provider extraDetailRepositoryProvider, Provider parcelGroupRepositoryProvider,
      Provider dpJobRepositoryProvider,
      Provider multiPieceShipmentRepositoryProvider,
      Provider dsApiProvider, Provider dwsApiProvider, Provider busProvider) {
    this.callToActionRepositoryProvider = callToActionRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.parcelGroupTrackingIdRepositoryProvider = parcelGroupTrackingIdRepositoryProvider;
    this.extraDetailRepositoryProvider = extraDetailRepositoryProvider;
    this.parcelGroupRepositoryProvider = parcelGroupRepositoryProvider;
    this.dpJobRepositoryProvider = dpJobRepositoryProvider;
    this.multiPieceShipmentRepositoryProvider = multiPieceShipmentRepositoryProvider;
    this.dsApiProvider = dsApiProvider;
    this.dwsApiProvider = dwsApiProvider;
    this.busProvider = busProvider;
  }

  @Override
  public WaypointRepository get() {
    // Three of these slots are interface types (IParcelGroupTrackingIdRepository,
    // IExtraDetailRepository, IParcelGroupRepository) while the rest are concrete classes, so the
    // providers for those three may supply any implementation.
    WaypointRepository instance = newInstance((CallToActionRepository) callToActionRepositoryProvider.get(), (ParcelRepository) parcelRepositoryProvider.get(), (JobRepository) jobRepositoryProvider.get(), (NVRoomDatabase) roomDatabaseProvider.get(), (BoxStore) boxStoreProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get(), (IParcelGroupTrackingIdRepository) parcelGroupTrackingIdRepositoryProvider.get(), (IExtraDetailRepository) extraDetailRepositoryProvider.get(), (IParcelGroupRepository) parcelGroupRepositoryProvider.get(), (DPJobRepository) dpJobRepositoryProvider.get(), (MultiPieceShipmentRepository) multiPieceShipmentRepositoryProvider.get());
    // Field injection runs only after the constructor returns, so the WaypointRepository
    // constructor cannot see the dsApi, dwsApi or bus values from this factory; code that needs
    // them must run later.
    WaypointRepository_MembersInjector.injectDsApi(instance, (DSApi) dsApiProvider.get());
    WaypointRepository_MembersInjector.injectDwsApi(instance, (DwsApi) dwsApiProvider.get());
    // The three injections happen in a fixed order: DSApi, DwsApi, then RxBus. If a provider
    // throws midway, the partly filled instance is dropped and never returned.
    WaypointRepository_MembersInjector.injectBus(instance, (RxBus) busProvider.get());
    return instance;
  }

  /**
   * Static wiring entry that mirrors the constructor's fourteen-provider order.
   */
  public static WaypointRepository_Factory create(
      Provider callToActionRepositoryProvider,
      Provider parcelRepositoryProvider,
      Provider jobRepositoryProvider,
      Provider roomDatabaseProvider, Provider boxStoreProvider,
      Provider sharedPrefProvider,
      Provider parcelGroupTrackingIdRepositoryProvider,
      Provider extraDetailRepositoryProvider,
      Provider parcelGroupRepositoryProvider,
      Provider dpJobRepositoryProvider,
      Provider multiPieceShipmentRepositoryProvider,
      Provider dsApiProvider, Provider dwsApiProvider, Provider busProvider) {
    return new WaypointRepository_Factory(callToActionRepositoryProvider, parcelRepositoryProvider, jobRepositoryProvider, roomDatabaseProvider, boxStoreProvider, sharedPrefProvider, parcelGroupTrackingIdRepositoryProvider, extraDetailRepositoryProvider, parcelGroupRepositoryProvider, dpJobRepositoryProvider, multiPieceShipmentRepositoryProvider, dsApiProvider, dwsApiProvider, busProvider);
  }

  /**
   * Uses only the eleven constructor dependencies, so this method gives the instance no DSApi,
   * DwsApi or RxBus; applying WaypointRepository_MembersInjector afterwards supplies them.
   */
  public static WaypointRepository newInstance(CallToActionRepository callToAction,
      ParcelRepository parcel, JobRepository job, NVRoomDatabase roomDatabase, BoxStore box,
      NVSharedPreferencesRepository sharedPref, IParcelGroupTrackingIdRepository parcelGroupTrackingIdRepository,
      IExtraDetailRepository extraDetailRepository, IParcelGroupRepository parcelGroupRepository,
      DPJobRepository dpJob, MultiPieceShipmentRepository multiPieceShipmentRepository) {
    return new WaypointRepository(callToAction, parcel, job, roomDatabase, box, sharedPref, parcelGroupTrackingIdRepository, extraDetailRepository, parcelGroupRepository, dpJob, multiPieceShipmentRepository);
  }
}
