/*
 * Creates PodFailParcelViewModel objects from nine dependencies: two use cases, four data
 * repositories, the shared-preferences repository, a Gson instance and a coroutine dispatcher. The
 * constructor only stores the nine providers. get resolves each provider and forwards the results
 * to newInstance, which calls the view model constructor with them in the same order. The
 * parameter order of create, the constructor, newInstance and the view model constructor must stay
 * aligned. All nine types differ, so a mismatched order fails to compile instead of wiring the
 * wrong object into a slot.
 */
package weldadex.swiftninja.mvvm.ui.delivery.fail;

import com.google.gson.Gson;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;

/**
 * Implements Provider so it can be handed wherever a Provider<PodFailParcelViewModel> is expected.
 */
public final class PodFailParcelViewModel_Factory implements Provider<PodFailParcelViewModel> {
  private final Provider<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider;

  private final Provider<SubmitPodUseCase> submitPodUseCaseProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider;

  private final Provider<JobRepository> jobRepositoryProvider;

  private final Provider<FailureReasonRepository> failureReasonRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Typed as CoroutineDispatcher and passed through unchanged as the view model's last constructor argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PodFailParcelViewModel_Factory(
      Provider<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<FailureReasonRepository> failureReasonRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Storing providers rather than values defers every lookup until get, so building this factory
    // resolves none of the nine dependencies.
    this.deliveryAttemptUseCaseProvider = deliveryAttemptUseCaseProvider;
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.waypointPhotoRepositoryProvider = waypointPhotoRepositoryProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.failureReasonRepositoryProvider = failureReasonRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PodFailParcelViewModel get() {
    // Builds a new view model on every call, because newInstance invokes the constructor each
    // time. The nine providers are read left to right, so a provider that creates objects runs
    // once per view model built.
    return newInstance(deliveryAttemptUseCaseProvider.get(), submitPodUseCaseProvider.get(), waypointRepositoryProvider.get(), waypointPhotoRepositoryProvider.get(), jobRepositoryProvider.get(), failureReasonRepositoryProvider.get(), sharedPrefProvider.get(), gsonProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor. It adds nothing beyond calling it and keeps the same
   * provider order that get relies on.
   */
  public static PodFailParcelViewModel_Factory create(
      Provider<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<FailureReasonRepository> failureReasonRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PodFailParcelViewModel_Factory(deliveryAttemptUseCaseProvider, submitPodUseCaseProvider, waypointRepositoryProvider, waypointPhotoRepositoryProvider, jobRepositoryProvider, failureReasonRepositoryProvider, sharedPrefProvider, gsonProvider, dispatcherProvider);
  }

  /**
   * Takes objects that are already resolved, so the view model can be built outside the provider
   * graph, for example with hand-made objects.
   */
  public static PodFailParcelViewModel newInstance(DeliveryAttemptUseCase deliveryAttemptUseCase,
      SubmitPodUseCase submitPodUseCase, WaypointRepository waypointRepository,
      WaypointPhotoRepository waypointPhotoRepository, JobRepository jobRepository,
      FailureReasonRepository failureReasonRepository, NVSharedPreferencesRepository sharedPref,
      Gson gson, CoroutineDispatcher dispatcher) {
    return new PodFailParcelViewModel(deliveryAttemptUseCase, submitPodUseCase, waypointRepository, waypointPhotoRepository, jobRepository, failureReasonRepository, sharedPref, gson, dispatcher);
  }
}
