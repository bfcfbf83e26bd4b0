/*
 * Builds PostcodeSequencingViewModel objects from fourteen providers. They cover four use case
 * types, DSApi and DwsApi, the route, waypoint and parcel-van-inbound repositories, a service
 * manager, an RxBus, a coroutine dispatcher, preferences and analytics. The constructor and create
 * only store the providers, so nothing is resolved until get is called. Each get asks all fourteen
 * providers, casts every result to its constructor parameter type and forwards the values through
 * newInstance, which creates a new view model per call. newInstance can also be called directly
 * with ready values, skipping the providers.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.domain.usecase.EditSequenceV2UseCase;
import weldadex.swiftninja.mvvm.domain.usecase.PostcodeSequenceUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCase;

import kotlinx.coroutines.CoroutineDispatcher;


import weldadex.swiftninja.services.managers.IServiceManager;

import weldadex.swiftninja.mvvm.bus.RxBus;

public final class PostcodeSequencingViewModel_Factory implements Factory {
  /**
   * The first three providers supply the edit-sequence, waypoint and postcode-sequence use cases.
   * The scan use case is held separately in scanUseCaseProvider and stays last in every signature.
   */
  private final Provider editSequenceV2UseCaseProvider;

  private final Provider waypointV2UseCaseProvider;

  private final Provider postcodeSequenceUseCaseProvider;

  private final Provider dsApiProvider;

  private final Provider dwsApiProvider;

  private final Provider routeRepositoryProvider;

  private final Provider waypointRepositoryProvider;

  private final Provider parcelVanInboundRepositoryProvider;

  private final Provider serviceManagerProvider;

  private final Provider busProvider;

  /**
   * Must supply a CoroutineDispatcher, but the cast in get checks this only when get runs.
   */
  private final Provider dispatcherProvider;

  private final Provider sharedPrefProvider;

  private final Provider analyticsHelperProvider;

  private final Provider scanUseCaseProvider;

  /**
   * All fourteen parameters share the raw Provider type, so the compiler cannot catch two swapped
   * arguments. A swap shows up only when get casts the values.
   */
  public PostcodeSequencingViewModel_Factory(
      Provider editSequenceV2UseCaseProvider,
      Provider waypointV2UseCaseProvider,
      Provider postcodeSequenceUseCaseProvider,
      Provider dsApiProvider, Provider dwsApiProvider,
      Provider routeRepositoryProvider,
      Provider waypointRepositoryProvider,
      Provider parcelVanInboundRepositoryProvider,
      Provider serviceManagerProvider, Provider busProvider,
      Provider dispatcherProvider,
      Provider sharedPrefProvider,
      Provider analyticsHelperProvider,
      Provider scanUseCaseProvider) {
    this.editSequenceV2UseCaseProvider = editSequenceV2UseCaseProvider;
    this.waypointV2UseCaseProvider = waypointV2UseCaseProvider;
    this.postcodeSequenceUseCaseProvider = postcodeSequenceUseCaseProvider;
    this.dsApiProvider = dsApiProvider;
    this.dwsApiProvider = dwsApiProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.parcelVanInboundRepositoryProvider = parcelVanInboundRepositoryProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.busProvider = busProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.scanUseCaseProvider = scanUseCaseProvider;
  }

  /**
   * Static entry point with exactly the constructor's argument order; it adds no checks of its
   * own.
   */
  public static PostcodeSequencingViewModel_Factory create(
      Provider editSequenceV2UseCaseProvider,
      Provider waypointV2UseCaseProvider,
      Provider postcodeSequenceUseCaseProvider,
      Provider dsApiProvider, Provider dwsApiProvider,
      Provider routeRepositoryProvider,
      Provider waypointRepositoryProvider,
      Provider parcelVanInboundRepositoryProvider,
      Provider serviceManagerProvider, Provider busProvider,
      Provider dispatcherProvider,
      Provider sharedPrefProvider,
      Provider analyticsHelperProvider,
      Provider scanUseCaseProvider) {
    return new PostcodeSequencingViewModel_Factory(editSequenceV2UseCaseProvider, waypointV2UseCaseProvider, postcodeSequenceUseCaseProvider, dsApiProvider, dwsApiProvider, routeRepositoryProvider, waypointRepositoryProvider, parcelVanInboundRepositoryProvider, serviceManagerProvider, busProvider, dispatcherProvider, sharedPrefProvider, analyticsHelperProvider, scanUseCaseProvider);
  }

  /**
   * Argument order follows the view model constructor: the three use cases, DSApi, DwsApi, then
   * the route, waypoint and parcel-van-inbound repositories. After them come the service manager,
   * bus, dispatcher, preferences and analytics, with ScanUseCase last.
   */
  public static PostcodeSequencingViewModel newInstance(EditSequenceV2UseCase editSequenceV2UseCase,
      WaypointV2UseCase waypointV2UseCase, PostcodeSequenceUseCase postcodeSequenceUseCase,
      DSApi dsApi, DwsApi dwsApi, RouteRepository routeRepository,
      WaypointRepository waypointRepository,
      ParcelVanInboundRepository parcelVanInboundRepository, IServiceManager serviceManager,
      RxBus bus, CoroutineDispatcher dispatcher,
      NVSharedPreferencesRepository sharedPrefRepository, AnalyticsHelper analyticsHelper,
      ScanUseCase scanUseCase) {
    return new PostcodeSequencingViewModel(editSequenceV2UseCase, waypointV2UseCase, postcodeSequenceUseCase, dsApi, dwsApi, routeRepository, waypointRepository, parcelVanInboundRepository, serviceManager, bus, dispatcher, sharedPrefRepository, analyticsHelper, scanUseCase);
  }

  @Override
  public PostcodeSequencingViewModel get() {
    // Providers are read strictly left to right in parameter order. For example, a wrong type from
    // busProvider, the tenth, throws after the first nine providers have been asked and before
    // dispatcherProvider and the rest are touched. A null from any provider passes its cast and
    // reaches the constructor as it is.
    return newInstance((EditSequenceV2UseCase) editSequenceV2UseCaseProvider.get(), (WaypointV2UseCase) waypointV2UseCaseProvider.get(), (PostcodeSequenceUseCase) postcodeSequenceUseCaseProvider.get(), (DSApi) dsApiProvider.get(), (DwsApi) dwsApiProvider.get(), (RouteRepository) routeRepositoryProvider.get(), (WaypointRepository) waypointRepositoryProvider.get(), (ParcelVanInboundRepository) parcelVanInboundRepositoryProvider.get(), (IServiceManager) serviceManagerProvider.get(), (RxBus) busProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get(), (AnalyticsHelper) analyticsHelperProvider.get(), (ScanUseCase) scanUseCaseProvider.get());
  }
}
