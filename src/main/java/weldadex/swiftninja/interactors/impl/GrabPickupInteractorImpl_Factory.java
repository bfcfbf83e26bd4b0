/*
 * Builds GrabPickupInteractorImpl for Dagger entirely through its constructor: get resolves the
 * waypoint use case, job use case and bus providers in that order and passes them to newInstance.
 * Unlike GrabParcelInteractorImpl_Factory, no member injection follows, so the constructor
 * receives every value this factory supplies.
 */
package weldadex.swiftninja.interactors.impl;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.domain.usecase.GetJobUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrabPickupInteractorImpl_Factory implements Factory {
  private final Provider<WaypointUseCase> getWaypointUseCaseProvider;

  private final Provider<GetJobUseCase> getJobUseCaseProvider;

  private final Provider<RxBus> busProvider;

  public GrabPickupInteractorImpl_Factory(
      Provider<WaypointUseCase> getWaypointUseCaseProvider,
      Provider<GetJobUseCase> getJobUseCaseProvider,
      Provider<RxBus> busProvider) {
    this.getWaypointUseCaseProvider = getWaypointUseCaseProvider;
    this.getJobUseCaseProvider = getJobUseCaseProvider;
    this.busProvider = busProvider;
  }

  @Override
  public GrabPickupInteractorImpl get() {
    // Each call queries all three providers again, in the same order as the constructor's
    // parameters.
    return newInstance(
        getWaypointUseCaseProvider.get(), getJobUseCaseProvider.get(), busProvider.get());
  }

  public static GrabPickupInteractorImpl_Factory create(
      Provider<WaypointUseCase> getWaypointUseCaseProvider,
      Provider<GetJobUseCase> getJobUseCaseProvider,
      Provider<RxBus> busProvider) {
    return new GrabPickupInteractorImpl_Factory(
        getWaypointUseCaseProvider, getJobUseCaseProvider, busProvider);
  }

  /**
   * Builds an instance straight from given values with no providers involved, taking the same
   * three arguments the constructor takes.
   */
  public static GrabPickupInteractorImpl newInstance(
      WaypointUseCase getWaypointUseCase, GetJobUseCase getJobUseCase, RxBus bus) {
    return new GrabPickupInteractorImpl(
        getWaypointUseCase, getJobUseCase, bus);
  }
}
