/*
 * Sets the DeliveryAttemptNavigator of a FailureReasonActivity. injectDependency writes it into
 * the activity's lmNavigator field.
 */
package weldadex.swiftninja.views.activities;

import app.navigation.DeliveryAttemptNavigator;

import dagger.MembersInjector;

public abstract class FailureReasonActivityMembersInjector implements MembersInjector {

    public static void injectDependency(FailureReasonActivity instance, DeliveryAttemptNavigator lmNavigator) {
        instance.lmNavigator = lmNavigator;
    }
}
