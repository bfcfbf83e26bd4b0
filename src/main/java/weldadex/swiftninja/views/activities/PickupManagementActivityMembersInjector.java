/*
 * Sets five public fields of PickupManagementActivity, one static method per field. The activity
 * builds its presenter from database in onCreate, so that field must be set before then.
 */
package weldadex.swiftninja.views.activities;

import app.navigation.IntentNavigator;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;

import dagger.MembersInjector;

public abstract class PickupManagementActivityMembersInjector implements MembersInjector {

    /**
     * Sets the navigator that opens the failure reason screen and the summary.
     */
    public static void injectNavigator(PickupManagementActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectRouteRepository(PickupManagementActivity instance, RouteRepository routeRepository) {
        instance.routeRepository = routeRepository;
    }

    /**
     * Sets the database that PickupManagementPresenterImpl is built from.
     */
    public static void injectDatabase(PickupManagementActivity instance, NVRoomDatabase database) {
        instance.database = database;
    }

    public static void injectAnalyticsHelper(PickupManagementActivity instance, AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    public static void injectJobRepository(PickupManagementActivity instance, JobRepository jobRepository) {
        instance.jobRepository = jobRepository;
    }
}
