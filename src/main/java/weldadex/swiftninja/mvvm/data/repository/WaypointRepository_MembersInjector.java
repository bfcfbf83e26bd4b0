/*
 * Fills the dsApi and bus fields of a WaypointRepository that already exists. injectMembers draws
 * a fresh value from each Provider, while the static injectDsApi and injectBus setters let
 * WaypointRepository_Factory set the same fields with values it has already obtained.
 */
package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.core.rest.DSApi;

import dagger.MembersInjector;
import javax.inject.Provider;
import weldadex.swiftninja.mvvm.bus.RxBus;

public final class WaypointRepository_MembersInjector implements MembersInjector<WaypointRepository> {
  private final Provider<DSApi> dsApiProvider;

  private final Provider<RxBus> busProvider;

  public WaypointRepository_MembersInjector(Provider<DSApi> dsApiProvider, Provider<RxBus> busProvider) {
    this.dsApiProvider = dsApiProvider;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(WaypointRepository instance) {
    // dsApi is set first and bus second. Both Providers are asked again on every call.
    injectDsApi(instance, dsApiProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static MembersInjector<WaypointRepository> create(
      Provider<DSApi> dsApiProvider, Provider<RxBus> busProvider) {
    return new WaypointRepository_MembersInjector(dsApiProvider, busProvider);
  }

  public static void injectBus(WaypointRepository instance, RxBus bus) {
    // Writes the field directly, so bus must stay visible to this package. A null argument is
    // stored as given.
    instance.bus = bus;
  }

  public static void injectDsApi(WaypointRepository instance, DSApi dsApi) {
    instance.dsApi = dsApi;
  }
}
