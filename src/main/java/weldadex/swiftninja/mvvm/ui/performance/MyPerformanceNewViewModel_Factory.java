package weldadex.swiftninja.mvvm.ui.performance;

import me.a_2;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.f_2;

/**
 * MyPerformanceNewViewModel needs only shared preferences.
 */
public final class MyPerformanceNewViewModel_Factory implements f_2 {
    private final a_2 sharedPrefProvider;

    public MyPerformanceNewViewModel_Factory(a_2 sharedPrefProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static MyPerformanceNewViewModel_Factory create(a_2 sharedPrefProvider) {
        return new MyPerformanceNewViewModel_Factory(sharedPrefProvider);
    }

    public static MyPerformanceNewViewModel newInstance(NVSharedPreferencesRepository sharedPreferencesRepository) {
        return new MyPerformanceNewViewModel(sharedPreferencesRepository);
    }

    /**
     * Asks the provider on every call, so each get() makes a new view model.
     */
    @Override
    public MyPerformanceNewViewModel get() {
        return newInstance((NVSharedPreferencesRepository) this.sharedPrefProvider.get());
    }
}
