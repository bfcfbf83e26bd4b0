/*
 * Sets the RouteRepository on a DistributionPointActivity by writing its public routeRepository
 * field; the injector keeps no state.
 */
package weldadex.swiftninja.views.activities;

import weldadex.swiftninja.core.mvvm.repository.RouteRepository;

import dagger.MembersInjector;

public abstract class DistributionPointActivityMembersInjector implements MembersInjector {

    public static void injectRouteRepository(DistributionPointActivity instance, RouteRepository routeRepository) {
        instance.routeRepository = routeRepository;
    }
}
