/*
 * Produces InputFailureReasonRequirementsViewModel instances from seven providers: waypoint and
 * waypoint photo repositories, shared preferences, failure reason and failure reason requirement
 * repositories, summary use case and coroutine dispatcher. get() draws one value from each
 * provider per call and forwards them to newInstance in the constructor's parameter order. create
 * and newInstance are static entry points for building the factory or the view model from explicit
 * arguments.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCase;

import kotlinx.coroutines.CoroutineDispatcher;


public final class InputFailureReasonRequirementsViewModel_Factory implements Factory {
    private final Provider dispatcherProvider;
    private final Provider sharedPrefProvider;

    private final Provider waypointPhotoRepositoryProvider;
    private final Provider failureReasonRepositoryProvider;
    private final Provider waypointRepositoryProvider;
    private final Provider failureReasonRequirementRepositoryProvider;
    private final Provider summaryUseCaseProvider;

    /**
     * The seventh argument is the dispatcher and the third is shared preferences. Positions follow
     * the view model constructor rather than the field declarations, so a call site must pass
     * providers in exactly this order.
     */
    public InputFailureReasonRequirementsViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.waypointRepositoryProvider = provider;
        this.waypointPhotoRepositoryProvider = provider2;
        this.sharedPrefProvider = provider3;
        this.failureReasonRepositoryProvider = provider4;
        this.failureReasonRequirementRepositoryProvider = provider5;
        this.summaryUseCaseProvider = provider6;
        this.dispatcherProvider = provider7;
    }

    public static InputFailureReasonRequirementsViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new InputFailureReasonRequirementsViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Builds the view model directly from ready values, with no provider lookup, passing every
     * argument through unchanged.
     */
    public static InputFailureReasonRequirementsViewModel newInstance(WaypointRepository waypointRepository, WaypointPhotoRepository waypointPhotoRepository, NVSharedPreferencesRepository nVSharedPreferencesRepository, FailureReasonRepository failureReasonRepository, FailureReasonRequirementRepository failureReasonRequirementRepository, SummaryUseCase summaryUseCase, CoroutineDispatcher coroutineDispatcher) {
        return new InputFailureReasonRequirementsViewModel(waypointRepository, waypointPhotoRepository, nVSharedPreferencesRepository, failureReasonRepository, failureReasonRequirementRepository, summaryUseCase, coroutineDispatcher);
    }

    /**
     * Each call constructs a fresh view model and calls get() on all seven providers. A provider
     * that throws stops construction before the view model exists.
     */
    @Override
    public InputFailureReasonRequirementsViewModel get() {
        return newInstance((WaypointRepository) this.waypointRepositoryProvider.get(), (WaypointPhotoRepository) this.waypointPhotoRepositoryProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefProvider.get(), (FailureReasonRepository) this.failureReasonRepositoryProvider.get(), (FailureReasonRequirementRepository) this.failureReasonRequirementRepositoryProvider.get(), (SummaryUseCase) this.summaryUseCaseProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }
}
