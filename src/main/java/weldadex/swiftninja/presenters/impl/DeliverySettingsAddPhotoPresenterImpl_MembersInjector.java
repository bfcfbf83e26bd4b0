/*
 * Wires four collaborators into a DeliverySettingsAddPhotoPresenterImpl: the bus, the
 * waypoint-photos use case, the NV shared-preferences repository and the waypoint use case. The
 * constructor and create both capture one Provider per field. injectMembers then asks each
 * Provider for a value and writes it straight into the matching field. Each static inject method
 * performs just one of those assignments for callers that already hold the dependency.
 */
package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;

import weldadex.swiftninja.mvvm.bus.RxBus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeliverySettingsAddPhotoPresenterImpl_MembersInjector
    implements MembersInjector<DeliverySettingsAddPhotoPresenterImpl> {
  private final Provider<RxBus> mBusProvider;

  /**
   * Kept separate from waypointUseCaseProvider: the two feed different fields with different
   * types.
   */
  private final Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPrefProvider;

  private final Provider<WaypointUseCase> waypointUseCaseProvider;

  public DeliverySettingsAddPhotoPresenterImpl_MembersInjector(
      Provider<RxBus> mBusProvider,
      Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPrefProvider,
      Provider<WaypointUseCase> waypointUseCaseProvider) {
    this.mBusProvider = mBusProvider;
    this.getWaypointPhotosUseCaseProvider = getWaypointPhotosUseCaseProvider;
    this.nvSharedPrefProvider = nvSharedPrefProvider;
    this.waypointUseCaseProvider = waypointUseCaseProvider;
  }

  /**
   * Equivalent to calling the constructor; the four providers must be passed in the same order as
   * its parameters.
   */
  public static MembersInjector<DeliverySettingsAddPhotoPresenterImpl> create(
      Provider<RxBus> mBusProvider,
      Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPrefProvider,
      Provider<WaypointUseCase> waypointUseCaseProvider) {
    return new DeliverySettingsAddPhotoPresenterImpl_MembersInjector(
        mBusProvider,
        getWaypointPhotosUseCaseProvider,
        nvSharedPrefProvider,
        waypointUseCaseProvider);
  }

  /**
   * Runs four Provider.get calls in field order: mBus, getWaypointPhotosUseCase, nvSharedPref,
   * waypointUseCase. Nothing is cached here, so repeated injection requests fresh values from
   * every provider.
   */
  @Override
  public void injectMembers(DeliverySettingsAddPhotoPresenterImpl instance) {
    instance.mBus = mBusProvider.get();
    instance.getWaypointPhotosUseCase = getWaypointPhotosUseCaseProvider.get();
    instance.nvSharedPref = nvSharedPrefProvider.get();
    instance.waypointUseCase = waypointUseCaseProvider.get();
  }

  public static void injectMBus(
      DeliverySettingsAddPhotoPresenterImpl instance, RxBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectGetWaypointPhotosUseCase(
      DeliverySettingsAddPhotoPresenterImpl instance,
      GetWaypointPhotosUseCase getWaypointPhotosUseCase) {
    instance.getWaypointPhotosUseCase = getWaypointPhotosUseCase;
  }

  /**
   * Overwrites nvSharedPref only; no Provider is consulted.
   */
  public static void injectNvSharedPref(
      DeliverySettingsAddPhotoPresenterImpl instance,
      NVSharedPreferencesRepository nvSharedPref) {
    instance.nvSharedPref = nvSharedPref;
  }

  /**
   * Assigns waypointUseCase directly, leaving getWaypointPhotosUseCase untouched.
   */
  public static void injectWaypointUseCase(
      DeliverySettingsAddPhotoPresenterImpl instance,
      WaypointUseCase waypointUseCase) {
    instance.waypointUseCase = waypointUseCase;
  }
}
