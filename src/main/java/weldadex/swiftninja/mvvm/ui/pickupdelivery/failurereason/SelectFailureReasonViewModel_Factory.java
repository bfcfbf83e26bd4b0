/*
 * Creates SelectFailureReasonViewModel objects on demand for Dagger. The constructor stores five
 * providers, and get takes one value from each. get passes them to newInstance, which forwards
 * them, in the same order, to the view model constructor. The two failure-reason repositories are
 * separate types. Each needs its own binding, and one cannot stand in for the other.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanV2UseCase;
import weldadex.swiftninja.mvvm.domain.usecase.ParcelFailureReasonUseCase;


public final class SelectFailureReasonViewModel_Factory implements Factory<SelectFailureReasonViewModel> {
  private final Provider<FailureReasonRepository> failureReasonRepositoryProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  /**
   * Kept apart from failureReasonRepositoryProvider because the two repository types differ, so
   * both must be bound for get to succeed.
   */
  private final Provider<FailureReasonRequirementRepository> failureReasonRequirementRepositoryProvider;

  /**
   * The only use case here from the app's mvvm domain package; ScanV2UseCase comes from the core
   * package.
   */
  private final Provider<ParcelFailureReasonUseCase> parcelFailureReasonUseCaseProvider;

  private final Provider<ScanV2UseCase> scanV2UseCaseProvider;

  public SelectFailureReasonViewModel_Factory(
      Provider<FailureReasonRepository> failureReasonRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<FailureReasonRequirementRepository>
          failureReasonRequirementRepositoryProvider,
      Provider<ParcelFailureReasonUseCase> parcelFailureReasonUseCaseProvider,
      Provider<ScanV2UseCase> scanV2UseCaseProvider) {
    this.failureReasonRepositoryProvider = failureReasonRepositoryProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.failureReasonRequirementRepositoryProvider = failureReasonRequirementRepositoryProvider;
    this.parcelFailureReasonUseCaseProvider = parcelFailureReasonUseCaseProvider;
    this.scanV2UseCaseProvider = scanV2UseCaseProvider;
  }

  /**
   * Every call calls get on all five providers and builds a fresh view model, so this factory
   * holds no view model between calls. If any provider throws, no view model is made.
   */
  @Override
  public SelectFailureReasonViewModel get() {
    return newInstance(failureReasonRepositoryProvider.get(), waypointRepositoryProvider.get(), failureReasonRequirementRepositoryProvider.get(), parcelFailureReasonUseCaseProvider.get(), scanV2UseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. The parameter order here, in the constructor and in
   * newInstance must stay the same for the wiring to line up.
   */
  public static SelectFailureReasonViewModel_Factory create(
      Provider<FailureReasonRepository> failureReasonRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<FailureReasonRequirementRepository>
          failureReasonRequirementRepositoryProvider,
      Provider<ParcelFailureReasonUseCase> parcelFailureReasonUseCaseProvider,
      Provider<ScanV2UseCase> scanV2UseCaseProvider) {
    return new SelectFailureReasonViewModel_Factory(failureReasonRepositoryProvider, waypointRepositoryProvider, failureReasonRequirementRepositoryProvider, parcelFailureReasonUseCaseProvider, scanV2UseCaseProvider);
  }

  /**
   * Callable without providers, for example to build the view model by hand from ready objects.
   * Its argument order is repository, waypoint repository, requirement repository, then the two
   * use cases.
   */
  public static SelectFailureReasonViewModel newInstance(
      FailureReasonRepository failureReasonRepository, WaypointRepository waypointRepository,
      FailureReasonRequirementRepository failureReasonRequirementRepository,
      ParcelFailureReasonUseCase parcelFailureReasonUseCase, ScanV2UseCase scanV2UseCase) {
    return new SelectFailureReasonViewModel(failureReasonRepository, waypointRepository, failureReasonRequirementRepository, parcelFailureReasonUseCase, scanV2UseCase);
  }
}
