package weldadex.swiftninja.interactors.impl;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.domain.usecase.GetJobUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;

import x8.a;

/**
 * Unlike the parcel factory, this one performs no member injection; the three providers go
 * straight to the constructor.
 */
public final class GrabPickupInteractorImpl_Factory implements a {
  private final a<WaypointUseCase> getWaypointUseCaseProvider;

  private final a<GetJobUseCase> getJobUseCaseProvider;

  private final a<RxBus> busProvider;

  public GrabPickupInteractorImpl_Factory(
      a<WaypointUseCase> getWaypointUseCaseProvider,
      a<GetJobUseCase> getJobUseCaseProvider,
      a<RxBus> busProvider) {
    this.getWaypointUseCaseProvider = getWaypointUseCaseProvider;
    this.getJobUseCaseProvider = getJobUseCaseProvider;
    this.busProvider = busProvider;
  }

  /**
   * Each call builds a new GrabPickupInteractorImpl and calls get() on all three providers again.
   */
  @Override
  public GrabPickupInteractorImpl get() {
    return newInstance(
        getWaypointUseCaseProvider.get(), getJobUseCaseProvider.get(), busProvider.get());
  }

  public static GrabPickupInteractorImpl_Factory create(
      a<WaypointUseCase> getWaypointUseCaseProvider,
      a<GetJobUseCase> getJobUseCaseProvider,
      a<RxBus> busProvider) {
    return new GrabPickupInteractorImpl_Factory(
        getWaypointUseCaseProvider, getJobUseCaseProvider, busProvider);
  }

  /**
   * The parameter types all differ, so a reordered call fails to compile rather than wiring the
   * wrong dependency.
   */
  public static GrabPickupInteractorImpl newInstance(
      WaypointUseCase getWaypointUseCase, GetJobUseCase getJobUseCase, RxBus bus) {
    return new GrabPickupInteractorImpl(
        getWaypointUseCase, getJobUseCase, bus);
  }
}
