/*
 * Builds PodSuccessParcelViewModel instances from eight providers of use cases, repositories,
 * shared preferences and a coroutine dispatcher. get() resolves every provider and hands the
 * values to newInstance, which calls the view-model constructor with the new operator, so each
 * get() yields a fresh view model. create and newInstance are static entry points: create wraps
 * providers in a factory, and newInstance builds a view model from values already in hand.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;

public final class PodSuccessParcelViewModel_Factory implements Factory<PodSuccessParcelViewModel> {
  private final Provider<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider;

  private final Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<JobRepository> jobRepositoryProvider;

  private final Provider<SubmitPodUseCase> submitPodUseCaseProvider;

  /**
   * Supplies the NVSharedPreferencesRepository that newInstance receives under the parameter name
   * sharedPrefRepository.
   */
  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<GetFailureReasonsUseCase> failureReasonsUseCaseProvider;

  /**
   * The dispatcher is passed to the view model unchanged; this class never calls it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps only the providers, so values are looked up on each get() call rather than once here.
   */
  public PodSuccessParcelViewModel_Factory(
      Provider<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<GetFailureReasonsUseCase> failureReasonsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.deliveryAttemptUseCaseProvider = deliveryAttemptUseCaseProvider;
    this.waypointPhotoRepositoryProvider = waypointPhotoRepositoryProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.failureReasonsUseCaseProvider = failureReasonsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in this order:
   * deliveryAttemptUseCase, waypointPhotoRepository, waypointRepository, jobRepository,
   * submitPodUseCase, sharedPref, failureReasons, then dispatcher. If a provider throws, the build
   * stops before any later provider is queried and no view model is created.
   */
  @Override
  public PodSuccessParcelViewModel get() {
    return newInstance(deliveryAttemptUseCaseProvider.get(), waypointPhotoRepositoryProvider.get(), waypointRepositoryProvider.get(), jobRepositoryProvider.get(), submitPodUseCaseProvider.get(), sharedPrefProvider.get(), failureReasonsUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes the same eight providers in the same order as the constructor and returns a new factory
   * holding them.
   */
  public static PodSuccessParcelViewModel_Factory create(
      Provider<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<GetFailureReasonsUseCase> failureReasonsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PodSuccessParcelViewModel_Factory(deliveryAttemptUseCaseProvider, waypointPhotoRepositoryProvider, waypointRepositoryProvider, jobRepositoryProvider, submitPodUseCaseProvider, sharedPrefProvider, failureReasonsUseCaseProvider, dispatcherProvider);
  }

  /**
   * Each argument goes to the constructor position of the same name, with no checks or conversion.
   * Callers that already hold resolved values can use this method without any providers.
   */
  public static PodSuccessParcelViewModel newInstance(
      DeliveryAttemptUseCase deliveryAttemptUseCase,
      WaypointPhotoRepository waypointPhotoRepository, WaypointRepository waypointRepository,
      JobRepository jobRepository, SubmitPodUseCase submitPodUseCase,
      NVSharedPreferencesRepository sharedPrefRepository,
      GetFailureReasonsUseCase failureReasonsUseCase, CoroutineDispatcher dispatcher) {
    return new PodSuccessParcelViewModel(deliveryAttemptUseCase, waypointPhotoRepository, waypointRepository, jobRepository, submitPodUseCase, sharedPrefRepository, failureReasonsUseCase, dispatcher);
  }
}
