/*
 * Sets the RouteRepository on a MY711PickupActivity by writing its public routeRepository field.
 * The injector keeps no state.
 */
package weldadex.swiftninja.views.activities;

import weldadex.swiftninja.core.mvvm.repository.RouteRepository;

import dagger.MembersInjector;

public abstract class MY711PickupActivityMembersInjector implements MembersInjector {

    public static void injectRouteRepository(MY711PickupActivity instance, RouteRepository routeRepository) {
        instance.routeRepository = routeRepository;
    }
}
