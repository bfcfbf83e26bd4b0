/*
 * Sets two public fields on a DistributionPointPickupActivity: its IntentNavigator and its
 * RouteRepository. Each static method only assigns the object it is given.
 */
package weldadex.swiftninja.views.activities;

import app.navigation.IntentNavigator;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;

import dagger.MembersInjector;

public abstract class DistributionPointPickupActivityMembersInjector implements MembersInjector {

    public static void injectNavigator(DistributionPointPickupActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectRouteRepository(DistributionPointPickupActivity instance, RouteRepository routeRepository) {
        instance.routeRepository = routeRepository;
    }
}
