package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.core.rest.DSApi;

import x7.a;

/**
 * Sets dsApi and bus on a WaypointRepository that already exists; it never constructs one.
 */
public final class WaypointRepository_MembersInjector implements a<WaypointRepository> {
  private final d8.a<DSApi> dsApiProvider;

  private final d8.a<q8.a> busProvider;

  public WaypointRepository_MembersInjector(d8.a<DSApi> dsApiProvider, d8.a<q8.a> busProvider) {
    this.dsApiProvider = dsApiProvider;
    this.busProvider = busProvider;
  }

  /**
   * Each call fetches fresh values and overwrites both fields, so a second call replaces the
   * earlier ones.
   */
  @Override
  public void injectMembers(WaypointRepository instance) {
    injectDsApi(instance, dsApiProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static a<WaypointRepository> create(
      d8.a<DSApi> dsApiProvider, d8.a<q8.a> busProvider) {
    return new WaypointRepository_MembersInjector(dsApiProvider, busProvider);
  }

  /**
   * Writes the field directly, so WaypointRepository.bus and dsApi must stay visible inside this
   * package.
   */
  public static void injectBus(WaypointRepository instance, q8.a bus) {
    instance.bus = bus;
  }

  public static void injectDsApi(WaypointRepository instance, DSApi dsApi) {
    instance.dsApi = dsApi;
  }
}
