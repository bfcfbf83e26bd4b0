package weldadex.swiftninja.mvvm.ui.pickup.pudo;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCase;

import app.coroutines.j0_2;

import yd.f_2;

/**
 * Builds a PudoPopViewModel from ten stored providers. Because it holds providers rather than
 * values, each dependency is fetched when get() runs, not when the factory is made.
 */
public final class PudoPopViewModel_Factory implements f_2<PudoPopViewModel> {
  private final a_2<WaypointRepository> waypointRepositoryProvider;

  private final a_2<WaypointPhotoRepository> waypointPhotoRepositoryProvider;

  private final a_2<NVSharedPreferencesRepository> sharedPrefProvider;

  private final a_2<PudoPickupUseCase> pudoPickupUseCaseProvider;

  private final a_2<DPJobRepository> dpJobRepositoryProvider;

  private final a_2<SummaryUseCase> summaryUseCaseProvider;

  private final a_2<j0_2> dispatcherProvider;

  private final a_2<ScanRepository> scanRepositoryProvider;

  private final a_2<JobRepository> jobRepositoryProvider;

  private final a_2<RouteRepository> routeRepositoryProvider;

  public PudoPopViewModel_Factory(a_2<WaypointRepository> waypointRepositoryProvider,
      a_2<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      a_2<NVSharedPreferencesRepository> sharedPrefProvider,
      a_2<PudoPickupUseCase> pudoPickupUseCaseProvider,
      a_2<DPJobRepository> dpJobRepositoryProvider,
      a_2<SummaryUseCase> summaryUseCaseProvider,
      a_2<j0_2> dispatcherProvider,
      a_2<ScanRepository> scanRepositoryProvider,
      a_2<JobRepository> jobRepositoryProvider,
      a_2<RouteRepository> routeRepositoryProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.waypointPhotoRepositoryProvider = waypointPhotoRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.pudoPickupUseCaseProvider = pudoPickupUseCaseProvider;
    this.dpJobRepositoryProvider = dpJobRepositoryProvider;
    this.summaryUseCaseProvider = summaryUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.scanRepositoryProvider = scanRepositoryProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  public static PudoPopViewModel_Factory create(
      a_2<WaypointRepository> waypointRepositoryProvider,
      a_2<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      a_2<NVSharedPreferencesRepository> sharedPrefProvider,
      a_2<PudoPickupUseCase> pudoPickupUseCaseProvider,
      a_2<DPJobRepository> dpJobRepositoryProvider,
      a_2<SummaryUseCase> summaryUseCaseProvider,
      a_2<j0_2> dispatcherProvider,
      a_2<ScanRepository> scanRepositoryProvider,
      a_2<JobRepository> jobRepositoryProvider,
      a_2<RouteRepository> routeRepositoryProvider) {
    // All ten parameter types differ, so an argument list given in a different order fails to
    // compile instead of putting one dependency in another's slot.
    return new PudoPopViewModel_Factory(waypointRepositoryProvider, waypointPhotoRepositoryProvider, sharedPrefProvider, pudoPickupUseCaseProvider, dpJobRepositoryProvider, summaryUseCaseProvider, dispatcherProvider, scanRepositoryProvider, jobRepositoryProvider, routeRepositoryProvider);
  }

  /**
   * Takes ready values rather than providers, so a view model can be built without a factory
   * instance. The arguments map one to one, in the same order, onto the PudoPopViewModel
   * constructor.
   */
  public static PudoPopViewModel newInstance(WaypointRepository waypointRepository,
      WaypointPhotoRepository waypointPhotoRepository,
      NVSharedPreferencesRepository sharedPrefRepository,
      PudoPickupUseCase pudoPickupUseCase, DPJobRepository dpJobRepository,
      SummaryUseCase summaryUseCase, j0_2 dispatcher, ScanRepository scanRepository,
      JobRepository jobRepository, RouteRepository routeRepository) {
    return new PudoPopViewModel(waypointRepository, waypointPhotoRepository, sharedPrefRepository, pudoPickupUseCase, dpJobRepository, summaryUseCase, dispatcher, scanRepository, jobRepository, routeRepository);
  }

  @Override
  public PudoPopViewModel get() {
    return newInstance(waypointRepositoryProvider.get(), waypointPhotoRepositoryProvider.get(), sharedPrefProvider.get(), pudoPickupUseCaseProvider.get(), dpJobRepositoryProvider.get(), summaryUseCaseProvider.get(), dispatcherProvider.get(), scanRepositoryProvider.get(), jobRepositoryProvider.get(), routeRepositoryProvider.get());
  }
}
