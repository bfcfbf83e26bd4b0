/*
 * Creates a MY711PickupInteractorImpl only through its constructor, from a waypoint use case and
 * an RxBus taken from raw providers on every get() call; unlike the home and parcel interactors,
 * no members are injected afterwards.
 */
package weldadex.swiftninja.interactors.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;


import weldadex.swiftninja.mvvm.bus.RxBus;

public final class MY711PickupInteractorImpl_Factory implements Factory {
  private final Provider getWaypointUseCaseProvider;

  private final Provider busProvider;

  public MY711PickupInteractorImpl_Factory(Provider getWaypointUseCaseProvider,
      Provider busProvider) {
    this.getWaypointUseCaseProvider = getWaypointUseCaseProvider;
    this.busProvider = busProvider;
  }

  public static MY711PickupInteractorImpl_Factory create(
      Provider getWaypointUseCaseProvider, Provider busProvider) {
    return new MY711PickupInteractorImpl_Factory(getWaypointUseCaseProvider, busProvider);
  }

  public static MY711PickupInteractorImpl newInstance(
      WaypointUseCase getWaypointUseCase, RxBus bus) {
    return new MY711PickupInteractorImpl(getWaypointUseCase, bus);
  }

  @Override
  public MY711PickupInteractorImpl get() {
    // These casts are where a provider of the wrong type surfaces, since the constructor stored
    // the providers unchecked.
    return newInstance((WaypointUseCase) getWaypointUseCaseProvider.get(), (RxBus) busProvider.get());
  }
}
