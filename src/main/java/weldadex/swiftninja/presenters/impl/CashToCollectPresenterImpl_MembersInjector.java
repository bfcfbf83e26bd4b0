package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;

import bus.EventBus;

import wd.a_2;

/**
 * Fills the bus and getWaypointUseCase fields of an existing CashToCollectPresenterImpl by direct
 * assignment, so both fields must stay non-private, non-final and visible from this package.
 */
public final class CashToCollectPresenterImpl_MembersInjector
    implements a_2<CashToCollectPresenterImpl> {
  private final me.a_2<EventBus> busProvider;

  private final me.a_2<WaypointUseCase> getWaypointUseCaseProvider;

  public CashToCollectPresenterImpl_MembersInjector(
      me.a_2<EventBus> busProvider, me.a_2<WaypointUseCase> getWaypointUseCaseProvider) {
    this.busProvider = busProvider;
    this.getWaypointUseCaseProvider = getWaypointUseCaseProvider;
  }

  public static a_2<CashToCollectPresenterImpl> create(
      me.a_2<EventBus> busProvider, me.a_2<WaypointUseCase> getWaypointUseCaseProvider) {
    return new CashToCollectPresenterImpl_MembersInjector(busProvider, getWaypointUseCaseProvider);
  }

  /**
   * Calls get() on each stored field every time, so injecting the same instance twice replaces
   * both values.
   */
  @Override
  public void injectMembers(CashToCollectPresenterImpl instance) {
    instance.bus = busProvider.get();
    instance.getWaypointUseCase = getWaypointUseCaseProvider.get();
  }

  public static void injectBus(CashToCollectPresenterImpl instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectGetWaypointUseCase(
      CashToCollectPresenterImpl instance, WaypointUseCase getWaypointUseCase) {
    instance.getWaypointUseCase = getWaypointUseCase;
  }
}
