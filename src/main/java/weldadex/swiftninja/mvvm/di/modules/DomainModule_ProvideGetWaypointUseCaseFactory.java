package weldadex.swiftninja.mvvm.di.modules;

import me.a_2;

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;

import yd.e_2;
import yd.f_2;

/**
 * Exposes SingleUseCase<Long, Waypoint> under the GetWaypoint name while depending on
 * WaypointUseCase. The module method links the two.
 */
public final class DomainModule_ProvideGetWaypointUseCaseFactory
    implements f_2<SingleUseCase<Long, Waypoint>> {
  private final DomainModule module;

  private final a_2<WaypointUseCase> waypointUseCaseProvider;

  public DomainModule_ProvideGetWaypointUseCaseFactory(
      DomainModule module, a_2<WaypointUseCase> waypointUseCaseProvider) {
    this.module = module;
    this.waypointUseCaseProvider = waypointUseCaseProvider;
  }

  public static DomainModule_ProvideGetWaypointUseCaseFactory create(
      DomainModule module, a_2<WaypointUseCase> waypointUseCaseProvider) {
    return new DomainModule_ProvideGetWaypointUseCaseFactory(module, waypointUseCaseProvider);
  }

  public static SingleUseCase<Long, Waypoint> provideGetWaypointUseCase(
      DomainModule instance, WaypointUseCase waypointUseCase) {
    return e_2.e(instance.provideGetWaypointUseCase(waypointUseCase));
  }

  @Override
  public SingleUseCase<Long, Waypoint> get() {
    // The provider and the module run on every call. A null provider fails here before the module
    // is reached.
    return provideGetWaypointUseCase(module, waypointUseCaseProvider.get());
  }
}
