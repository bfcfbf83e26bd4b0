/*
 * Sets five public fields on a HomeActivity, one static method per field. The injector keeps no
 * state of its own, and each call only assigns the given object.
 */
package weldadex.swiftninja.views.activities;

import app.navigation.IntentNavigator;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.locationUpdate.LocationUpdate;
import weldadex.swiftninja.mvvm.ui.contactverification.ContactVerificationDialogsManager;
import weldadex.swiftninja.utils.NVNotificationCreator;

import dagger.MembersInjector;

public abstract class HomeActivityMembersInjector implements MembersInjector {

    /**
     * Sets the manager the activity uses for contact verification dialogs.
     */
    public static void injectContactVerificationDialogsManager(HomeActivity instance, ContactVerificationDialogsManager contactVerificationDialogsManager) {
        instance.contactVerificationDialogsManager = contactVerificationDialogsManager;
    }

    public static void injectLocationUpdate(HomeActivity instance, LocationUpdate locationUpdate) {
        instance.locationUpdate = locationUpdate;
    }

    public static void injectNavigator(HomeActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * Sets the notification creator.
     */
    public static void injectNotificationCreator(HomeActivity instance, NVNotificationCreator notificationCreator) {
        instance.notificationCreator = notificationCreator;
    }

    /**
     * The repository is written to the activity's sharedPref field, not to a field named after the
     * method.
     */
    public static void injectSharedPreferences(HomeActivity instance, NVSharedPreferencesRepository sharedPref) {
        instance.sharedPref = sharedPref;
    }
}
