package application;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public abstract class NVDriverApplicationInjector implements MembersInjector {

    public static void injectDispatchingAndroidInjector(NVDriverApplication instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectSharedPreferences(NVDriverApplication instance, NVSharedPreferencesRepository sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectAnalyticsHelper(NVDriverApplication instance, AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    public static void injectAppExecutors(NVDriverApplication instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
