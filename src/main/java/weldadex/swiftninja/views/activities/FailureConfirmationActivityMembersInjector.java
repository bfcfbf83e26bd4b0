/*
 * Sets two of FailureConfirmationActivity's public fields: its RouteRepository, and the
 * DeliveryAttemptNavigator that the activity holds as dependency. Each static method writes one
 * field, and the injector keeps no state of its own.
 */
package weldadex.swiftninja.views.activities;

import app.navigation.DeliveryAttemptNavigator;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;

import dagger.MembersInjector;

public abstract class FailureConfirmationActivityMembersInjector implements MembersInjector {

    public static void injectRouteRepository(FailureConfirmationActivity instance, RouteRepository routeRepository) {
        instance.routeRepository = routeRepository;
    }

    public static void injectDependency(FailureConfirmationActivity instance, DeliveryAttemptNavigator dependency) {
        instance.dependency = dependency;
    }
}
