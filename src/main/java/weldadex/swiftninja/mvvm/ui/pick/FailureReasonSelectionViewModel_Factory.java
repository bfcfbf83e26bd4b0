/*
 * Builds FailureReasonSelectionViewModel instances from a failure-reasons use case, a
 * waypoint-photos use case and a parcel repository. get reads each of the three providers and
 * passes the values to newInstance, which calls the view model constructor. create and newInstance
 * let callers build the factory or the view model directly.
 */
package weldadex.swiftninja.mvvm.ui.pick;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;


public final class FailureReasonSelectionViewModel_Factory implements Factory {
  private final Provider<GetFailureReasonsUseCase> failureReasonsUseCaseProvider;

  private final Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider;

  private final Provider<ParcelRepository> parcelRepositoryProvider;

  public FailureReasonSelectionViewModel_Factory(
      Provider<GetFailureReasonsUseCase> failureReasonsUseCaseProvider,
      Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider,
      Provider<ParcelRepository> parcelRepositoryProvider) {
    this.failureReasonsUseCaseProvider = failureReasonsUseCaseProvider;
    this.getWaypointPhotosUseCaseProvider = getWaypointPhotosUseCaseProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
  }

  public static FailureReasonSelectionViewModel_Factory create(
      Provider<GetFailureReasonsUseCase> failureReasonsUseCaseProvider,
      Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider,
      Provider<ParcelRepository> parcelRepositoryProvider) {
    return new FailureReasonSelectionViewModel_Factory(failureReasonsUseCaseProvider, getWaypointPhotosUseCaseProvider, parcelRepositoryProvider);
  }

  /**
   * The repository parameter is typed ParcelRepository and passed third, matching the view model
   * constructor's positional order.
   */
  public static FailureReasonSelectionViewModel newInstance(
      GetFailureReasonsUseCase failureReasonsUseCase,
      GetWaypointPhotosUseCase getWaypointPhotosUseCase, ParcelRepository iParcelRepository) {
    return new FailureReasonSelectionViewModel(failureReasonsUseCase, getWaypointPhotosUseCase, iParcelRepository);
  }

  @Override
  public FailureReasonSelectionViewModel get() {
    // Providers are queried on every call, so every get yields a new view model.
    return newInstance(failureReasonsUseCaseProvider.get(), getWaypointPhotosUseCaseProvider.get(), parcelRepositoryProvider.get());
  }
}
