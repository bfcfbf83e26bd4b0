/*
 * One static setter that stores a DeliveryAttemptNavigator in a VerifiedDeliveryActivity's
 * lmNavigator field by plain assignment, with no checks.
 */
package weldadex.swiftninja.views.activities;

import app.navigation.DeliveryAttemptNavigator;

import dagger.MembersInjector;

public abstract class VerifiedDeliveryActivityMembersInjector implements MembersInjector {

    public static void injectDependency(VerifiedDeliveryActivity instance, DeliveryAttemptNavigator lmNavigator) {
        instance.lmNavigator = lmNavigator;
    }
}
