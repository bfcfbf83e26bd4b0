/*
 * Builds a PickupScanViewModel from ten dependencies: a coroutine dispatcher, six repositories
 * (waypoint, scan, parcel, job, extra detail and DP job), the shared-preferences repository, the
 * DSApi client and the analytics helper. The constructor or create stores one Provider for each
 * dependency. get reads all ten on every call and hands them to newInstance, which calls the view
 * model constructor in the same order. The factory holds no other state, so the view models it
 * returns share a dependency only when that dependency's provider hands out the same object each
 * time.
 */
package weldadex.swiftninja.mvvm.ui.pickup.scan;

import dagger.internal.Factory;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PickupScanViewModel_Factory implements Factory {
  /**
   * The dispatcher is listed first, and it stays first in every parameter list below.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<ScanRepository> scanRepositoryProvider;

  private final Provider<ParcelRepository> parcelRepositoryProvider;

  private final Provider<JobRepository> jobRepositoryProvider;

  private final Provider<ExtraDetailRepository> extraDetailRepositoryProvider;

  /**
   * A DP job repository kept apart from jobRepositoryProvider; the view model receives both as
   * separate arguments.
   */
  private final Provider<DPJobRepository> dpJobRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  /**
   * Supplies the DSApi client passed to the view model, next to the repositories.
   */
  private final Provider<DSApi> dsApiProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public PickupScanViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<ScanRepository> scanRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<ExtraDetailRepository> extraDetailRepositoryProvider,
      Provider<DPJobRepository> dpJobRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider, Provider<DSApi> dsApiProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.scanRepositoryProvider = scanRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.extraDetailRepositoryProvider = extraDetailRepositoryProvider;
    this.dpJobRepositoryProvider = dpJobRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.dsApiProvider = dsApiProvider;
    // After this line all ten providers are stored, and none has been read yet; reading happens
    // only in get.
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public PickupScanViewModel get() {
    // All ten providers are read on each call, in field order. If one of them fails, the ones
    // before it have already been read and no view model is built.
    return newInstance(dispatcherProvider.get(), waypointRepositoryProvider.get(), scanRepositoryProvider.get(), parcelRepositoryProvider.get(), jobRepositoryProvider.get(), extraDetailRepositoryProvider.get(), dpJobRepositoryProvider.get(), sharedPrefProvider.get(), dsApiProvider.get(), analyticsHelperProvider.get());
  }

  public static PickupScanViewModel_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<ScanRepository> scanRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<ExtraDetailRepository> extraDetailRepositoryProvider,
      Provider<DPJobRepository> dpJobRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider, Provider<DSApi> dsApiProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    // The argument order here must stay the same as the constructor's, which follows the field
    // declarations.
    return new PickupScanViewModel_Factory(dispatcherProvider, waypointRepositoryProvider, scanRepositoryProvider, parcelRepositoryProvider, jobRepositoryProvider, extraDetailRepositoryProvider, dpJobRepositoryProvider, sharedPrefProvider, dsApiProvider, analyticsHelperProvider);
  }

  /**
   * Lets a caller that already holds all ten dependencies build a view model without going through
   * providers.
   */
  public static PickupScanViewModel newInstance(CoroutineDispatcher dispatcher,
      WaypointRepository waypointRepository, ScanRepository scanRepository,
      ParcelRepository parcelRepository, JobRepository jobRepository,
      ExtraDetailRepository extraDetailRepository, DPJobRepository dpJobRepository,
      NVSharedPreferencesRepository sharedPrefRepository, DSApi dsApi, AnalyticsHelper analyticsHelper) {
    // The arguments are forwarded unchanged in the constructor's order, from dispatcher first to
    // analyticsHelper last.
    return new PickupScanViewModel(dispatcher, waypointRepository, scanRepository, parcelRepository, jobRepository, extraDetailRepository, dpJobRepository, sharedPrefRepository, dsApi, analyticsHelper);
  }
}
