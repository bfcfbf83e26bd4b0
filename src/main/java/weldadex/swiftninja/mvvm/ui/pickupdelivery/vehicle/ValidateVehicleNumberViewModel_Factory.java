/*
 * Builds ValidateVehicleNumberViewModel from three dependencies: the DSApi client, the
 * shared-preferences repository and the route-setting repository. The providers are kept and
 * consulted only inside get(). Because nothing is cached, every get() call constructs a new view
 * model from whatever each provider returns at that moment.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.vehicle;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.RouteSettingRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;

import dagger.internal.Factory;

public final class ValidateVehicleNumberViewModel_Factory implements Factory {
  private final Provider dsApiProvider;

  private final Provider sharedPrefProvider;

  private final Provider routeSettingRepositoryProvider;

  public ValidateVehicleNumberViewModel_Factory(Provider dsApiProvider,
      Provider sharedPrefProvider, Provider routeSettingRepositoryProvider) {
    this.dsApiProvider = dsApiProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.routeSettingRepositoryProvider = routeSettingRepositoryProvider;
  }

  public static ValidateVehicleNumberViewModel_Factory create(Provider dsApiProvider,
      Provider sharedPrefProvider, Provider routeSettingRepositoryProvider) {
    return new ValidateVehicleNumberViewModel_Factory(dsApiProvider, sharedPrefProvider, routeSettingRepositoryProvider);
  }

  /**
   * get() relies on this parameter order, pulling from dsApiProvider, sharedPrefProvider and
   * routeSettingRepositoryProvider in that sequence before the positional hand-off to the
   * constructor.
   */
  public static ValidateVehicleNumberViewModel newInstance(DSApi dsApi,
      NVSharedPreferencesRepository sharedPrefRepository,
      RouteSettingRepository routeSettingRepository) {
    return new ValidateVehicleNumberViewModel(dsApi, sharedPrefRepository, routeSettingRepository);
  }

  @Override
  public ValidateVehicleNumberViewModel get() {
    // The casts recover concrete types from the untyped providers; a provider bound to the wrong
    // type fails here with ClassCastException, not when the factory is constructed.
    return newInstance((DSApi) dsApiProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get(), (RouteSettingRepository) routeSettingRepositoryProvider.get());
  }
}
