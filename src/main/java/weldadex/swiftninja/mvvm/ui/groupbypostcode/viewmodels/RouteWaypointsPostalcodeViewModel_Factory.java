/*
 * Produces RouteWaypointsPostalcodeViewModel objects from eleven providers. Besides use cases,
 * repositories, a service manager, an RxBus, a coroutine dispatcher and analytics, they include
 * the application object typed as NVDriverApplication. The constructor and create only store the
 * providers. Each get asks every provider in field order and forwards the cast values to
 * newInstance, which calls the view model constructor. So each get yields a separate view model,
 * while the providers decide whether the dependencies inside it are shared.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository;
import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCase;

import kotlinx.coroutines.CoroutineDispatcher;


import weldadex.swiftninja.services.managers.IServiceManager;

import weldadex.swiftninja.mvvm.bus.RxBus;

public final class RouteWaypointsPostalcodeViewModel_Factory implements Factory {
  private final Provider groupByPostcodeUseCaseProvider;

  private final Provider waypointV2UseCaseProvider;

  private final Provider sharedPrefProvider;

  /**
   * Supplies the NVDriverApplication passed fourth to the view model. It sits between the
   * preferences and service-manager providers in every signature, so create must receive it in
   * that same slot.
   */
  private final Provider appProvider;

  private final Provider serviceManagerProvider;

  private final Provider busProvider;

  private final Provider dispatcherProvider;

  /**
   * The sequence repository and waypoint repository providers hold positions eight and nine. Both
   * are raw Providers, so passing them to create in swapped order compiles and fails only at the
   * casts in get.
   */
  private final Provider routeWaypointsSequenceRepositoryProvider;

  private final Provider waypointRepositoryProvider;

  private final Provider analyticsHelperProvider;

  private final Provider parcelVanInboundRepositoryProvider;

  /**
   * Stores the eleven providers without asking any of them. A null provider is accepted here and
   * fails only when get calls it.
   */
  public RouteWaypointsPostalcodeViewModel_Factory(
      Provider groupByPostcodeUseCaseProvider,
      Provider waypointV2UseCaseProvider,
      Provider sharedPrefProvider,
      Provider appProvider,
      Provider serviceManagerProvider, Provider busProvider,
      Provider dispatcherProvider,
      Provider routeWaypointsSequenceRepositoryProvider,
      Provider waypointRepositoryProvider,
      Provider analyticsHelperProvider,
      Provider parcelVanInboundRepositoryProvider) {
    this.groupByPostcodeUseCaseProvider = groupByPostcodeUseCaseProvider;
    this.waypointV2UseCaseProvider = waypointV2UseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.appProvider = appProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.busProvider = busProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.routeWaypointsSequenceRepositoryProvider = routeWaypointsSequenceRepositoryProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.parcelVanInboundRepositoryProvider = parcelVanInboundRepositoryProvider;
  }

  /**
   * Static twin of the constructor, taking the same eleven providers in the same order.
   */
  public static RouteWaypointsPostalcodeViewModel_Factory create(
      Provider groupByPostcodeUseCaseProvider,
      Provider waypointV2UseCaseProvider,
      Provider sharedPrefProvider,
      Provider appProvider,
      Provider serviceManagerProvider, Provider busProvider,
      Provider dispatcherProvider,
      Provider routeWaypointsSequenceRepositoryProvider,
      Provider waypointRepositoryProvider,
      Provider analyticsHelperProvider,
      Provider parcelVanInboundRepositoryProvider) {
    return new RouteWaypointsPostalcodeViewModel_Factory(groupByPostcodeUseCaseProvider, waypointV2UseCaseProvider, sharedPrefProvider, appProvider, serviceManagerProvider, busProvider, dispatcherProvider, routeWaypointsSequenceRepositoryProvider, waypointRepositoryProvider, analyticsHelperProvider, parcelVanInboundRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all eleven values, with no providers
   * involved.
   */
  public static RouteWaypointsPostalcodeViewModel newInstance(
      GroupByPostcodeUseCase groupByPostcodeUseCase, WaypointV2UseCase waypointV2UseCase,
      NVSharedPreferencesRepository sharedPrefRepository, NVDriverApplication app,
      IServiceManager serviceManager, RxBus bus, CoroutineDispatcher dispatcher,
      RouteWaypointsSequenceRepository routeWaypointsSequenceRepository,
      WaypointRepository waypointRepository, AnalyticsHelper analyticsHelper,
      ParcelVanInboundRepository parcelVanInboundRepository) {
    // Passes the arguments in the order received. That order is the two use cases, preferences,
    // application, service manager, bus and dispatcher. Then come the sequence repository,
    // waypoint repository, analytics and parcel-van-inbound repository.
    return new RouteWaypointsPostalcodeViewModel(groupByPostcodeUseCase, waypointV2UseCase, sharedPrefRepository, app, serviceManager, bus, dispatcher, routeWaypointsSequenceRepository, waypointRepository, analyticsHelper, parcelVanInboundRepository);
  }

  @Override
  public RouteWaypointsPostalcodeViewModel get() {
    // The casts fix what each provider must return. appProvider must supply an
    // NVDriverApplication, and dispatcherProvider must supply a CoroutineDispatcher. Arguments are evaluated left
    // to right, so a failing cast stops the call before the providers after it are asked.
    return newInstance((GroupByPostcodeUseCase) groupByPostcodeUseCaseProvider.get(), (WaypointV2UseCase) waypointV2UseCaseProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get(), (NVDriverApplication) appProvider.get(), (IServiceManager) serviceManagerProvider.get(), (RxBus) busProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (RouteWaypointsSequenceRepository) routeWaypointsSequenceRepositoryProvider.get(), (WaypointRepository) waypointRepositoryProvider.get(), (AnalyticsHelper) analyticsHelperProvider.get(), (ParcelVanInboundRepository) parcelVanInboundRepositoryProvider.get());
  }
}
