/*
 * Supplies WaypointV2UseCaseImpl objects to Dagger from thirteen providers. These cover the DSApi
 * client; the route, route-setting, waypoint, waypoint-sequence, parcel van inbound, pod,
 * locked-delivery-job and scan repositories; the shared-preferences repository; an RxBus; an
 * IServiceManager; and a CodLimitUseCase. The constructor and the static create method only store
 * the providers. Each get call resolves all thirteen in constructor-argument order and passes them
 * to newInstance, which calls the WaypointV2UseCaseImpl constructor, so every get returns a new
 * use case. Because CodLimitUseCase arrives through a provider too, building this use case also
 * resolves that other use case.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.RouteSettingRepository;
import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.rest.DSApi;

import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.mvvm.bus.RxBus;


public final class WaypointV2UseCaseImpl_Factory implements Factory {
  /**
   * Providers are held here rather than values, so every get obtains each dependency from its
   * provider again. Whether two use cases share a repository therefore depends on how that
   * provider is bound, not on this class.
   */
  private final Provider<DSApi> dsApiProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<ParcelVanInboundRepository> parcelVanInboundRepositoryProvider;

  private final Provider<RouteSettingRepository> routeSettingRepositoryProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<PodRepository> podRepositoryProvider;

  private final Provider<RouteWaypointsSequenceRepository> routeWaypointsSequenceRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider;

  /**
   * The held value type here is RxBus, which is a different type from the Provider that wraps
   * it.
   */
  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  /**
   * CodLimitUseCase is used without an import, so it lives in this same package. It is passed
   * through a provider like the repositories, and if its own construction fails, get fails before
   * a WaypointV2UseCaseImpl is created.
   */
  private final Provider<CodLimitUseCase> codLimitUseCaseProvider;

  private final Provider<ScanRepository> scanRepositoryProvider;

  /**
   * Stores the thirteen providers in fields of the same names without resolving any of them.
   */
  public WaypointV2UseCaseImpl_Factory(Provider<DSApi> dsApiProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<ParcelVanInboundRepository> parcelVanInboundRepositoryProvider,
      Provider<RouteSettingRepository> routeSettingRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<PodRepository> podRepositoryProvider,
      Provider<RouteWaypointsSequenceRepository> routeWaypointsSequenceRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider,
      Provider<RxBus> busProvider, Provider<IServiceManager> mServiceManagerProvider,
      Provider<CodLimitUseCase> codLimitUseCaseProvider,
      Provider<ScanRepository> scanRepositoryProvider) {
    this.dsApiProvider = dsApiProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.parcelVanInboundRepositoryProvider = parcelVanInboundRepositoryProvider;
    this.routeSettingRepositoryProvider = routeSettingRepositoryProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.podRepositoryProvider = podRepositoryProvider;
    this.routeWaypointsSequenceRepositoryProvider = routeWaypointsSequenceRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.lockedDeliveryJobRepositoryProvider = lockedDeliveryJobRepositoryProvider;
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.codLimitUseCaseProvider = codLimitUseCaseProvider;
    this.scanRepositoryProvider = scanRepositoryProvider;
  }

  /**
   * Forwards every provider to the constructor unchanged and in the same order.
   */
  public static WaypointV2UseCaseImpl_Factory create(Provider<DSApi> dsApiProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<ParcelVanInboundRepository> parcelVanInboundRepositoryProvider,
      Provider<RouteSettingRepository> routeSettingRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<PodRepository> podRepositoryProvider,
      Provider<RouteWaypointsSequenceRepository> routeWaypointsSequenceRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider,
      Provider<RxBus> busProvider, Provider<IServiceManager> mServiceManagerProvider,
      Provider<CodLimitUseCase> codLimitUseCaseProvider,
      Provider<ScanRepository> scanRepositoryProvider) {
    return new WaypointV2UseCaseImpl_Factory(dsApiProvider, routeRepositoryProvider, parcelVanInboundRepositoryProvider, routeSettingRepositoryProvider, waypointRepositoryProvider, podRepositoryProvider, routeWaypointsSequenceRepositoryProvider, sharedPrefProvider, lockedDeliveryJobRepositoryProvider, busProvider, mServiceManagerProvider, codLimitUseCaseProvider, scanRepositoryProvider);
  }

  /**
   * Some parameter names differ from the field names, namely api, sharedPrefRepository and bus,
   * but positions still line up one to one with the providers. Keep this order identical to the
   * WaypointV2UseCaseImpl constructor.
   */
  public static WaypointV2UseCaseImpl newInstance(DSApi api, RouteRepository routeRepository,
      ParcelVanInboundRepository parcelVanInboundRepository,
      RouteSettingRepository routeSettingRepository, WaypointRepository waypointRepository,
      PodRepository podRepository,
      RouteWaypointsSequenceRepository routeWaypointsSequenceRepository,
      NVSharedPreferencesRepository sharedPrefRepository,
      LockedDeliveryJobRepository lockedDeliveryJobRepository, RxBus bus,
      IServiceManager mServiceManager, CodLimitUseCase codLimitUseCase,
      ScanRepository scanRepository) {
    return new WaypointV2UseCaseImpl(api, routeRepository, parcelVanInboundRepository, routeSettingRepository, waypointRepository, podRepository, routeWaypointsSequenceRepository, sharedPrefRepository, lockedDeliveryJobRepository, bus, mServiceManager, codLimitUseCase, scanRepository);
  }

  @Override
  public WaypointV2UseCaseImpl get() {
    // Resolves the thirteen providers left to right, once each per call, with busProvider tenth
    // and scanRepositoryProvider last. A provider that throws stops the call before the later
    // providers are asked and before the use case is built.
    return newInstance(dsApiProvider.get(), routeRepositoryProvider.get(), parcelVanInboundRepositoryProvider.get(), routeSettingRepositoryProvider.get(), waypointRepositoryProvider.get(), podRepositoryProvider.get(), routeWaypointsSequenceRepositoryProvider.get(), sharedPrefProvider.get(), lockedDeliveryJobRepositoryProvider.get(), busProvider.get(), mServiceManagerProvider.get(), codLimitUseCaseProvider.get(), scanRepositoryProvider.get());
  }
}
