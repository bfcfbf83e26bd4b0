/*
 * Supplies SingleUseCase<Long, Waypoint> by taking a WaypointUseCase from its provider and handing
 * it to DomainModule.provideGetWaypointUseCase, whose non-null result is returned. Module and
 * provider are fixed once constructed.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;


public final class DomainModule_ProvideGetWaypointUseCaseFactory
    implements Factory<SingleUseCase<Long, Waypoint>> {
  private final DomainModule module;

  /**
   * Resolved lazily inside get(), never in the constructor or create().
   */
  private final Provider<WaypointUseCase> waypointUseCaseProvider;

  public DomainModule_ProvideGetWaypointUseCaseFactory(
      DomainModule module, Provider<WaypointUseCase> waypointUseCaseProvider) {
    this.module = module;
    this.waypointUseCaseProvider = waypointUseCaseProvider;
  }

  public static DomainModule_ProvideGetWaypointUseCaseFactory create(
      DomainModule module, Provider<WaypointUseCase> waypointUseCaseProvider) {
    return new DomainModule_ProvideGetWaypointUseCaseFactory(module, waypointUseCaseProvider);
  }

  /**
   * Static, so the same null-checked call works without a factory instance.
   */
  public static SingleUseCase<Long, Waypoint> provideGetWaypointUseCase(
      DomainModule instance, WaypointUseCase waypointUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetWaypointUseCase(waypointUseCase));
  }

  @Override
  public SingleUseCase<Long, Waypoint> get() {
    // Each call runs the provider and the module method again.
    return provideGetWaypointUseCase(module, waypointUseCaseProvider.get());
  }
}
