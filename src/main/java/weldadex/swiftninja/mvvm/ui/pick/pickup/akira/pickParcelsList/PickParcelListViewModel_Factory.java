/*
 * Builds PickParcelListViewModel objects from a waypoint repository and a pickup use case. The two
 * providers are kept from construction and are read only when get runs. get hands their values to
 * newInstance, which calls the view model constructor directly and can also be used with no
 * provider at all.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList;

import dagger.internal.Factory;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase;

public final class PickParcelListViewModel_Factory implements Factory<PickParcelListViewModel> {
  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<PudoPickupUseCase> pudoPickupUseCaseProvider;

  public PickParcelListViewModel_Factory(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<PudoPickupUseCase> pudoPickupUseCaseProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.pudoPickupUseCaseProvider = pudoPickupUseCaseProvider;
  }

  public static PickParcelListViewModel_Factory create(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<PudoPickupUseCase> pudoPickupUseCaseProvider) {
    return new PickParcelListViewModel_Factory(waypointRepositoryProvider, pudoPickupUseCaseProvider);
  }

  public static PickParcelListViewModel newInstance(WaypointRepository waypointRepository,
      PudoPickupUseCase pudoPickupUseCase) {
    return new PickParcelListViewModel(waypointRepository, pudoPickupUseCase);
  }

  @Override
  public PickParcelListViewModel get() {
    // Builds a new view model on every call and fetches its dependencies from the providers in
    // constructor-argument order.
    return newInstance(waypointRepositoryProvider.get(), pudoPickupUseCaseProvider.get());
  }
}
