/*
 * Creates SummaryV2ViewModel objects for Dagger from fourteen dependencies: WaypointRepository,
 * WaypointPhotoRepository, ScanRepository, FailureReasonRepository, ParcelGroupRepository,
 * ExtraDetailRepository, PodRepository, PhotoPodRepository, RouteRepository, the shared
 * preferences repository, Gson, AnalyticsHelper, SummaryUseCase and a CoroutineDispatcher. Each
 * dependency has its own provider field, filled by the constructor or by create. On every get, all
 * fourteen providers are resolved in constructor order and passed to newInstance, which calls the
 * SummaryV2ViewModel constructor. Compared with SummaryViewModel_Factory, it drops the parcel, job
 * and failure-reason use case dependencies and adds finer-grained repositories, routes, a summary
 * use case and a dispatcher.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv2;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelGroupRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCase;

import kotlinx.coroutines.CoroutineDispatcher;


/**
 * One factory instance can produce many view models; it keeps no view model state between get
 * calls.
 */
public final class SummaryV2ViewModel_Factory implements Factory<SummaryV2ViewModel> {
  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider;

  private final Provider<ScanRepository> scanRepositoryProvider;

  private final Provider<FailureReasonRepository> failureReasonRepositoryProvider;

  private final Provider<ParcelGroupRepository> parcelGroupRepositoryProvider;

  private final Provider<ExtraDetailRepository> extraDetailRepositoryProvider;

  private final Provider<PodRepository> podRepositoryProvider;

  private final Provider<PhotoPodRepository> photoPodRepositoryProvider;

  /**
   * Supplies the NVSharedPreferencesRepository type, which the other summary factory holds as
   * nvSharedPreferencesRepositoryProvider.
   */
  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SummaryUseCase> summaryUseCaseProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  /**
   * Supplies whichever CoroutineDispatcher the graph binds; this factory does not choose one
   * itself.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the fourteen providers without resolving them, so constructing the factory creates none
   * of the dependencies.
   */
  public SummaryV2ViewModel_Factory(Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<ScanRepository> scanRepositoryProvider,
      Provider<FailureReasonRepository> failureReasonRepositoryProvider,
      Provider<ParcelGroupRepository> parcelGroupRepositoryProvider,
      Provider<ExtraDetailRepository> extraDetailRepositoryProvider,
      Provider<PodRepository> podRepositoryProvider,
      Provider<PhotoPodRepository> photoPodRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SummaryUseCase> summaryUseCaseProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.waypointPhotoRepositoryProvider = waypointPhotoRepositoryProvider;
    this.scanRepositoryProvider = scanRepositoryProvider;
    this.failureReasonRepositoryProvider = failureReasonRepositoryProvider;
    this.parcelGroupRepositoryProvider = parcelGroupRepositoryProvider;
    this.extraDetailRepositoryProvider = extraDetailRepositoryProvider;
    this.podRepositoryProvider = podRepositoryProvider;
    this.photoPodRepositoryProvider = photoPodRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.summaryUseCaseProvider = summaryUseCaseProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * All providers are resolved left to right before newInstance runs. If one throws, the view
   * model is not constructed and the remaining providers are not queried.
   */
  @Override
  public SummaryV2ViewModel get() {
    return newInstance(waypointRepositoryProvider.get(), waypointPhotoRepositoryProvider.get(), scanRepositoryProvider.get(), failureReasonRepositoryProvider.get(), parcelGroupRepositoryProvider.get(), extraDetailRepositoryProvider.get(), podRepositoryProvider.get(), photoPodRepositoryProvider.get(), sharedPrefProvider.get(), gsonProvider.get(), analyticsHelperProvider.get(), summaryUseCaseProvider.get(), routeRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor. Its parameter list must stay in the same order, since it
   * forwards the providers positionally.
   */
  public static SummaryV2ViewModel_Factory create(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<ScanRepository> scanRepositoryProvider,
      Provider<FailureReasonRepository> failureReasonRepositoryProvider,
      Provider<ParcelGroupRepository> parcelGroupRepositoryProvider,
      Provider<ExtraDetailRepository> extraDetailRepositoryProvider,
      Provider<PodRepository> podRepositoryProvider,
      Provider<PhotoPodRepository> photoPodRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SummaryUseCase> summaryUseCaseProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SummaryV2ViewModel_Factory(waypointRepositoryProvider, waypointPhotoRepositoryProvider, scanRepositoryProvider, failureReasonRepositoryProvider, parcelGroupRepositoryProvider, extraDetailRepositoryProvider, podRepositoryProvider, photoPodRepositoryProvider, sharedPrefProvider, gsonProvider, analyticsHelperProvider, summaryUseCaseProvider, routeRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the view model from resolved values without going through providers. The argument order
   * is the SummaryV2ViewModel constructor's order, so adding or reordering a constructor parameter
   * requires updating this method, get and create together.
   */
  public static SummaryV2ViewModel newInstance(WaypointRepository waypointRepository,
      WaypointPhotoRepository waypointPhotoRepository, ScanRepository scanRepository,
      FailureReasonRepository failureReasonRepository,
      ParcelGroupRepository parcelGroupRepository, ExtraDetailRepository extraDetailRepository,
      PodRepository podRepository, PhotoPodRepository photoPodRepository,
      NVSharedPreferencesRepository sharedPref, Gson gson, AnalyticsHelper analyticsHelper,
      SummaryUseCase summaryUseCase, RouteRepository routeRepository,
      CoroutineDispatcher dispatcher) {
    return new SummaryV2ViewModel(waypointRepository, waypointPhotoRepository, scanRepository, failureReasonRepository, parcelGroupRepository, extraDetailRepository, podRepository, photoPodRepository, sharedPref, gson, analyticsHelper, summaryUseCase, routeRepository, dispatcher);
  }
}
