/*
 * Builds a PudoPopViewModel from ten dependencies held as Dagger Providers. The constructor and
 * create only store the providers, so nothing is resolved until get is called. get then asks every
 * provider for a value and passes all ten, in order, to newInstance, which calls the ViewModel
 * constructor. newInstance can also be called directly with ready-made objects, skipping the
 * providers entirely. Every get call builds a new ViewModel object.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCase;

import kotlinx.coroutines.CoroutineDispatcher;


public final class PudoPopViewModel_Factory implements Factory<PudoPopViewModel> {
  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<PudoPickupUseCase> pudoPickupUseCaseProvider;

  private final Provider<DPJobRepository> dpJobRepositoryProvider;

  private final Provider<SummaryUseCase> summaryUseCaseProvider;

  /**
   * Supplies the CoroutineDispatcher passed to the ViewModel as its seventh constructor argument.
   * Like the other nine, it is resolved again on every get.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ScanRepository> scanRepositoryProvider;

  private final Provider<JobRepository> jobRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  /**
   * Only keeps references and runs no provider's get here. A failing binding therefore shows up at
   * the first get, not at construction.
   */
  public PudoPopViewModel_Factory(Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<PudoPickupUseCase> pudoPickupUseCaseProvider,
      Provider<DPJobRepository> dpJobRepositoryProvider,
      Provider<SummaryUseCase> summaryUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ScanRepository> scanRepositoryProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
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

  /**
   * Static entry point equal to the constructor, with no checks added. A null provider is stored
   * as it is and fails with a NullPointerException only when get calls it.
   */
  public static PudoPopViewModel_Factory create(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<PudoPickupUseCase> pudoPickupUseCaseProvider,
      Provider<DPJobRepository> dpJobRepositoryProvider,
      Provider<SummaryUseCase> summaryUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ScanRepository> scanRepositoryProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    return new PudoPopViewModel_Factory(waypointRepositoryProvider, waypointPhotoRepositoryProvider, sharedPrefProvider, pudoPickupUseCaseProvider, dpJobRepositoryProvider, summaryUseCaseProvider, dispatcherProvider, scanRepositoryProvider, jobRepositoryProvider, routeRepositoryProvider);
  }

  /**
   * Argument order here must follow the PudoPopViewModel constructor, and get must pass its values
   * in this same order.
   */
  public static PudoPopViewModel newInstance(WaypointRepository waypointRepository,
      WaypointPhotoRepository waypointPhotoRepository,
      NVSharedPreferencesRepository sharedPrefRepository,
      PudoPickupUseCase pudoPickupUseCase, DPJobRepository dpJobRepository,
      SummaryUseCase summaryUseCase, CoroutineDispatcher dispatcher, ScanRepository scanRepository,
      JobRepository jobRepository, RouteRepository routeRepository) {
    return new PudoPopViewModel(waypointRepository, waypointPhotoRepository, sharedPrefRepository, pudoPickupUseCase, dpJobRepository, summaryUseCase, dispatcher, scanRepository, jobRepository, routeRepository);
  }

  /**
   * Resolves the providers left to right, from the waypoint repository to the route repository, so
   * a provider that throws stops the later ones from being asked. The result is never cached, so
   * two calls give two separate ViewModel objects.
   */
  @Override
  public PudoPopViewModel get() {
    return newInstance(waypointRepositoryProvider.get(), waypointPhotoRepositoryProvider.get(), sharedPrefProvider.get(), pudoPickupUseCaseProvider.get(), dpJobRepositoryProvider.get(), summaryUseCaseProvider.get(), dispatcherProvider.get(), scanRepositoryProvider.get(), jobRepositoryProvider.get(), routeRepositoryProvider.get());
  }
}
