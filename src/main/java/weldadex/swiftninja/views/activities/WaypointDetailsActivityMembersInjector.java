package weldadex.swiftninja.views.activities;

import navigation.Navigator;

import dagger.MembersInjector;

public abstract class WaypointDetailsActivityMembersInjector implements MembersInjector {

    public static void injectNavigator(WaypointDetailsActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
