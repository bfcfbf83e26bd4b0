/*
 * Sets the RouteRepository on a PlacedAtLocationActivity by writing its public routeRepository
 * field. The injector keeps no state.
 */
package weldadex.swiftninja.views.activities;

import weldadex.swiftninja.core.mvvm.repository.RouteRepository;

import dagger.MembersInjector;

public abstract class PlacedAtLocationInjector implements MembersInjector {

    public static void injectRouteRepository(PlacedAtLocationActivity instance, RouteRepository routeRepository) {
        instance.routeRepository = routeRepository;
    }
}
