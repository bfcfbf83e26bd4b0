package weldadex.swiftninja.core.mvvm.data.repository;

import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;

import wd.a_2;

public final class WaypointRepository_MembersInjector implements a_2 {
  private final me.a_2 dsApiProvider;

  private final me.a_2 dwsApiProvider;

  private final me.a_2 busProvider;

  public WaypointRepository_MembersInjector(me.a_2 dsApiProvider,
      me.a_2 dwsApiProvider, me.a_2 busProvider) {
    this.dsApiProvider = dsApiProvider;
    this.dwsApiProvider = dwsApiProvider;
    this.busProvider = busProvider;
  }

  /**
   * Casts before delegating, so passing anything other than a WaypointRepository throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((WaypointRepository) instance);
  }

  /**
   * Calling this again overwrites all three fields with fresh get() results.
   */
  public void injectMembers(WaypointRepository instance) {
    injectDsApi(instance, (DSApi) dsApiProvider.get());
    injectDwsApi(instance, (DwsApi) dwsApiProvider.get());
    injectBus(instance, (kf.a_2) busProvider.get());
  }

  public static a_2 create(me.a_2 dsApiProvider,
      me.a_2 dwsApiProvider, me.a_2 busProvider) {
    return new WaypointRepository_MembersInjector(dsApiProvider, dwsApiProvider, busProvider);
  }

  /**
   * Static so the factory can assign the field without building an injector.
   */
  public static void injectDsApi(WaypointRepository instance, DSApi dsApi) {
    instance.dsApi = dsApi;
  }

  public static void injectDwsApi(WaypointRepository instance, DwsApi dwsApi) {
    instance.dwsApi = dwsApi;
  }

  public static void injectBus(WaypointRepository instance, kf.a_2 bus) {
    instance.bus = bus;
  }
}
