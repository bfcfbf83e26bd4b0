/*
 * Builds a PickupStatusViewModel from a waypoint repository, a SubmitPodUseCase and a shared
 * preferences repository. Each of these is pulled from a stored provider when get runs.
 * newInstance offers the same construction to callers that already hold the three objects.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;


public final class PickupStatusViewModel_Factory implements Factory {
  /**
   * Kept as providers rather than values, so the dependencies are looked up per get call instead
   * of once when the factory is made.
   */
  private final Provider waypointRepositoryProvider;

  private final Provider submitPodUseCaseProvider;

  private final Provider nvSharedPrefProvider;

  public PickupStatusViewModel_Factory(
      Provider waypointRepositoryProvider,
      Provider submitPodUseCaseProvider,
      Provider nvSharedPrefProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
    this.nvSharedPrefProvider = nvSharedPrefProvider;
  }

  @Override
  public PickupStatusViewModel get() {
    // Casts and passes arguments in constructor order: waypoint repository, use case, preferences.
    // Each call yields a new view model.
    return newInstance((WaypointRepository) waypointRepositoryProvider.get(), (SubmitPodUseCase) submitPodUseCaseProvider.get(), (NVSharedPreferencesRepository) nvSharedPrefProvider.get());
  }

  public static PickupStatusViewModel_Factory create(
      Provider waypointRepositoryProvider,
      Provider submitPodUseCaseProvider,
      Provider nvSharedPrefProvider) {
    return new PickupStatusViewModel_Factory(waypointRepositoryProvider, submitPodUseCaseProvider, nvSharedPrefProvider);
  }

  public static PickupStatusViewModel newInstance(WaypointRepository waypointRepository,
      SubmitPodUseCase submitPodUseCase, NVSharedPreferencesRepository nvSharedPrefProvider) {
    // Skips the providers entirely. Whatever the caller passes, null included, reaches the
    // constructor unchanged.
    return new PickupStatusViewModel(waypointRepository, submitPodUseCase, nvSharedPrefProvider);
  }
}
