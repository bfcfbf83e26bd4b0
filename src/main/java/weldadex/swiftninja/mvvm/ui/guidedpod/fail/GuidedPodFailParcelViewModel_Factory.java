package weldadex.swiftninja.mvvm.ui.guidedpod.fail;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;

import app.coroutines.j0_2;

import yd.f_2;

/**
 * Builds a `GuidedPodFailParcelViewModel` from nine dependencies. Whether those dependencies are
 * new or shared on each call depends on what the suppliers return.
 */
public final class GuidedPodFailParcelViewModel_Factory implements f_2 {
    private final a_2 deliveryAttemptUseCaseProvider;
    private final a_2 submitPodUseCaseProvider;
    private final a_2 waypointRepositoryProvider;
    private final a_2 waypointPhotoRepositoryProvider;
    private final a_2 jobRepositoryProvider;
    private final a_2 failureReasonRepositoryProvider;
    private final a_2 sharedPrefProvider;
    private final a_2 failureReasonRequirementRepositoryProvider;
    private final a_2 dispatcherProvider;

    public GuidedPodFailParcelViewModel_Factory(a_2 deliveryAttemptUseCaseProvider, a_2 submitPodUseCaseProvider, a_2 waypointRepositoryProvider, a_2 waypointPhotoRepositoryProvider, a_2 jobRepositoryProvider, a_2 failureReasonRepositoryProvider, a_2 sharedPrefProvider, a_2 failureReasonRequirementRepositoryProvider, a_2 dispatcherProvider) {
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
     * Every call asks all nine suppliers for a value and constructs a new view model, so calling
     * it twice yields two distinct instances.
     */
    @Override
    public GuidedPodFailParcelViewModel get() {
        // The casts follow the constructor's parameter order. A supplier that returns an object of
        // another type fails here with `ClassCastException`.
        return newInstance((DeliveryAttemptUseCase)this.deliveryAttemptUseCaseProvider.get(), (SubmitPodUseCase)this.submitPodUseCaseProvider.get(), (WaypointRepository)this.waypointRepositoryProvider.get(), (WaypointPhotoRepository)this.waypointPhotoRepositoryProvider.get(), (JobRepository)this.jobRepositoryProvider.get(), (FailureReasonRepository)this.failureReasonRepositoryProvider.get(), (NVSharedPreferencesRepository)this.sharedPrefProvider.get(), (FailureReasonRequirementRepository)this.failureReasonRequirementRepositoryProvider.get(), (j0_2)this.dispatcherProvider.get());
    }

    /**
     * Only stores the suppliers; none of their `get()` methods runs until `get()` is called on the
     * returned factory.
     */
    public static GuidedPodFailParcelViewModel_Factory create(a_2 deliveryAttemptUseCaseProvider, a_2 submitPodUseCaseProvider, a_2 waypointRepositoryProvider, a_2 waypointPhotoRepositoryProvider, a_2 jobRepositoryProvider, a_2 failureReasonRepositoryProvider, a_2 sharedPrefProvider, a_2 failureReasonRequirementRepositoryProvider, a_2 dispatcherProvider) {
        return new GuidedPodFailParcelViewModel_Factory(deliveryAttemptUseCaseProvider, submitPodUseCaseProvider, waypointRepositoryProvider, waypointPhotoRepositoryProvider, jobRepositoryProvider, failureReasonRepositoryProvider, sharedPrefProvider, failureReasonRequirementRepositoryProvider, dispatcherProvider);
    }

    /**
     * Builds the view model from values already in hand, with no suppliers involved. The arguments
     * reach the constructor unchanged and in the same order, including `dispatcher`.
     */
    public static GuidedPodFailParcelViewModel newInstance(DeliveryAttemptUseCase deliveryAttemptUseCase, SubmitPodUseCase submitPodUseCase, WaypointRepository waypointRepository, WaypointPhotoRepository waypointPhotoRepository, JobRepository jobRepository, FailureReasonRepository failureReasonRepository, NVSharedPreferencesRepository sharedPref, FailureReasonRequirementRepository failureReasonRequirementRepository, j0_2 dispatcher) {
        return new GuidedPodFailParcelViewModel(deliveryAttemptUseCase, submitPodUseCase, waypointRepository, waypointPhotoRepository, jobRepository, failureReasonRepository, sharedPref, failureReasonRequirementRepository, dispatcher);
    }
}
