/*
 * Fills the five dependency fields of an existing VerifiedDeliveryPresenterImpl, as an
 * implementation of Dagger's MembersInjector over javax.inject providers. The constructor or
 * create only records the providers. injectMembers later calls get() on each one and passes the
 * result to a static setter that assigns one field. The ParcelContract value lands in a field
 * named interactor, and the GetParcelUseCase value lands in parcelUseCase.
 */
package weldadex.swiftninja.presenters.impl;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;

import contract.ParcelContract;

import dagger.MembersInjector;

import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;

public final class VerifiedDeliveryPresenterImpl_MembersInjector
    implements MembersInjector<VerifiedDeliveryPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<WaypointUseCase> waypointUseCaseProvider;

  private final Provider<GetParcelUseCase> parcelUseCaseProvider;

  private final Provider<ParcelContract> interactorProvider;

  /**
   * No provider is asked for a value here. Each provider has its own type argument, so an argument
   * list in the wrong order does not compile.
   */
  public VerifiedDeliveryPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<DSApi> dsApiProvider,
      Provider<WaypointUseCase> waypointUseCaseProvider,
      Provider<GetParcelUseCase> parcelUseCaseProvider,
      Provider<ParcelContract> interactorProvider) {
    this.busProvider = busProvider;
    this.dsApiProvider = dsApiProvider;
    this.waypointUseCaseProvider = waypointUseCaseProvider;
    this.parcelUseCaseProvider = parcelUseCaseProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<VerifiedDeliveryPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<DSApi> dsApiProvider,
      Provider<WaypointUseCase> waypointUseCaseProvider,
      Provider<GetParcelUseCase> parcelUseCaseProvider,
      Provider<ParcelContract> interactorProvider) {
    // Passes the arguments straight through in constructor order and returns the result typed as
    // MembersInjector.
    return new VerifiedDeliveryPresenterImpl_MembersInjector(busProvider, dsApiProvider, waypointUseCaseProvider, parcelUseCaseProvider, interactorProvider);
  }

  /**
   * Fields are fetched and set in the order bus, dsApi, waypointUseCase, parcelUseCase,
   * interactor. A throwing get() leaves the earlier fields assigned and the later ones as they
   * were. Calling this again fetches all five values anew.
   */
  @Override
  public void injectMembers(VerifiedDeliveryPresenterImpl instance) {
    injectBus(instance, busProvider.get());
    injectDsApi(instance, dsApiProvider.get());
    injectWaypointUseCase(instance, waypointUseCaseProvider.get());
    injectParcelUseCase(instance, parcelUseCaseProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * A plain assignment with no null check. It can be called on its own to replace only the bus and
   * leave the other four fields alone.
   */
  public static void injectBus(VerifiedDeliveryPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectDsApi(VerifiedDeliveryPresenterImpl instance, DSApi dsApi) {
    instance.dsApi = dsApi;
  }

  public static void injectWaypointUseCase(VerifiedDeliveryPresenterImpl instance,
      WaypointUseCase waypointUseCase) {
    instance.waypointUseCase = waypointUseCase;
  }

  public static void injectParcelUseCase(VerifiedDeliveryPresenterImpl instance,
      GetParcelUseCase parcelUseCase) {
    instance.parcelUseCase = parcelUseCase;
  }

  /**
   * Writes the presenter's interactor field directly, so that field must be reachable from this
   * package.
   */
  public static void injectInteractor(VerifiedDeliveryPresenterImpl instance,
      ParcelContract interactor) {
    instance.interactor = interactor;
  }
}
