/*
 * Fills WaypointRepository's DSApi, DwsApi and RxBus fields after the object exists. It does this
 * either from three held providers through injectMembers, or through the static inject methods
 * that WaypointRepository_Factory calls directly with resolved values.
 */
package weldadex.swiftninja.core.mvvm.data.repository;

import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;

import dagger.MembersInjector;
import javax.inject.Provider;
import weldadex.swiftninja.mvvm.bus.RxBus;

public final class WaypointRepository_MembersInjector implements MembersInjector {
  private final Provider dsApiProvider;

  private final Provider dwsApiProvider;

  private final Provider busProvider;

  public WaypointRepository_MembersInjector(Provider dsApiProvider,
      Provider dwsApiProvider, Provider busProvider) {
    this.dsApiProvider = dsApiProvider;
    this.dwsApiProvider = dwsApiProvider;
    this.busProvider = busProvider;
  }

  public void injectMembers(Object instance) {
    // Bridges the untyped MembersInjector call to the typed overload; passing anything other than
    // a WaypointRepository throws ClassCastException.
    injectMembers((WaypointRepository) instance);
  }

  public void injectMembers(WaypointRepository instance) {
    injectDsApi(instance, (DSApi) dsApiProvider.get());
    injectDwsApi(instance, (DwsApi) dwsApiProvider.get());
    injectBus(instance, (RxBus) busProvider.get());
  }

  public static MembersInjector create(Provider dsApiProvider,
      Provider dwsApiProvider, Provider busProvider) {
    return new WaypointRepository_MembersInjector(dsApiProvider, dwsApiProvider, busProvider);
  }

  /**
   * Writes the field directly, so dsApi, dwsApi and bus must stay non-private in
   * WaypointRepository; each call overwrites any value already present.
   */
  public static void injectDsApi(WaypointRepository instance, DSApi dsApi) {
    instance.dsApi = dsApi;
  }

  public static void injectDwsApi(WaypointRepository instance, DwsApi dwsApi) {
    instance.dwsApi = dwsApi;
  }

  public static void injectBus(WaypointRepository instance, RxBus bus) {
    instance.bus = bus;
  }
}
