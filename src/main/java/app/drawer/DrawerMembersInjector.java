/*
 * Static setters that copy four dependencies into a SidePanelMenu: a navigator, a preferences
 * repository, an analytics helper and a service manager. Each assigns one field directly, with no
 * null check and no order between them.
 */
package app.drawer;

import dagger.MembersInjector;
import app.navigation.IntentNavigator;
import weldadex.swiftninja.services.managers.IServiceManager;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;

public abstract class DrawerMembersInjector implements MembersInjector {

    public static void setNavigator(SidePanelMenu instance, IntentNavigator navigator) {

        instance.navigator = navigator;
    }

    public static void setPreferences(SidePanelMenu instance,
                                      NVSharedPreferencesRepository preferences) {

        instance.sharedPreferences = preferences;
    }

    public static void setAnalytics(SidePanelMenu instance,
                                    AnalyticsHelper analytics) {

        instance.analyticsHelper = analytics;
    }

    public static void setConfig(SidePanelMenu instance,
                                 IServiceManager config) {

        instance.serviceManager = config;
    }
}
