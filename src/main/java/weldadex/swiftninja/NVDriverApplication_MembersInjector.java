/*
 * Injects the application's four fields. create wraps one provider per field, and injectMembers
 * asks each provider once and assigns the value it returns. The static inject methods each set one
 * field on a given instance, so a caller that already holds a value can set it without an injector
 * object.
 */
package weldadex.swiftninja;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;

/**
 * Fills the four injected fields of the application object.
 */
public final class NVDriverApplication_MembersInjector implements MembersInjector<NVDriverApplication> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
    private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;
    private final Provider<AnalyticsHelper> analyticsHelperProvider;
    private final Provider<AppExecutors> appExecutorsProvider;

    public NVDriverApplication_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<AppExecutors> appExecutorsProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    public static MembersInjector<NVDriverApplication> create(
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<AppExecutors> appExecutorsProvider) {
        return new NVDriverApplication_MembersInjector(dispatchingAndroidInjectorProvider,
                sharedPreferencesProvider, analyticsHelperProvider, appExecutorsProvider);
    }

    /**
     * Fields are set in declaration order: android injector, shared preferences, analytics helper,
     * then executors. If a provider throws, the fields after it stay unset.
     */
    @Override
    public void injectMembers(NVDriverApplication instance) {
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        injectAppExecutors(instance, appExecutorsProvider.get());
    }

    public static void injectDispatchingAndroidInjector(NVDriverApplication instance,
            DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        // Writes the lateinit property's field directly, since Kotlin gives that field the
        // property's visibility, which lets Java code assign it.
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectSharedPreferences(NVDriverApplication instance,
            NVSharedPreferencesRepository sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectAnalyticsHelper(NVDriverApplication instance,
            AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    public static void injectAppExecutors(NVDriverApplication instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
