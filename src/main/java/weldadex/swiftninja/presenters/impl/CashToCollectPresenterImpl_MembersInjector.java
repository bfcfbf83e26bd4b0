/*
 * Fills the two injectable fields of a CashToCollectPresenterImpl. injectMembers pulls one value
 * from each stored Provider and assigns it. The static inject methods set a single field from a
 * value the caller already holds.
 */
package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;

import weldadex.swiftninja.mvvm.bus.RxBus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CashToCollectPresenterImpl_MembersInjector
    implements MembersInjector<CashToCollectPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<WaypointUseCase> getWaypointUseCaseProvider;

  public CashToCollectPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider, Provider<WaypointUseCase> getWaypointUseCaseProvider) {
    this.busProvider = busProvider;
    this.getWaypointUseCaseProvider = getWaypointUseCaseProvider;
  }

  public static MembersInjector<CashToCollectPresenterImpl> create(
      Provider<RxBus> busProvider, Provider<WaypointUseCase> getWaypointUseCaseProvider) {
    return new CashToCollectPresenterImpl_MembersInjector(busProvider, getWaypointUseCaseProvider);
  }

  /**
   * Calls get on each provider once per invocation, bus first; a null instance ends in
   * NullPointerException before any field is set.
   */
  @Override
  public void injectMembers(CashToCollectPresenterImpl instance) {
    instance.bus = busProvider.get();
    instance.getWaypointUseCase = getWaypointUseCaseProvider.get();
  }

  /**
   * Assigns the given bus as is, with no null check and no Provider involved.
   */
  public static void injectBus(CashToCollectPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectGetWaypointUseCase(
      CashToCollectPresenterImpl instance, WaypointUseCase getWaypointUseCase) {
    instance.getWaypointUseCase = getWaypointUseCase;
  }
}
