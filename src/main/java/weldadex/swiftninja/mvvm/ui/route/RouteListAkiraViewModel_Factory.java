/*
 * Constructs RouteListAkiraViewModel objects for Dagger from fifteen dependencies: shared
 * preferences, a service manager, an RxBus, route, waypoint and handover repositories, remote
 * config, analytics, two interactors, three domain use cases and two API clients. The constructor
 * or create only records the fifteen providers. get resolves every one of them on each call and
 * forwards the results to newInstance, which calls the view model constructor in the same fixed
 * order. Nothing is cached here, so each get yields a new view model built from whatever the
 * providers return at that moment.
 */
package weldadex.swiftninja.mvvm.ui.route;

import app.remoteconfig.RemoteConfigSync;

import contract.BaseInteractor;
import contract.HomeContract;

import weldadex.swiftninja.mvvm.bus.RxBus;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.repository.IHandoverRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IWaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.DriverSuspensionUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCase;

import weldadex.swiftninja.services.managers.IServiceManager;

import dagger.internal.Factory;

/**
 * Arguments are matched by position throughout this class. Adding or removing a dependency means
 * changing the fields, the constructor, create, newInstance and get together, keeping one order
 * everywhere.
 */
public final class RouteListAkiraViewModel_Factory implements Factory<RouteListAkiraViewModel> {
  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<IServiceManager> serviceManagerProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<IRouteRepository> routeRepositoryProvider;

  private final Provider<RemoteConfigSync> remoteConfigRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Typed as HomeContract, so the view model receives whatever object is bound to that interface.
   */
  private final Provider<HomeContract> homeInteractorImplProvider;

  private final Provider<BaseInteractor> baseInteractorProvider;

  private final Provider<InvalidAttemptUseCase> invalidAttemptUseCaseProvider;

  private final Provider<ClawbackUseCase> clawbackUseCaseProvider;

  private final Provider<DriverSuspensionUseCase> driverSuspensionUseCaseProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<DwsApi> dwsApiProvider;

  private final Provider<IWaypointRepository> waypointRepositoryProvider;

  /**
   * One of three repository providers, alongside routeRepositoryProvider and
   * waypointRepositoryProvider, each typed by an interface so that the concrete class comes from
   * the binding.
   */
  private final Provider<IHandoverRepository> handoverRepositoryProvider;

  /**
   * Stores the providers without calling them, so building this factory resolves no dependency
   * yet.
   */
  public RouteListAkiraViewModel_Factory(Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<IServiceManager> serviceManagerProvider, Provider<RxBus> busProvider,
      Provider<IRouteRepository> routeRepositoryProvider,
      Provider<RemoteConfigSync> remoteConfigRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<HomeContract> homeInteractorImplProvider,
      Provider<BaseInteractor> baseInteractorProvider,
      Provider<InvalidAttemptUseCase> invalidAttemptUseCaseProvider,
      Provider<ClawbackUseCase> clawbackUseCaseProvider,
      Provider<DriverSuspensionUseCase> driverSuspensionUseCaseProvider,
      Provider<DSApi> dsApiProvider, Provider<DwsApi> dwsApiProvider,
      Provider<IWaypointRepository> waypointRepositoryProvider,
      Provider<IHandoverRepository> handoverRepositoryProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.busProvider = busProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.homeInteractorImplProvider = homeInteractorImplProvider;
    this.baseInteractorProvider = baseInteractorProvider;
    this.invalidAttemptUseCaseProvider = invalidAttemptUseCaseProvider;
    this.clawbackUseCaseProvider = clawbackUseCaseProvider;
    this.driverSuspensionUseCaseProvider = driverSuspensionUseCaseProvider;
    this.dsApiProvider = dsApiProvider;
    this.dwsApiProvider = dwsApiProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.handoverRepositoryProvider = handoverRepositoryProvider;
  }

  public static RouteListAkiraViewModel_Factory create(
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<IServiceManager> serviceManagerProvider, Provider<RxBus> busProvider,
      Provider<IRouteRepository> routeRepositoryProvider,
      Provider<RemoteConfigSync> remoteConfigRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<HomeContract> homeInteractorImplProvider,
      Provider<BaseInteractor> baseInteractorProvider,
      Provider<InvalidAttemptUseCase> invalidAttemptUseCaseProvider,
      Provider<ClawbackUseCase> clawbackUseCaseProvider,
      Provider<DriverSuspensionUseCase> driverSuspensionUseCaseProvider,
      Provider<DSApi> dsApiProvider, Provider<DwsApi> dwsApiProvider,
      Provider<IWaypointRepository> waypointRepositoryProvider,
      Provider<IHandoverRepository> handoverRepositoryProvider) {
    // Only forwards its fifteen arguments to the constructor in the same order; it neither checks
    // them for null nor calls any provider.
    return new RouteListAkiraViewModel_Factory(sharedPrefProvider, serviceManagerProvider, busProvider, routeRepositoryProvider, remoteConfigRepositoryProvider, analyticsHelperProvider, homeInteractorImplProvider, baseInteractorProvider, invalidAttemptUseCaseProvider, clawbackUseCaseProvider, driverSuspensionUseCaseProvider, dsApiProvider, dwsApiProvider, waypointRepositoryProvider, handoverRepositoryProvider);
  }

  /**
   * Path that skips providers: a caller already holding all fifteen objects can build the view
   * model directly, passing them in the constructor's parameter order.
   */
  public static RouteListAkiraViewModel newInstance(NVSharedPreferencesRepository sharedPref,
      IServiceManager serviceManager, RxBus bus, IRouteRepository routeRepository,
      RemoteConfigSync remoteConfigRepository, AnalyticsHelper analyticsHelper,
      HomeContract homeInteractorImpl, BaseInteractor baseInteractor,
      InvalidAttemptUseCase invalidAttemptUseCase, ClawbackUseCase clawbackUseCase,
      DriverSuspensionUseCase driverSuspensionUseCase, DSApi dsApi, DwsApi dwsApi,
      IWaypointRepository waypointRepository, IHandoverRepository handoverRepository) {
    // Parameters pass through unchanged, so any null among them reaches the view model constructor
    // as is.
    return new RouteListAkiraViewModel(sharedPref, serviceManager, bus, routeRepository, remoteConfigRepository, analyticsHelper, homeInteractorImpl, baseInteractor, invalidAttemptUseCase, clawbackUseCase, driverSuspensionUseCase, dsApi, dwsApi, waypointRepository, handoverRepository);
  }

  /**
   * Each view model costs fifteen get() calls, evaluated left to right as Java evaluates
   * arguments. If one provider throws, the providers after it are never asked and no view model is
   * produced.
   */
  @Override
  public RouteListAkiraViewModel get() {
    return newInstance(sharedPrefProvider.get(), serviceManagerProvider.get(), busProvider.get(), routeRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), analyticsHelperProvider.get(), homeInteractorImplProvider.get(), baseInteractorProvider.get(), invalidAttemptUseCaseProvider.get(), clawbackUseCaseProvider.get(), driverSuspensionUseCaseProvider.get(), dsApiProvider.get(), dwsApiProvider.get(), waypointRepositoryProvider.get(), handoverRepositoryProvider.get());
  }
}
