/*
 * Builds a MyPenaltyViewModel from three providers. get() takes a PenaltiesUseCase, an
 * AnalyticsHelper and an NVSharedPreferencesRepository from them and passes them to newInstance,
 * which calls the constructor. The class keeps no instance between calls, so each get() constructs
 * a new view model.
 */
package weldadex.swiftninja.mvvm.ui.penaltyv2;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.domain.usecase.PenaltiesUseCase;


public final class MyPenaltyViewModel_Factory implements Factory {
    private final Provider analyticsHelperProvider;
    private final Provider penaltiesUseCaseProvider;
    private final Provider sharedPrefProvider;

    /**
     * The providers are kept unresolved; their values are requested only inside get().
     */
    public MyPenaltyViewModel_Factory(Provider penaltiesUseCaseProvider, Provider analyticsHelperProvider, Provider sharedPrefProvider) {
        this.penaltiesUseCaseProvider = penaltiesUseCaseProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static MyPenaltyViewModel_Factory create(Provider penaltiesUseCaseProvider, Provider analyticsHelperProvider, Provider sharedPrefProvider) {
        return new MyPenaltyViewModel_Factory(penaltiesUseCaseProvider, analyticsHelperProvider, sharedPrefProvider);
    }

    /**
     * Lets a caller that already holds the three dependencies build the view model without going
     * through the providers.
     */
    public static MyPenaltyViewModel newInstance(PenaltiesUseCase penaltiesUseCase, AnalyticsHelper analyticsHelper, NVSharedPreferencesRepository sharedPreferencesRepository) {
        return new MyPenaltyViewModel(penaltiesUseCase, analyticsHelper, sharedPreferencesRepository);
    }

    @Override
    public MyPenaltyViewModel get() {
        // The casts rely on each provider yielding its declared type; a mismatched binding throws
        // ClassCastException here, before the constructor runs.
        return newInstance((PenaltiesUseCase) this.penaltiesUseCaseProvider.get(), (AnalyticsHelper) this.analyticsHelperProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefProvider.get());
    }
}
