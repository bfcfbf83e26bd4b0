/*
 * Builds a MyPerformanceNewViewModel whose only dependency is an NVSharedPreferencesRepository.
 * get() resolves that provider and passes the value to newInstance, producing a new view model on
 * each call.
 */
package weldadex.swiftninja.mvvm.ui.performance;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class MyPerformanceNewViewModel_Factory implements Factory {
    private final Provider sharedPrefProvider;

    public MyPerformanceNewViewModel_Factory(Provider sharedPrefProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static MyPerformanceNewViewModel_Factory create(Provider sharedPrefProvider) {
        return new MyPerformanceNewViewModel_Factory(sharedPrefProvider);
    }

    public static MyPerformanceNewViewModel newInstance(NVSharedPreferencesRepository sharedPreferencesRepository) {
        return new MyPerformanceNewViewModel(sharedPreferencesRepository);
    }

    @Override
    public MyPerformanceNewViewModel get() {
        // The provider must yield an NVSharedPreferencesRepository, or the cast throws
        // ClassCastException.
        return newInstance((NVSharedPreferencesRepository) this.sharedPrefProvider.get());
    }
}
