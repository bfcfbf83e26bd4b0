/*
 * Static setters that write dependencies into the fields of a DrawerMenuAdapter, one field per
 * method, on a class that implements Dagger's MembersInjector. Each method only assigns the value
 * it is given, with no check, so a null argument is stored as null.
 */
package adapters;

import dagger.MembersInjector;
import app.navigation.IntentNavigator;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import app.prefs.PrefsStore;
import weldadex.swiftninja.services.managers.IServiceManager;

public abstract class ActivityFieldInjector implements MembersInjector {

    public static void injectAnalyticsHelper(DrawerMenuAdapter instance, AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    public static void injectEventTracker(DrawerMenuAdapter instance, IServiceManager serviceManager) {
        instance.serviceManager = serviceManager;
    }

    public static void injectPreferencesRepository(DrawerMenuAdapter instance, NVSharedPreferencesRepository sharedPreferencesRepository) {
        instance.sharedPreferences = sharedPreferencesRepository;
    }

    /**
     * The PrefsStore goes into sharedPreferencesRepository, while the
     * NVSharedPreferencesRepository in the method above goes into sharedPreferences.
     */
    public static void injectNavigationHelper(DrawerMenuAdapter instance, PrefsStore osUtilities) {
        instance.sharedPreferencesRepository = osUtilities;
    }

    public static void injectResourceProvider(DrawerMenuAdapter instance, IntentNavigator resourceProvider) {
        instance.navigator = resourceProvider;
    }
}
