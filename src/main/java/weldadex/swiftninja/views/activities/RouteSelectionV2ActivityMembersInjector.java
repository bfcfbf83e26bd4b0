/*
 * Sets the NVRoomDatabase on a RouteSelectionV2Activity. injectDatabase writes it into the
 * activity's roomDatabase field.
 */
package weldadex.swiftninja.views.activities;

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;

import dagger.MembersInjector;

public abstract class RouteSelectionV2ActivityMembersInjector implements MembersInjector {

    public static void injectDatabase(RouteSelectionV2Activity instance, NVRoomDatabase roomDatabase) {
        instance.roomDatabase = roomDatabase;
    }
}
