/*
 * Static setters that store a DeliveryScanConfirmationActivity's database, repositories, navigator
 * and shared preferences directly into its fields, each value as given and unchecked. Two method
 * names differ from the fields they write: injectDatabase sets nvRoomDatabase and
 * injectSharedPreferences sets mSharedPreferencesRepository, so a renamed field has to be changed
 * here under its field name, not its method name.
 */
package weldadex.swiftninja.views.activities;

import app.navigation.IntentNavigator;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import dagger.MembersInjector;

public abstract class DeliveryScanConfirmationActivity_MembersInjector implements MembersInjector {

    public static void injectDatabase(DeliveryScanConfirmationActivity instance, NVRoomDatabase nvRoomDatabase) {
        instance.nvRoomDatabase = nvRoomDatabase;
    }

    public static void injectJobRepository(DeliveryScanConfirmationActivity instance, JobRepository jobRepository) {
        instance.jobRepository = jobRepository;
    }

    public static void injectNavigator(DeliveryScanConfirmationActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectParcelRepository(DeliveryScanConfirmationActivity instance, ParcelRepository parcelRepository) {
        instance.parcelRepository = parcelRepository;
    }

    public static void injectSharedPreferences(DeliveryScanConfirmationActivity instance, NVSharedPreferencesRepository mSharedPreferencesRepository) {
        instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
    }
}
