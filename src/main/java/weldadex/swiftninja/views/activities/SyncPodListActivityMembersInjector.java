/*
 * Static setters that write a database and a navigator straight into fields of a
 * SyncPodListActivity; the class is abstract and stateless, so callers use them without an
 * instance.
 */
package weldadex.swiftninja.views.activities;

import app.navigation.IntentNavigator;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;

import dagger.MembersInjector;

public abstract class SyncPodListActivityMembersInjector implements MembersInjector {

    public static void injectDatabase(SyncPodListActivity instance, NVRoomDatabase nvRoomDatabase) {
        instance.nvRoomDatabase = nvRoomDatabase;
    }

    public static void injectNavigator(SyncPodListActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }
}
