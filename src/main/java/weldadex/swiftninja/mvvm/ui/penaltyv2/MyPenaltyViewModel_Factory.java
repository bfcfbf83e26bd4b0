package weldadex.swiftninja.mvvm.ui.penaltyv2;

import me.a_2;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.domain.usecase.PenaltiesUseCase;

import yd.f_2;

public final class MyPenaltyViewModel_Factory implements f_2 {
    private final a_2 analyticsHelperProvider;
    private final a_2 penaltiesUseCaseProvider;
    private final a_2 sharedPrefProvider;

    /**
     * The order is use case, analytics, shared prefs, not the field order. create() and its
     * callers must pass providers in this order.
     */
    public MyPenaltyViewModel_Factory(a_2 penaltiesUseCaseProvider, a_2 analyticsHelperProvider, a_2 sharedPrefProvider) {
        this.penaltiesUseCaseProvider = penaltiesUseCaseProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static MyPenaltyViewModel_Factory create(a_2 penaltiesUseCaseProvider, a_2 analyticsHelperProvider, a_2 sharedPrefProvider) {
        return new MyPenaltyViewModel_Factory(penaltiesUseCaseProvider, analyticsHelperProvider, sharedPrefProvider);
    }

    /**
     * Static, so a caller that already holds the dependencies can build the view model without
     * providers.
     */
    public static MyPenaltyViewModel newInstance(PenaltiesUseCase penaltiesUseCase, AnalyticsHelper analyticsHelper, NVSharedPreferencesRepository sharedPreferencesRepository) {
        return new MyPenaltyViewModel(penaltiesUseCase, analyticsHelper, sharedPreferencesRepository);
    }

    /**
     * Calls every provider on each get(), so each call yields a new MyPenaltyViewModel.
     */
    @Override
    public MyPenaltyViewModel get() {
        return newInstance((PenaltiesUseCase) this.penaltiesUseCaseProvider.get(), (AnalyticsHelper) this.analyticsHelperProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefProvider.get());
    }
}
