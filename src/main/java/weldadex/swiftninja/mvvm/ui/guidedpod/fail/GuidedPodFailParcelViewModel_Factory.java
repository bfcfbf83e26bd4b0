/*
 * Builds GuidedPodFailParcelViewModel instances for Dagger from nine providers: two use cases,
 * five repositories, a shared preferences repository and a coroutine dispatcher. The constructor
 * and create only store the providers. get resolves every provider and passes the values to
 * newInstance, which calls the view model constructor, so each get returns a new view model.
 */
package weldadex.swiftninja.mvvm.ui.guidedpod.fail;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;

import kotlinx.coroutines.CoroutineDispatcher;


public final class GuidedPodFailParcelViewModel_Factory implements Factory {
    /**
     * Providers are stored unresolved and none is read until get() runs, so a failing provider
     * throws from get(), not from the constructor.
     */
    private final Provider deliveryAttemptUseCaseProvider;
    private final Provider submitPodUseCaseProvider;
    private final Provider waypointRepositoryProvider;
    private final Provider waypointPhotoRepositoryProvider;
    private final Provider jobRepositoryProvider;
    private final Provider failureReasonRepositoryProvider;
    private final Provider sharedPrefProvider;
    private final Provider failureReasonRequirementRepositoryProvider;
    /**
     * Handed to the view model as its CoroutineDispatcher. Which dispatcher that is depends on the
     * binding, not on this class.
     */
    private final Provider dispatcherProvider;

    public GuidedPodFailParcelViewModel_Factory(Provider deliveryAttemptUseCaseProvider, Provider submitPodUseCaseProvider, Provider waypointRepositoryProvider, Provider waypointPhotoRepositoryProvider, Provider jobRepositoryProvider, Provider failureReasonRepositoryProvider, Provider sharedPrefProvider, Provider failureReasonRequirementRepositoryProvider, Provider dispatcherProvider) {
        this.deliveryAttemptUseCaseProvider = deliveryAttemptUseCaseProvider;
        this.submitPodUseCaseProvider = submitPodUseCaseProvider;
        this.waypointRepositoryProvider = waypointRepositoryProvider;
        this.waypointPhotoRepositoryProvider = waypointPhotoRepositoryProvider;
        this.jobRepositoryProvider = jobRepositoryProvider;
        this.failureReasonRepositoryProvider = failureReasonRepositoryProvider;
        this.sharedPrefProvider = sharedPrefProvider;
        this.failureReasonRequirementRepositoryProvider = failureReasonRequirementRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are called in declaration order,
     * deliveryAttemptUseCaseProvider first and dispatcherProvider last. A provider that returns an
     * object of another type fails its cast with ClassCastException.
     */
    @Override
    public GuidedPodFailParcelViewModel get() {
        return newInstance((DeliveryAttemptUseCase)this.deliveryAttemptUseCaseProvider.get(), (SubmitPodUseCase)this.submitPodUseCaseProvider.get(), (WaypointRepository)this.waypointRepositoryProvider.get(), (WaypointPhotoRepository)this.waypointPhotoRepositoryProvider.get(), (JobRepository)this.jobRepositoryProvider.get(), (FailureReasonRepository)this.failureReasonRepositoryProvider.get(), (NVSharedPreferencesRepository)this.sharedPrefProvider.get(), (FailureReasonRequirementRepository)this.failureReasonRequirementRepositoryProvider.get(), (CoroutineDispatcher)this.dispatcherProvider.get());
    }

    /**
     * Static twin of the constructor, taking the same nine providers in the same order. All are
     * raw Provider, so swapping two of them still compiles but fails at the first get().
     */
    public static GuidedPodFailParcelViewModel_Factory create(Provider deliveryAttemptUseCaseProvider, Provider submitPodUseCaseProvider, Provider waypointRepositoryProvider, Provider waypointPhotoRepositoryProvider, Provider jobRepositoryProvider, Provider failureReasonRepositoryProvider, Provider sharedPrefProvider, Provider failureReasonRequirementRepositoryProvider, Provider dispatcherProvider) {
        return new GuidedPodFailParcelViewModel_Factory(deliveryAttemptUseCaseProvider, submitPodUseCaseProvider, waypointRepositoryProvider, waypointPhotoRepositoryProvider, jobRepositoryProvider, failureReasonRepositoryProvider, sharedPrefProvider, failureReasonRequirementRepositoryProvider, dispatcherProvider);
    }

    /**
     * Lets a caller build the view model from already resolved dependencies, skipping the
     * providers entirely. The argument order matches the view model's constructor one to one.
     */
    public static GuidedPodFailParcelViewModel newInstance(DeliveryAttemptUseCase deliveryAttemptUseCase, SubmitPodUseCase submitPodUseCase, WaypointRepository waypointRepository, WaypointPhotoRepository waypointPhotoRepository, JobRepository jobRepository, FailureReasonRepository failureReasonRepository, NVSharedPreferencesRepository sharedPref, FailureReasonRequirementRepository failureReasonRequirementRepository, CoroutineDispatcher dispatcher) {
        return new GuidedPodFailParcelViewModel(deliveryAttemptUseCase, submitPodUseCase, waypointRepository, waypointPhotoRepository, jobRepository, failureReasonRepository, sharedPref, failureReasonRequirementRepository, dispatcher);
    }
}
