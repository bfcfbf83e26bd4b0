/*
 * Builds a PudoScanHandoverCodeViewModel from four dependencies: a waypoint repository, a
 * shared-preferences repository, a pudo pickup use case and a coroutine dispatcher. get reads all
 * four providers on every call and passes the results to newInstance. newInstance calls the view
 * model constructor with the same four values in its declared order. The dispatcher comes in as a
 * dependency like the rest, so whichever CoroutineDispatcher the provider binds is the one the
 * view model receives.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover;

import dagger.internal.Factory;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PudoScanHandoverCodeViewModel_Factory implements Factory {
  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<PudoPickupUseCase> pudoPickupUseCaseProvider;

  /**
   * Provides the CoroutineDispatcher handed to the view model; binding another dispatcher changes
   * where its coroutine work runs, with no change here.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PudoScanHandoverCodeViewModel_Factory(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<PudoPickupUseCase> pudoPickupUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.pudoPickupUseCaseProvider = pudoPickupUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PudoScanHandoverCodeViewModel get() {
    // Providers are read in field order: waypoint, shared preferences, use case, dispatcher. That
    // order must match newInstance's parameter list.
    return newInstance(waypointRepositoryProvider.get(), sharedPrefProvider.get(), pudoPickupUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static PudoScanHandoverCodeViewModel_Factory create(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<PudoPickupUseCase> pudoPickupUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // create only wraps the providers; nothing is read until get is called.
    return new PudoScanHandoverCodeViewModel_Factory(waypointRepositoryProvider, sharedPrefProvider, pudoPickupUseCaseProvider, dispatcherProvider);
  }

  public static PudoScanHandoverCodeViewModel newInstance(
      WaypointRepository waypointRepository,
      NVSharedPreferencesRepository sharedPrefRepository, PudoPickupUseCase pudoPickupUseCase,
      CoroutineDispatcher dispatcher) {
    // sharedPrefRepository fills the view model's second constructor slot, between the waypoint
    // repository and the use case.
    return new PudoScanHandoverCodeViewModel(waypointRepository, sharedPrefRepository, pudoPickupUseCase, dispatcher);
  }
}
