/*
 * Builds ScanInteractorImpl for Dagger from twenty-three providers: fifteen feed the constructor
 * through newInstance and eight feed field assignments through BaseDaoAccess_MembersInjector
 * helpers that run afterwards. Every get() call resolves all twenty-three providers and performs
 * both stages in that order. create() and newInstance are static shortcuts. The first wraps a set
 * of providers in a factory, and the second builds an instance from ready values without the field
 * stage. Two type pairs, RxBus and NVSharedPreferencesRepository, each have one provider for the
 * constructor and one for the injected field.
 */
package weldadex.swiftninja.interactors.impl;

import javax.inject.Provider;

import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteSettingRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IWaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.MultiPieceShipmentUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;

import weldadex.swiftninja.mvvm.bus.RxBus;
import app.prefs.PrefsStore;
import dagger.internal.Factory;

public final class ScanInteractorImpl_Factory implements Factory<ScanInteractorImpl> {
  /**
   * This provider and the fourteen after it, through multiPieceShipmentUseCaseProvider, are
   * constructor arguments. They are resolved in this declaration order.
   */
  private final Provider<RoutesUseCase> routesUseCaseProvider;

  private final Provider<ScanUseCase> scanUseCaseProvider;

  private final Provider<GroupByPostcodeUseCase> groupByPostcodeUseCaseProvider;

  private final Provider<WaypointUseCase> waypointUseCaseProvider;

  private final Provider<IParcelRepository> parcelRepositoryProvider;

  private final Provider<IWaypointRepository> waypointRepositoryProvider;

  private final Provider<IRouteSettingRepository> routeSettingRepositoryProvider;

  /**
   * Goes to the constructor parameter sharedPreferencesRepository.
   * nvSharedPreferencesRepositoryProvider2 fills the injected field of the same type.
   */
  private final Provider<NVSharedPreferencesRepository>
      nvSharedPreferencesRepositoryProvider;

  /**
   * Passed to the constructor as bus, while busProvider below fills the injected bus field. Both
   * are RxBus, so swapping them compiles unnoticed.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<LockedDeliveryJobRepository>
      lockedDeliveryJobRepositoryProvider;

  private final Provider<DPJobRepository> dpJobRepositoryProvider;

  private final Provider<IRouteRepository> routeRepositoryProvider;

  private final Provider<ParcelVanInboundRepository>
      parcelVanInboundRepositoryProvider;

  private final Provider<GetWaypointPhotosUseCase>
      getWaypointPhotosUseCaseProvider;

  private final Provider<MultiPieceShipmentUseCase>
      multiPieceShipmentUseCaseProvider;

  /**
   * Resolved only after construction through injectBus. The constructor sees just the bus taken
   * from rxBusProvider, and whether the two are one object depends on how RxBus is bound.
   */
  private final Provider<RxBus> busProvider;

  /**
   * This provider and the six after it exist only for the field stage of get(). None of them
   * reaches the constructor.
   */
  private final Provider<AppExecutors> mAppExecutorsProvider;

  /**
   * Despite its name it supplies a PrefsStore, which injectMSharedPreferencesRepository assigns.
   */
  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  /**
   * Fills the injected NVSharedPreferencesRepository field through
   * injectNvSharedPreferencesRepository. It is distinct from
   * nvSharedPreferencesRepositoryProvider, which is used for the constructor.
   */
  private final Provider<NVSharedPreferencesRepository>
      nvSharedPreferencesRepositoryProvider2;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<DwsApi> dwsApiProvider;

  private final Provider<AuthApi> authApiProvider;

  /**
   * The order here, in create() and in get() must line up exactly. Several pairs share a type: two
   * RxBus providers and two NVSharedPreferencesRepository providers. A misplaced argument among
   * them is not caught by the compiler.
   */
  public ScanInteractorImpl_Factory(
      Provider<RoutesUseCase> routesUseCaseProvider,
      Provider<ScanUseCase> scanUseCaseProvider,
      Provider<GroupByPostcodeUseCase> groupByPostcodeUseCaseProvider,
      Provider<WaypointUseCase> waypointUseCaseProvider,
      Provider<IParcelRepository> parcelRepositoryProvider,
      Provider<IWaypointRepository> waypointRepositoryProvider,
      Provider<IRouteSettingRepository> routeSettingRepositoryProvider,
      Provider<NVSharedPreferencesRepository>
          nvSharedPreferencesRepositoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<LockedDeliveryJobRepository>
          lockedDeliveryJobRepositoryProvider,
      Provider<DPJobRepository> dpJobRepositoryProvider,
      Provider<IRouteRepository> routeRepositoryProvider,
      Provider<ParcelVanInboundRepository>
          parcelVanInboundRepositoryProvider,
      Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider,
      Provider<MultiPieceShipmentUseCase> multiPieceShipmentUseCaseProvider,
      Provider<RxBus> busProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository>
          nvSharedPreferencesRepositoryProvider2,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider,
      Provider<DSApi> dsApiProvider,
      Provider<DwsApi> dwsApiProvider,
      Provider<AuthApi> authApiProvider) {
    // Only stores references, with no calls or checks. A null provider surfaces as a
    // NullPointerException when get() reaches it.
    this.routesUseCaseProvider = routesUseCaseProvider;
    this.scanUseCaseProvider = scanUseCaseProvider;
    this.groupByPostcodeUseCaseProvider = groupByPostcodeUseCaseProvider;
    this.waypointUseCaseProvider = waypointUseCaseProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.routeSettingRepositoryProvider = routeSettingRepositoryProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.lockedDeliveryJobRepositoryProvider = lockedDeliveryJobRepositoryProvider;
    this.dpJobRepositoryProvider = dpJobRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.parcelVanInboundRepositoryProvider = parcelVanInboundRepositoryProvider;
    this.getWaypointPhotosUseCaseProvider = getWaypointPhotosUseCaseProvider;
    this.multiPieceShipmentUseCaseProvider = multiPieceShipmentUseCaseProvider;
    this.busProvider = busProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.nvSharedPreferencesRepositoryProvider2 = nvSharedPreferencesRepositoryProvider2;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.dsApiProvider = dsApiProvider;
    this.dwsApiProvider = dwsApiProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public ScanInteractorImpl get() {
    // The constructor runs with fifteen resolved values before any field assignment. Code in
    // ScanInteractorImpl's constructor therefore cannot rely on the bus, executors, database or
    // API values set below. A provider that throws here stops construction entirely.
    ScanInteractorImpl instance =
        newInstance(
            routesUseCaseProvider.get(),
            scanUseCaseProvider.get(),
            groupByPostcodeUseCaseProvider.get(),
            waypointUseCaseProvider.get(),
            parcelRepositoryProvider.get(),
            waypointRepositoryProvider.get(),
            routeSettingRepositoryProvider.get(),
            nvSharedPreferencesRepositoryProvider.get(),
            rxBusProvider.get(),
            lockedDeliveryJobRepositoryProvider.get(),
            dpJobRepositoryProvider.get(),
            routeRepositoryProvider.get(),
            parcelVanInboundRepositoryProvider.get(),
            getWaypointPhotosUseCaseProvider.get(),
            multiPieceShipmentUseCaseProvider.get());
    // The eight assignments run in the same order as in PickupManagementInteractorImpl's factory,
    // and 15 constructor arguments plus these 8 account for all 23 providers. If a later provider
    // throws, the earlier fields stay assigned on an instance that is never returned.
    BaseDaoAccess_MembersInjector.injectBus(instance, busProvider.get());
    BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, mAppExecutorsProvider.get());
    BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(
        instance, mSharedPreferencesRepositoryProvider.get());
    // Uses the second NVSharedPreferencesRepository provider. Passing
    // nvSharedPreferencesRepositoryProvider here would still compile, because the types match.
    BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(
        instance, nvSharedPreferencesRepositoryProvider2.get());
    BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, nvRoomDatabaseProvider.get());
    BaseDaoAccess_MembersInjector.injectDsApi(instance, dsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectDwsApi(instance, dwsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectAuthApi(instance, authApiProvider.get());
    // Reached only after all twenty-three providers have been resolved without throwing.
    return instance;
  }

  /**
   * Pure pass-through to the constructor with identical parameter order. Positions nine and
   * sixteen are both RxBus, and eight and nineteen are both NVSharedPreferencesRepository.
   */
  public static ScanInteractorImpl_Factory create(
      Provider<RoutesUseCase> routesUseCaseProvider,
      Provider<ScanUseCase> scanUseCaseProvider,
      Provider<GroupByPostcodeUseCase> groupByPostcodeUseCaseProvider,
      Provider<WaypointUseCase> waypointUseCaseProvider,
      Provider<IParcelRepository> parcelRepositoryProvider,
      Provider<IWaypointRepository> waypointRepositoryProvider,
      Provider<IRouteSettingRepository> routeSettingRepositoryProvider,
      Provider<NVSharedPreferencesRepository>
          nvSharedPreferencesRepositoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<LockedDeliveryJobRepository>
          lockedDeliveryJobRepositoryProvider,
      Provider<DPJobRepository> dpJobRepositoryProvider,
      Provider<IRouteRepository> routeRepositoryProvider,
      Provider<ParcelVanInboundRepository>
          parcelVanInboundRepositoryProvider,
      Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider,
      Provider<MultiPieceShipmentUseCase> multiPieceShipmentUseCaseProvider,
      Provider<RxBus> busProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository>
          nvSharedPreferencesRepositoryProvider2,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider,
      Provider<DSApi> dsApiProvider,
      Provider<DwsApi> dwsApiProvider,
      Provider<AuthApi> authApiProvider) {
    return new ScanInteractorImpl_Factory(
        routesUseCaseProvider,
        scanUseCaseProvider,
        groupByPostcodeUseCaseProvider,
        waypointUseCaseProvider,
        parcelRepositoryProvider,
        waypointRepositoryProvider,
        routeSettingRepositoryProvider,
        nvSharedPreferencesRepositoryProvider,
        rxBusProvider,
        lockedDeliveryJobRepositoryProvider,
        dpJobRepositoryProvider,
        routeRepositoryProvider,
        parcelVanInboundRepositoryProvider,
        getWaypointPhotosUseCaseProvider,
        multiPieceShipmentUseCaseProvider,
        busProvider,
        mAppExecutorsProvider,
        mSharedPreferencesRepositoryProvider,
        nvSharedPreferencesRepositoryProvider2,
        nvRoomDatabaseProvider,
        dsApiProvider,
        dwsApiProvider,
        authApiProvider);
  }

  /**
   * Performs only construction. An instance built here lacks the eight injected values until a
   * members injector is applied. The parameter sharedPreferencesRepository receives what get()
   * takes from nvSharedPreferencesRepositoryProvider.
   */
  public static ScanInteractorImpl newInstance(
      RoutesUseCase routesUseCase,
      ScanUseCase scanUseCase,
      GroupByPostcodeUseCase groupByPostcodeUseCase,
      WaypointUseCase waypointUseCase,
      IParcelRepository parcelRepository,
      IWaypointRepository waypointRepository,
      IRouteSettingRepository routeSettingRepository,
      NVSharedPreferencesRepository sharedPreferencesRepository,
      RxBus bus,
      LockedDeliveryJobRepository lockedDeliveryJobRepository,
      DPJobRepository dpJobRepository,
      IRouteRepository routeRepository,
      ParcelVanInboundRepository parcelVanInboundRepository,
      GetWaypointPhotosUseCase getWaypointPhotosUseCase,
      MultiPieceShipmentUseCase multiPieceShipmentUseCase) {
    // Forwards all fifteen values unchanged and in order. Any reordering of ScanInteractorImpl's
    // constructor parameters must be matched here and in get().
    return new ScanInteractorImpl(
        routesUseCase,
        scanUseCase,
        groupByPostcodeUseCase,
        waypointUseCase,
        parcelRepository,
        waypointRepository,
        routeSettingRepository,
        sharedPreferencesRepository,
        bus,
        lockedDeliveryJobRepository,
        dpJobRepository,
        routeRepository,
        parcelVanInboundRepository,
        getWaypointPhotosUseCase,
        multiPieceShipmentUseCase);
  }
}
