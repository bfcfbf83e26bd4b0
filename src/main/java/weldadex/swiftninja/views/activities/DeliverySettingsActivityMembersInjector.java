/*
 * Stores a DeliveryAttemptNavigator in a DeliverySettingsActivity's lmNavigator field; the method
 * name injectDependency does not name that field.
 */
package weldadex.swiftninja.views.activities;

import app.navigation.DeliveryAttemptNavigator;

import dagger.MembersInjector;

public abstract class DeliverySettingsActivityMembersInjector implements MembersInjector {

    public static void injectDependency(DeliverySettingsActivity instance, DeliveryAttemptNavigator lmNavigator) {
        instance.lmNavigator = lmNavigator;
    }
}
