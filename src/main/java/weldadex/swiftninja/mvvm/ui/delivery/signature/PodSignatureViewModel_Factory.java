/*
 * Builds PodSignatureViewModel instances from nine providers that supply repositories, use cases,
 * a coroutine dispatcher and a preferences repository. The providers are stored once at
 * construction; no dependency is resolved until get() runs. Each get() call asks every provider
 * for a value in a fixed order, casts it to the constructor's parameter type and passes it to
 * newInstance, so every call yields a fresh view model. newInstance can also be called directly
 * with already-built dependencies, skipping the providers.
 */
package weldadex.swiftninja.mvvm.ui.delivery.signature;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.AttemptScenarioUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.FailureReasonRequirementUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;

import kotlinx.coroutines.CoroutineDispatcher;


/**
 * Implements the raw Factory type, so callers receive PodSignatureViewModel from get() without a
 * type argument.
 */
public final class PodSignatureViewModel_Factory implements Factory {
  private final Provider waypointRepositoryProvider;

  private final Provider deliveryAttemptUseCaseProvider;

  private final Provider attemptScenarioUseCaseProvider;

  /**
   * Supplies the FailureReasonRequirementUseCase passed as frrUseCase.
   */
  private final Provider frrUseCaseProvider;

  private final Provider jobRepositoryProvider;

  private final Provider failureReasonRepositoryProvider;

  private final Provider submitPodUseCaseProvider;

  /**
   * Supplies the CoroutineDispatcher given to the view model; a test dispatcher can be bound here
   * to control where its coroutines run.
   */
  private final Provider dispatcherProvider;

  private final Provider sharedPrefProvider;

  /**
   * All nine parameters share the raw Provider type, so the order here is the only thing tying
   * each provider to its constructor slot.
   */
  public PodSignatureViewModel_Factory(Provider waypointRepositoryProvider,
      Provider deliveryAttemptUseCaseProvider,
      Provider attemptScenarioUseCaseProvider,
      Provider frrUseCaseProvider,
      Provider jobRepositoryProvider,
      Provider failureReasonRepositoryProvider,
      Provider submitPodUseCaseProvider,
      Provider dispatcherProvider,
      Provider sharedPrefProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.deliveryAttemptUseCaseProvider = deliveryAttemptUseCaseProvider;
    this.attemptScenarioUseCaseProvider = attemptScenarioUseCaseProvider;
    this.frrUseCaseProvider = frrUseCaseProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.failureReasonRepositoryProvider = failureReasonRepositoryProvider;
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor; swapping two providers
   * compiles but fails with ClassCastException on the first get().
   */
  public static PodSignatureViewModel_Factory create(
      Provider waypointRepositoryProvider,
      Provider deliveryAttemptUseCaseProvider,
      Provider attemptScenarioUseCaseProvider,
      Provider frrUseCaseProvider,
      Provider jobRepositoryProvider,
      Provider failureReasonRepositoryProvider,
      Provider submitPodUseCaseProvider,
      Provider dispatcherProvider,
      Provider sharedPrefProvider) {
    return new PodSignatureViewModel_Factory(waypointRepositoryProvider, deliveryAttemptUseCaseProvider, attemptScenarioUseCaseProvider, frrUseCaseProvider, jobRepositoryProvider, failureReasonRepositoryProvider, submitPodUseCaseProvider, dispatcherProvider, sharedPrefProvider);
  }

  /**
   * Argument order mirrors the PodSignatureViewModel constructor exactly, e.g. the dispatcher is
   * the eighth argument and sharedPref the ninth.
   */
  public static PodSignatureViewModel newInstance(WaypointRepository waypointRepository,
      DeliveryAttemptUseCase deliveryAttemptUseCase, AttemptScenarioUseCase attemptScenarioUseCase,
      FailureReasonRequirementUseCase frrUseCase, JobRepository jobRepository,
      FailureReasonRepository failureReasonRepository, SubmitPodUseCase submitPodUseCase,
      CoroutineDispatcher dispatcher, NVSharedPreferencesRepository sharedPref) {
    return new PodSignatureViewModel(waypointRepository, deliveryAttemptUseCase, attemptScenarioUseCase, frrUseCase, jobRepository, failureReasonRepository, submitPodUseCase, dispatcher, sharedPref);
  }

  /**
   * Creates a new view model on every call; no instance is cached here.
   */
  @Override
  public PodSignatureViewModel get() {
    // Providers are queried left to right, so if, say, the fourth one throws, the first three have
    // already produced values and no view model is built.
    return newInstance((WaypointRepository) waypointRepositoryProvider.get(), (DeliveryAttemptUseCase) deliveryAttemptUseCaseProvider.get(), (AttemptScenarioUseCase) attemptScenarioUseCaseProvider.get(), (FailureReasonRequirementUseCase) frrUseCaseProvider.get(), (JobRepository) jobRepositoryProvider.get(), (FailureReasonRepository) failureReasonRepositoryProvider.get(), (SubmitPodUseCase) submitPodUseCaseProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
