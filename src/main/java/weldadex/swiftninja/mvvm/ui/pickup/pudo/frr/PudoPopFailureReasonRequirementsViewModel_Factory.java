/*
 * Builds a PudoPopFailureReasonRequirementsViewModel from eight dependencies held as Dagger
 * Providers. Construction only stores the providers. get resolves each one and passes the values
 * to newInstance, which calls the ViewModel constructor, so every get builds a new ViewModel.
 * newInstance can also be used on its own with objects already in hand.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.frr;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCase;

import kotlinx.coroutines.CoroutineDispatcher;


public final class PudoPopFailureReasonRequirementsViewModel_Factory implements Factory<PudoPopFailureReasonRequirementsViewModel> {
  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<FailureReasonRepository> failureReasonRepositoryProvider;

  private final Provider<FailureReasonRequirementRepository> failureReasonRequirementRepositoryProvider;

  private final Provider<SummaryUseCase> summaryUseCaseProvider;

  /**
   * Here PudoPickupUseCase comes after SummaryUseCase, the reverse of PudoPopViewModel_Factory.
   * Argument order must therefore be taken from this ViewModel's constructor and not copied from
   * the sibling factory.
   */
  private final Provider<PudoPickupUseCase> pudoPickupUseCaseProvider;

  /**
   * Provides the CoroutineDispatcher that is passed last to the ViewModel constructor.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the eight providers without resolving them. A null provider is accepted here and fails
   * only when get calls it.
   */
  public PudoPopFailureReasonRequirementsViewModel_Factory(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<FailureReasonRepository> failureReasonRepositoryProvider,
      Provider<FailureReasonRequirementRepository> failureReasonRequirementRepositoryProvider,
      Provider<SummaryUseCase> summaryUseCaseProvider,
      Provider<PudoPickupUseCase> pudoPickupUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.waypointPhotoRepositoryProvider = waypointPhotoRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.failureReasonRepositoryProvider = failureReasonRepositoryProvider;
    this.failureReasonRequirementRepositoryProvider = failureReasonRequirementRepositoryProvider;
    this.summaryUseCaseProvider = summaryUseCaseProvider;
    this.pudoPickupUseCaseProvider = pudoPickupUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static shortcut to the constructor, with the same parameter order.
   */
  public static PudoPopFailureReasonRequirementsViewModel_Factory create(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<FailureReasonRepository> failureReasonRepositoryProvider,
      Provider<FailureReasonRequirementRepository> failureReasonRequirementRepositoryProvider,
      Provider<SummaryUseCase> summaryUseCaseProvider,
      Provider<PudoPickupUseCase> pudoPickupUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PudoPopFailureReasonRequirementsViewModel_Factory(waypointRepositoryProvider, waypointPhotoRepositoryProvider, sharedPrefProvider, failureReasonRepositoryProvider, failureReasonRequirementRepositoryProvider, summaryUseCaseProvider, pudoPickupUseCaseProvider, dispatcherProvider);
  }

  /**
   * Calls the ViewModel constructor with the arguments unchanged and in the same order. It takes
   * no providers, so callers must supply ready objects.
   */
  public static PudoPopFailureReasonRequirementsViewModel newInstance(
      WaypointRepository waypointRepository, WaypointPhotoRepository waypointPhotoRepository,
      NVSharedPreferencesRepository sharedPrefRepository,
      FailureReasonRepository failureReasonRepository,
      FailureReasonRequirementRepository failureReasonRequirementRepository,
      SummaryUseCase summaryUseCase, PudoPickupUseCase pudoPickupUseCase,
      CoroutineDispatcher dispatcher) {
    return new PudoPopFailureReasonRequirementsViewModel(waypointRepository, waypointPhotoRepository, sharedPrefRepository, failureReasonRepository, failureReasonRequirementRepository, summaryUseCase, pudoPickupUseCase, dispatcher);
  }

  /**
   * Asks the eight providers in declaration order. If one throws, the later providers are not
   * asked and no ViewModel is built.
   */
  @Override
  public PudoPopFailureReasonRequirementsViewModel get() {
    return newInstance(waypointRepositoryProvider.get(), waypointPhotoRepositoryProvider.get(), sharedPrefProvider.get(), failureReasonRepositoryProvider.get(), failureReasonRequirementRepositoryProvider.get(), summaryUseCaseProvider.get(), pudoPickupUseCaseProvider.get(), dispatcherProvider.get());
  }
}
