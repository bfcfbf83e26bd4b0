/*
 * Loads failure reasons for a pickup and hands the activity only the top-level ones that match a
 * chosen type and mode. It also passes child-reason lookups and parcel updates on to the
 * interactor. Results come back as bus events, not return values: onStart subscribes,
 * setUpEventSubscriptions routes each event by its class, and onStop cancels the subscription.
 * getAllFailureReasons stores the type and mode that onFailureReasonsLoaded filters by, so it must
 * run before that event arrives.
 */
package weldadex.swiftninja.presenters.impl

import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import app.config.FeatureFlag
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.ChildFailureReasonsLoadedEvent
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.events.FailureReasonsLoadedEvent
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.interactors.impl.FailureReasonPickupInteractorImpl
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase
import weldadex.swiftninja.views.activities.FailureReasonPickupActivity

class FailureReasonPickupPresenterImpl {

    private lateinit var mInteractor: FailureReasonPickupInteractorImpl

    private lateinit var mView: FailureReasonPickupActivity

    private var busSubscription: Job? = null

    lateinit var getFailureReasonsUseCase: GetFailureReasonsUseCase

    lateinit var getParcelsUseCase: GetParcelsUseCase

    lateinit var failureReasonRequirementRepository: FailureReasonRequirementRepository

    lateinit var waypointRepository: WaypointRepository

    lateinit var sharedPreferences: NVSharedPreferencesRepository

    lateinit var bus: RxBus

    /**
     * Written by getAllFailureReasons and read by onFailureReasonsLoaded, which compares it to
     * each reason's mode without regard to case.
     */
    @VisibleForTesting
    @JvmField
    var failureReasonMode: String? = null

    /**
     * Written and read the same way as failureReasonMode, but compared to each reason's type.
     */
    @VisibleForTesting
    @JvmField
    var failureReasonType: String? = null

    private fun isFmCtaFlowFlagOn(): Boolean {
        return ConfigExt.isFeatureEnabled(sharedPreferences, FeatureFlag.FM_CTA_FLOW_V2)
    }

    /**
     * Injection must run first, because the interactor is built from the injected use cases and
     * repository, and reading them earlier would throw UninitializedPropertyAccessException.
     */
    constructor(mView: FailureReasonPickupActivity) {
        NVDriverApplication.appComponent(NVDriverApplication.instance()).inject(this)
        this.mView = mView
        mInteractor = FailureReasonPickupInteractorImpl(
            getFailureReasonsUseCase,
            getParcelsUseCase,
            failureReasonRequirementRepository
        )
    }

    /**
     * Skips injection, so waypointRepository and bus stay uninitialized here, and onStart or
     * getWaypointByJobId would throw on an instance made this way.
     */
    @VisibleForTesting
    internal constructor(view: FailureReasonPickupActivity, interactor: FailureReasonPickupInteractorImpl, sharedPreferences: NVSharedPreferencesRepository) {
        mView = view
        mInteractor = interactor
        this.sharedPreferences = sharedPreferences
    }

    fun updateParcelsWithFailureReason(orderIds: List<Long>, description: String, failureReasonId: Long) {
        mInteractor.updateParcelsWithFailureReason(orderIds, description, failureReasonId)
    }

    fun getAllFailureReasons(failureReasonMode: String, failureReasonType: String) {
        this.failureReasonMode = failureReasonMode
        this.failureReasonType = failureReasonType
        // The feature flag is read again on every call, so a changed flag takes effect on the next
        // load.
        mInteractor.getFailureReasons(isFmCtaFlowFlagOn())
    }

    fun getChildFailureReasonsById(failureReasonId: Long) {
        mInteractor.getChildFailureReasonsById(failureReasonId)
    }

    fun getWaypointByJobId(jobId: Long): Waypoint {
        // Blocks the calling thread until the repository suspend call returns; the !! throws
        // NullPointerException when no waypoint exists for jobId.
        return runBlocking {
            waypointRepository.getWaypointByJobId(jobId)!!
        }
    }

    fun onStart() {
        busSubscription = bus.subscribe({ event ->
            setUpEventSubscriptions(
                event
            )
        })
    }

    /**
     * Event types other than these three are ignored; a CompletableCompleteEvent makes the
     * activity return its result.
     */
    private fun setUpEventSubscriptions(event: Any) {
        if (event is ChildFailureReasonsLoadedEvent) {
            onChildFailureReasonsLoaded(event)
        } else if (event is FailureReasonsLoadedEvent) {
            onFailureReasonsLoaded(event)
        } else if (event is CompletableCompleteEvent) {
            mView.returnResult()
        }
    }

    fun onStop() {
        if (busSubscription != null) {
            // The Job reference is kept after cancel, so calling onStop twice only cancels an
            // already cancelled job again.
            busSubscription?.cancel()
        }
    }

    /**
     * On Events
     */
    @VisibleForTesting
    fun onChildFailureReasonsLoaded(event: ChildFailureReasonsLoadedEvent) {
        mView.onChildReasonsLoaded(event.failureReasons)
    }

    @VisibleForTesting
    fun onFailureReasonsLoaded(event: FailureReasonsLoadedEvent) {
        val parentFailureReasons = ArrayList<FailureReason>()
        for (failureReason in event.failureReasons) {
            // For example, with failureReasonType "Fail" stored, a reason typed "FAIL" passes this
            // check, but a reason with a non-null parent is dropped even when its type and mode
            // match.
            if ( // filter the parent failure reasons only
                failureReason.parent == null &&
                // filter for specific type
                failureReason.type.equals(failureReasonType, ignoreCase = true) &&
                // filter for specific mode
                failureReason.mode.equals(failureReasonMode, ignoreCase = true)
            ) {
                parentFailureReasons.add(failureReason)
            }
        }
        // The list may be empty when nothing matches, and it is still passed to the view.
        mView.showReasons(parentFailureReasons)
    }


}
