package weldadex.swiftninja.mvvm.ui.performance;

import me.a_2;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;

import yd.f_2;

public final class MyPerformanceViewModel_Factory implements f_2 {
    private final a_2 analyticsHelperProvider;
    private final a_2 dsApiProvider;
    private final a_2 sharedPrefProvider;

    /**
     * The order is shared prefs, DSApi, analytics, unlike the field order. create() and its
     * callers must match it.
     */
    public MyPerformanceViewModel_Factory(a_2 sharedPrefProvider, a_2 dsApiProvider, a_2 analyticsHelperProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
        this.dsApiProvider = dsApiProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    public static MyPerformanceViewModel_Factory create(a_2 sharedPrefProvider, a_2 dsApiProvider, a_2 analyticsHelperProvider) {
        return new MyPerformanceViewModel_Factory(sharedPrefProvider, dsApiProvider, analyticsHelperProvider);
    }

    /**
     * Static builder for callers that already hold the three dependencies.
     */
    public static MyPerformanceViewModel newInstance(NVSharedPreferencesRepository sharedPreferencesRepository, DSApi dsApi, AnalyticsHelper analyticsHelper) {
        return new MyPerformanceViewModel(sharedPreferencesRepository, dsApi, analyticsHelper);
    }

    /**
     * Each get() queries all three providers and returns a new MyPerformanceViewModel.
     */
    @Override
    public MyPerformanceViewModel get() {
        return newInstance((NVSharedPreferencesRepository) this.sharedPrefProvider.get(), (DSApi) this.dsApiProvider.get(), (AnalyticsHelper) this.analyticsHelperProvider.get());
    }
}
