/*
 * Creates GuidedPodSuccessParcelViewModel instances for Dagger from twelve providers covering use
 * cases, repositories, shared preferences, Gson and a coroutine dispatcher. create or the
 * constructor only store the providers, and nothing is resolved until get is called. Each get then
 * asks every provider for a value and passes the twelve results to newInstance, which calls the
 * ViewModel constructor directly. The factory keeps no ViewModel of its own, so every get returns
 * a new one.
 */
package weldadex.swiftninja.mvvm.ui.guidedpod.success;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.AttemptScenarioUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.FailureReasonRequirementUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.MultiPieceShipmentUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;

import kotlinx.coroutines.CoroutineDispatcher;


public final class GuidedPodSuccessParcelViewModel_Factory implements Factory<GuidedPodSuccessParcelViewModel> {
  private final Provider<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider;

  private final Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<JobRepository> jobRepositoryProvider;

  private final Provider<SubmitPodUseCase> submitPodUseCaseProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<GetFailureReasonsUseCase> failureReasonsUseCaseProvider;

  private final Provider<AttemptScenarioUseCase> attemptScenarioUseCaseProvider;

  /**
   * Supplies the FailureReasonRequirementUseCase that becomes the ninth of the twelve constructor
   * arguments.
   */
  private final Provider<FailureReasonRequirementUseCase> frrUseCaseProvider;

  private final Provider<MultiPieceShipmentUseCase> multiPieceShipmentUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Typed as CoroutineDispatcher and passed through unchanged as the last constructor argument of the ViewModel.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores references; no provider is called here. Building the factory therefore resolves no
   * dependency, and a failing provider shows up only at get.
   */
  public GuidedPodSuccessParcelViewModel_Factory(
      Provider<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<GetFailureReasonsUseCase> failureReasonsUseCaseProvider,
      Provider<AttemptScenarioUseCase> attemptScenarioUseCaseProvider,
      Provider<FailureReasonRequirementUseCase> frrUseCaseProvider,
      Provider<MultiPieceShipmentUseCase> multiPieceShipmentUseCaseProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.deliveryAttemptUseCaseProvider = deliveryAttemptUseCaseProvider;
    this.waypointPhotoRepositoryProvider = waypointPhotoRepositoryProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.failureReasonsUseCaseProvider = failureReasonsUseCaseProvider;
    this.attemptScenarioUseCaseProvider = attemptScenarioUseCaseProvider;
    this.frrUseCaseProvider = frrUseCaseProvider;
    this.multiPieceShipmentUseCaseProvider = multiPieceShipmentUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GuidedPodSuccessParcelViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in the order written,
    // from the delivery-attempt use case to the dispatcher. If one throws, the later ones are not
    // called and no ViewModel is built. Example: two get calls ask each provider twice and return
    // two distinct ViewModels; whether those share a dependency depends on how that provider is
    // bound.
    return newInstance(deliveryAttemptUseCaseProvider.get(), waypointPhotoRepositoryProvider.get(), waypointRepositoryProvider.get(), jobRepositoryProvider.get(), submitPodUseCaseProvider.get(), sharedPrefProvider.get(), failureReasonsUseCaseProvider.get(), attemptScenarioUseCaseProvider.get(), frrUseCaseProvider.get(), multiPieceShipmentUseCaseProvider.get(), gsonProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. Each call returns a new
   * factory, and factories built from the same providers behave alike because none of them holds
   * any state but the providers.
   */
  public static GuidedPodSuccessParcelViewModel_Factory create(
      Provider<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<GetFailureReasonsUseCase> failureReasonsUseCaseProvider,
      Provider<AttemptScenarioUseCase> attemptScenarioUseCaseProvider,
      Provider<FailureReasonRequirementUseCase> frrUseCaseProvider,
      Provider<MultiPieceShipmentUseCase> multiPieceShipmentUseCaseProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GuidedPodSuccessParcelViewModel_Factory(deliveryAttemptUseCaseProvider, waypointPhotoRepositoryProvider, waypointRepositoryProvider, jobRepositoryProvider, submitPodUseCaseProvider, sharedPrefProvider, failureReasonsUseCaseProvider, attemptScenarioUseCaseProvider, frrUseCaseProvider, multiPieceShipmentUseCaseProvider, gsonProvider, dispatcherProvider);
  }

  /**
   * Builds the ViewModel from dependencies that are already resolved, so a caller does not need
   * providers. The twelve arguments are passed through unchanged, in the ViewModel constructor's
   * order, and none is checked for null here.
   */
  public static GuidedPodSuccessParcelViewModel newInstance(
      DeliveryAttemptUseCase deliveryAttemptUseCase,
      WaypointPhotoRepository waypointPhotoRepository, WaypointRepository waypointRepository,
      JobRepository jobRepository, SubmitPodUseCase submitPodUseCase,
      NVSharedPreferencesRepository sharedPref, GetFailureReasonsUseCase getFailureReasonsUseCase,
      AttemptScenarioUseCase attemptScenarioUseCase,
      FailureReasonRequirementUseCase failureReasonRequirementUseCase,
      MultiPieceShipmentUseCase multiPieceShipmentUseCase, Gson gson,
      CoroutineDispatcher dispatcher) {
    // Every use of this factory goes through this line, including get, so a change to the
    // ViewModel constructor only needs updating in newInstance and in the argument list of get.
    return new GuidedPodSuccessParcelViewModel(deliveryAttemptUseCase, waypointPhotoRepository, waypointRepository, jobRepository, submitPodUseCase, sharedPref, getFailureReasonsUseCase, attemptScenarioUseCase, failureReasonRequirementUseCase, multiPieceShipmentUseCase, gson, dispatcher);
  }
}
