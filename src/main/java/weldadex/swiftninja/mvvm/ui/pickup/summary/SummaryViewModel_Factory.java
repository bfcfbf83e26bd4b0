/*
 * Creates SummaryViewModel objects for Dagger from ten dependencies: WaypointRepository,
 * WaypointPhotoRepository, ParcelRepository, JobRepository, ScanRepository,
 * GetFailureReasonsUseCase, the shared preferences repository, Gson, AnalyticsHelper and
 * SubmitPodUseCase. The factory keeps one provider per dependency. Each get call resolves all ten
 * in constructor order and hands them to newInstance, which calls the constructor directly. The
 * dependencies are fetched on every get, so whether two view models share repositories depends on
 * how those types are bound, not on this class.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summary;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;


public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider;

  private final Provider<GetFailureReasonsUseCase> failureReasonsUseCaseProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  private final Provider<ParcelRepository> parcelRepositoryProvider;

  private final Provider<JobRepository> jobRepositoryProvider;

  private final Provider<ScanRepository> scanRepositoryProvider;

  /**
   * The Gson instance's configuration comes from whatever binding supplies this provider.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SubmitPodUseCase> submitPodUseCaseProvider;

  /**
   * Only stores the providers, so building the factory triggers no dependency creation.
   */
  public SummaryViewModel_Factory(Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<GetFailureReasonsUseCase> failureReasonsUseCaseProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<ScanRepository> scanRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.waypointPhotoRepositoryProvider = waypointPhotoRepositoryProvider;
    this.failureReasonsUseCaseProvider = failureReasonsUseCaseProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.scanRepositoryProvider = scanRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
  }

  /**
   * Resolves every provider on each call, left to right. A failure creating any one dependency
   * surfaces here, before the view model constructor runs, and the later providers are not
   * queried.
   */
  @Override
  public SummaryViewModel get() {
    return newInstance(waypointRepositoryProvider.get(), waypointPhotoRepositoryProvider.get(), failureReasonsUseCaseProvider.get(), nvSharedPreferencesRepositoryProvider.get(), parcelRepositoryProvider.get(), jobRepositoryProvider.get(), scanRepositoryProvider.get(), gsonProvider.get(), analyticsHelperProvider.get(), submitPodUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it forwards the providers
   * positionally.
   */
  public static SummaryViewModel_Factory create(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<GetFailureReasonsUseCase> failureReasonsUseCaseProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<ScanRepository> scanRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider) {
    return new SummaryViewModel_Factory(waypointRepositoryProvider, waypointPhotoRepositoryProvider, failureReasonsUseCaseProvider, nvSharedPreferencesRepositoryProvider, parcelRepositoryProvider, jobRepositoryProvider, scanRepositoryProvider, gsonProvider, analyticsHelperProvider, submitPodUseCaseProvider);
  }

  /**
   * Takes already built dependencies, so the view model can be constructed without providers. The
   * parameter order mirrors SummaryViewModel's constructor, so any change there needs a matching
   * change here, in get and in create.
   */
  public static SummaryViewModel newInstance(WaypointRepository waypointRepository,
      WaypointPhotoRepository waypointPhotoRepository,
      GetFailureReasonsUseCase failureReasonsUseCase,
      NVSharedPreferencesRepository nvSharedPreferencesRepository,
      ParcelRepository parcelRepository, JobRepository jobRepository, ScanRepository scanRepository,
      Gson gson, AnalyticsHelper analyticsHelper, SubmitPodUseCase submitPodUseCase) {
    return new SummaryViewModel(waypointRepository, waypointPhotoRepository, failureReasonsUseCase, nvSharedPreferencesRepository, parcelRepository, jobRepository, scanRepository, gson, analyticsHelper, submitPodUseCase);
  }
}
