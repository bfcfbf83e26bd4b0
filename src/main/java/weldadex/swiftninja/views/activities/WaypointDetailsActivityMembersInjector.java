/*
 * One static setter that stores an IntentNavigator in a WaypointDetailsActivity's navigator field
 * by plain assignment.
 */
package weldadex.swiftninja.views.activities;

import app.navigation.IntentNavigator;

import dagger.MembersInjector;

public abstract class WaypointDetailsActivityMembersInjector implements MembersInjector {

    public static void injectNavigator(WaypointDetailsActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }
}
