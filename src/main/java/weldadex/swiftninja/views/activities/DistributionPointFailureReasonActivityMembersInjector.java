/*
 * Sets the RouteRepository on a DistributionPointFailureReasonActivity by writing its public
 * routeRepository field; the injector keeps no state of its own.
 */
package weldadex.swiftninja.views.activities;

import weldadex.swiftninja.core.mvvm.repository.RouteRepository;

import dagger.MembersInjector;

public abstract class DistributionPointFailureReasonActivityMembersInjector implements MembersInjector {

    public static void injectRouteRepository(DistributionPointFailureReasonActivity instance, RouteRepository routeRepository) {
        instance.routeRepository = routeRepository;
    }
}
