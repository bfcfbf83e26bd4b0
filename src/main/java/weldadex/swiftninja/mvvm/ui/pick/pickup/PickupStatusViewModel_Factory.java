package weldadex.swiftninja.mvvm.ui.pick.pickup;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;

import yd.f_2;

/**
 * Builds a PickupStatusViewModel from three held sources, which are read at each get() rather than
 * at construction.
 */
public final class PickupStatusViewModel_Factory implements f_2 {
  private final a_2 waypointRepositoryProvider;

  private final a_2 submitPodUseCaseProvider;

  private final a_2 nvSharedPrefProvider;

  public PickupStatusViewModel_Factory(
      a_2 waypointRepositoryProvider,
      a_2 submitPodUseCaseProvider,
      a_2 nvSharedPrefProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
    this.nvSharedPrefProvider = nvSharedPrefProvider;
  }

  /**
   * Each call fetches all three dependencies again and returns a new view model. A wrong type from
   * any get() throws ClassCastException.
   */
  @Override
  public PickupStatusViewModel get() {
    return newInstance((WaypointRepository) waypointRepositoryProvider.get(), (SubmitPodUseCase) submitPodUseCaseProvider.get(), (NVSharedPreferencesRepository) nvSharedPrefProvider.get());
  }

  public static PickupStatusViewModel_Factory create(
      a_2 waypointRepositoryProvider,
      a_2 submitPodUseCaseProvider,
      a_2 nvSharedPrefProvider) {
    return new PickupStatusViewModel_Factory(waypointRepositoryProvider, submitPodUseCaseProvider, nvSharedPrefProvider);
  }

  /**
   * Argument order must match the PickupStatusViewModel constructor: waypoint repository, then
   * SubmitPodUseCase, then shared preferences.
   */
  public static PickupStatusViewModel newInstance(WaypointRepository waypointRepository,
      SubmitPodUseCase submitPodUseCase, NVSharedPreferencesRepository nvSharedPrefProvider) {
    return new PickupStatusViewModel(waypointRepository, submitPodUseCase, nvSharedPrefProvider);
  }
}
