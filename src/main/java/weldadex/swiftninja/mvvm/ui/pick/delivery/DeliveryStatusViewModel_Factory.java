/*
 * Builds DeliveryStatusViewModel instances from a waypoint repository, the shared-preferences
 * repository and a proof-of-delivery submission use case. get resolves the three providers on
 * every call and hands the values to newInstance, which calls the view model constructor. create
 * and newInstance allow direct construction without holding a factory instance.
 */
package weldadex.swiftninja.mvvm.ui.pick.delivery;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;


public final class DeliveryStatusViewModel_Factory implements Factory {
  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPrefProvider;

  private final Provider<SubmitPodUseCase> submitPodUseCaseProvider;

  public DeliveryStatusViewModel_Factory(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPrefProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.nvSharedPrefProvider = nvSharedPrefProvider;
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
  }

  public static DeliveryStatusViewModel_Factory create(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPrefProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider) {
    return new DeliveryStatusViewModel_Factory(waypointRepositoryProvider, nvSharedPrefProvider, submitPodUseCaseProvider);
  }

  /**
   * Arguments are forwarded by position and must match the order of the DeliveryStatusViewModel
   * constructor.
   */
  public static DeliveryStatusViewModel newInstance(WaypointRepository waypointRepository,
      NVSharedPreferencesRepository nvSharedPreferencesRepository,
      SubmitPodUseCase submitPodUseCase) {
    return new DeliveryStatusViewModel(waypointRepository, nvSharedPreferencesRepository, submitPodUseCase);
  }

  @Override
  public DeliveryStatusViewModel get() {
    // Each call resolves all three providers again, giving a new view model every time.
    return newInstance(waypointRepositoryProvider.get(), nvSharedPrefProvider.get(), submitPodUseCaseProvider.get());
  }
}
