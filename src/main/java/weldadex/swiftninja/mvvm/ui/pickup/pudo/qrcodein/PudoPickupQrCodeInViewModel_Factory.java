/*
 * Builds a PudoPickupQrCodeInViewModel from a waypoint repository and a DP job repository, each
 * taken from its own Provider. Callers either construct the factory with two providers or use
 * create, then call get; newInstance skips the providers when the two repositories are already at
 * hand.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein;

import dagger.internal.Factory;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;

/**
 * The interface is used without a type argument, so callers see the result as
 * PudoPickupQrCodeInViewModel only through the covariant return of get.
 */
public final class PudoPickupQrCodeInViewModel_Factory implements Factory {
  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<DPJobRepository> dpJobRepositoryProvider;

  public PudoPickupQrCodeInViewModel_Factory(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<DPJobRepository> dpJobRepositoryProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.dpJobRepositoryProvider = dpJobRepositoryProvider;
  }

  @Override
  public PudoPickupQrCodeInViewModel get() {
    // Both providers are read on every call, so whether two view models share a repository depends
    // on how those providers are bound, not on this factory.
    return newInstance(waypointRepositoryProvider.get(), dpJobRepositoryProvider.get());
  }

  public static PudoPickupQrCodeInViewModel_Factory create(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<DPJobRepository> dpJobRepositoryProvider) {
    return new PudoPickupQrCodeInViewModel_Factory(waypointRepositoryProvider, dpJobRepositoryProvider);
  }

  public static PudoPickupQrCodeInViewModel newInstance(WaypointRepository waypointRepository,
      DPJobRepository dpJobRepository) {
    // Arguments pass straight through in the view model constructor's order: waypoint repository
    // first, then DP job repository.
    return new PudoPickupQrCodeInViewModel(waypointRepository, dpJobRepository);
  }
}
