/*
 * Builds a MyPerformanceViewModel from three providers: shared preferences, a DSApi and an
 * AnalyticsHelper. get() resolves them in constructor order and passes them to newInstance, which
 * calls the constructor. The class holds no view model between calls, so each get() returns a new
 * instance.
 */
package weldadex.swiftninja.mvvm.ui.performance;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;


public final class MyPerformanceViewModel_Factory implements Factory {
    private final Provider analyticsHelperProvider;
    private final Provider dsApiProvider;
    private final Provider sharedPrefProvider;

    /**
     * Parameter order is preferences, API, analytics, not the order of the field declarations
     * above. create() and get() both follow this order.
     */
    public MyPerformanceViewModel_Factory(Provider sharedPrefProvider, Provider dsApiProvider, Provider analyticsHelperProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
        this.dsApiProvider = dsApiProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    public static MyPerformanceViewModel_Factory create(Provider sharedPrefProvider, Provider dsApiProvider, Provider analyticsHelperProvider) {
        return new MyPerformanceViewModel_Factory(sharedPrefProvider, dsApiProvider, analyticsHelperProvider);
    }

    /**
     * Constructs the view model from values the caller already holds, bypassing the providers.
     */
    public static MyPerformanceViewModel newInstance(NVSharedPreferencesRepository sharedPreferencesRepository, DSApi dsApi, AnalyticsHelper analyticsHelper) {
        return new MyPerformanceViewModel(sharedPreferencesRepository, dsApi, analyticsHelper);
    }

    @Override
    public MyPerformanceViewModel get() {
        // Each provider is asked once per call, left to right; a binding of the wrong type throws
        // ClassCastException before the constructor runs.
        return newInstance((NVSharedPreferencesRepository) this.sharedPrefProvider.get(), (DSApi) this.dsApiProvider.get(), (AnalyticsHelper) this.analyticsHelperProvider.get());
    }
}
