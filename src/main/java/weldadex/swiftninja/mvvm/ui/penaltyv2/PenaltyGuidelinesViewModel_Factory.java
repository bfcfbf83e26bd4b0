/*
 * Creates a PenaltyGuidelinesViewModel from a PenaltiesUseCase provider and an
 * NVSharedPreferencesRepository provider. get() resolves both and passes them to newInstance. Each
 * call builds a new view model, because nothing is stored after construction.
 */
package weldadex.swiftninja.mvvm.ui.penaltyv2;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.domain.usecase.PenaltiesUseCase;


public final class PenaltyGuidelinesViewModel_Factory implements Factory {
    private final Provider penaltiesUseCaseProvider;
    private final Provider sharedPrefsProvider;

    public PenaltyGuidelinesViewModel_Factory(Provider penaltiesUseCaseProvider, Provider sharedPrefsProvider) {
        this.penaltiesUseCaseProvider = penaltiesUseCaseProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static PenaltyGuidelinesViewModel_Factory create(Provider penaltiesUseCaseProvider, Provider sharedPrefsProvider) {
        return new PenaltyGuidelinesViewModel_Factory(penaltiesUseCaseProvider, sharedPrefsProvider);
    }

    /**
     * Direct construction path for callers that already hold both dependencies, with no providers
     * involved.
     */
    public static PenaltyGuidelinesViewModel newInstance(PenaltiesUseCase penaltiesUseCase, NVSharedPreferencesRepository sharedPreferencesRepository) {
        return new PenaltyGuidelinesViewModel(penaltiesUseCase, sharedPreferencesRepository);
    }

    @Override
    public PenaltyGuidelinesViewModel get() {
        // The use case is fetched before the preferences, matching the constructor's parameter
        // order; a provider of the wrong type throws ClassCastException here.
        return newInstance((PenaltiesUseCase) this.penaltiesUseCaseProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefsProvider.get());
    }
}
