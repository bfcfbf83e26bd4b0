/*
 * Writes each dependency of a DeliveryScanActivity directly into its field, with the same five
 * setters as DeliveryScanActivityMembersInjector. The Kotlin lateinit properties are reached
 * through their exposed backing fields, and every value is stored as given without a check.
 */
package weldadex.swiftninja.views.activities;

import app.navigation.IntentNavigator;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;

import dagger.MembersInjector;

public abstract class DeliveryScanActivity_MembersInjector implements MembersInjector {

    /**
     * navigator belongs to BaseActivity, so BaseActivityMembersInjector.injectNavigator writes the
     * same field.
     */
    public static void injectNavigator(DeliveryScanActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectViewModelFactory(DeliveryScanActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectDatabase(DeliveryScanActivity instance, NVRoomDatabase database) {
        instance.database = database;
    }

    public static void injectWaypointRepository(DeliveryScanActivity instance, WaypointRepository waypointRepository) {
        instance.waypointRepository = waypointRepository;
    }

    public static void injectJobRepository(DeliveryScanActivity instance, JobRepository jobRepository) {
        instance.jobRepository = jobRepository;
    }
}
