/*
 * Drives the screen where a driver reviews failed parcels and submits proof of delivery. On create
 * it loads the current delivery attempt, its waypoint and jobs, builds the list of delivered
 * parcels, and groups failed parcels' tracking IDs by failure reason description. It then loads
 * waypoint photos to decide whether the user may continue. All screen data lives in one Compose
 * state object that is replaced by copy on every change, while one-shot navigation goes out as
 * LiveData events. OnCreate must run first, because photo loading, photo saving and submission all
 * return early until it has stored the waypoint ID and waypoint.
 */
package weldadex.swiftninja.mvvm.ui.delivery.fail

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import logging.AppLogger

import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.domain.model.DeliveryAttemptJob
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import weldadex.swiftninja.mvvm.ui.delivery.fail.PodFailParcelEvent.Lifecycle
import weldadex.swiftninja.mvvm.ui.delivery.fail.PodFailParcelEvent.Render
import weldadex.swiftninja.mvvm.ui.delivery.fail.PodFailParcelEvent.UserAction
import weldadex.swiftninja.mvvm.ui.delivery.views.OnRescheduleResult
import weldadex.swiftninja.mvvm.utils.postUiEvent

import app.config.ProofType

/**
 * Every coroutine this class starts runs on the injected dispatcher. gson is not stored; it is
 * used only in init to parse the preference lists.
 */
class PodFailParcelViewModel(
    private val deliveryAttemptUseCase: DeliveryAttemptUseCase,
    private val submitPodUseCase: SubmitPodUseCase,
    private val waypointRepository: WaypointRepository,
    private val waypointPhotoRepository: WaypointPhotoRepository,
    private val jobRepository: JobRepository,
    private val failureReasonRepository: FailureReasonRepository,
    private val sharedPref: NVSharedPreferencesRepository,
    gson: Gson,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Holds the single screen state. Every update copies the current value and swaps in the copy,
     * so a change written from a coroutine replaces the whole object.
     */
    private var viewState: MutableState<PodFailParcelViewState> = mutableStateOf(PodFailParcelViewState())

    /**
     * Exposes the same state object to Compose as read-only, so the UI recomposes on every swap
     * made through viewState.
     */
    var composeViewState: State<PodFailParcelViewState> = viewState

    private val _uiEvent by lazy { MutableLiveData<PodFailParcelEvent>() }
    /**
     * The map step only logs each event's class name and passes the event through unchanged, and
     * it runs only while uiEvent has an observer.
     */
    val uiEvent: LiveData<PodFailParcelEvent> by lazy {
        _uiEvent.map { event ->
            AppLogger.instance.debug("uiEvent : ${event::class.simpleName}")
            return@map event
        }
    }

    init {
        // Seeds the state from preferences: the two JSON lists of failure reason IDs that affect
        // the photo rules, the photo instructions flag (default false) and the reschedule window
        // (default 7 days).
        viewState.value = viewState.value.copy(
            failureReasonIdsWithOptionalPhotoUpload = gson.fromJson(
                sharedPref.getPreference(
                    "FAILURE_REASON_IDS_WITH_OPTIONAL_PHOTO_UPLOAD",
                    ""
                ),
                object : TypeToken<List<Int>>() {}.type
            ),
            failureReasonIdsWithScreenshotRequired = gson.fromJson(
                sharedPref.getPreference(
                    "FAILURE_REASON_IDS_WITH_SCREENSHOT_REQUIRED",
                    ""
                ),
                object : TypeToken<List<Int>>() {}.type
            ),
            shouldShowPhotoInstructions = sharedPref.getPreference(
                "SHOW_PHOTO_INSTRUCTIONS_FOR_DELIVERY", false
            ),
            maxDaysForReschedule = sharedPref.getPreference(
                "MAX_DAYS_TO_RESCHEDULE",
                7
            )
        )
    }

    /**
     * Turns the session's fail jobs into a map from reason description to tracking IDs. For
     * example, jobs 1 and 2 that both carry reason 5 ("No one home") become "No one home" →
     * [tracking ID of job 1's parcel, tracking ID of job 2's parcel]. Every fail job must have a
     * reason ID that matches a fetched reason, and every job needs a parcel, or a !! throws.
     */
    private suspend fun retrieveFailParcelsWithFailureReasons(failJobs: List<DeliveryAttemptJob>) {
        val failureReasons =
            failureReasonRepository.getFailureReasonsByIds(failJobs.mapNotNull { it.failureReasonId })
        //for each parcel, find the failureReason
        val jobs =
            jobRepository.getJobsByIds(failJobs.map { it.jobId })
        // failParcels holds every parcel of every fetched fail job. submitPodData later sends this
        // list as the failed parcels.
        val failParcels = jobs.flatMap { job -> job.parcels }
        val failedParcels = mutableMapOf<String, MutableList<DeliveryAttemptJob>>()
        failJobs.forEach { failJob ->
            val failureReason =
                failureReasons.firstOrNull { failureReason -> failJob.failureReasonId?.let { failureReason.id == it } == true }!!
            // Groups by description, not by ID, so two reasons that share a description fall into
            // one group.
            failedParcels.getOrPut(failureReason.description) {
                mutableListOf()
            }.add(failJob)
        }
        // Each job contributes the tracking ID of the first parcel whose jobId matches it. A job
        // with several parcels still adds only one ID.
        val failReasonsToFailParcel: Map<String, List<String>> =
            failedParcels.mapValues { failedJobById ->
                failedJobById.value.map { failedJob ->
                    failParcels.firstOrNull { it.jobId == failedJob.jobId }!!.trackingId
                }
            }
        // frRequiresSignature becomes true as soon as any one of the fetched reasons requires a
        // signature.
        setViewState(
            viewState.value.copy(
                failureReasonToTrackingIdsMap = failReasonsToFailParcel,
                failParcels = failParcels,
                frRequiresSignature = failureReasons.any { it.requiresSignature }
            )
        )
        // Photos are reloaded here so that isAllowToContinue is recomputed against the state that
        // has just been set.
        retrieveWaypointPhotos()
    }

    /**
     * Does nothing until OnCreate has loaded the waypoint. The loading flag is set before the
     * coroutine starts, so the UI shows it at once.
     */
    private fun submitPodData() {
        viewState.value.waypoint?.let { waypoint: Waypoint ->
            setViewState(
                viewState.value.copy(
                    isSubmitPodLoading = true
                )
            )
            viewModelScope.launch(dispatcher) {
                val sessionData = deliveryAttemptUseCase.getDeliveryAttempt()
                // Signature and comments are sent as null and relationship as empty. The delivery
                // quantity is the session's count of success jobs, or 0 when there is no session.
                submitPodUseCase.submitPod(
                    waypoint = waypoint,
                    recipientName = sessionData?.recipientName,
                    signatureBase64 = null,
                    relationship = "",
                    comments = null,
                    hiddenLocation = sessionData?.hiddenLocationInfo?.hiddenLocation,
                    confirmationCode = sessionData?.hiddenLocationInfo?.confirmationCode,
                    driverDeliveryQuantity = sessionData?.successJobs?.size ?: 0,
                    successfulParcels = viewState.value.successParcels,
                    failedParcels = viewState.value.failParcels,
                )
                // Only runs once submitPod has returned, so isPodSubmitted marks a finished call.
                setViewState(
                    viewState.value.copy(
                        isSubmitPodLoading = false,
                        isPodSubmitted = true
                    )
                )
            }
        }
    }

    /**
     * Saves the reschedule date and timeslot only when the stored result is Rescheduled. Any other
     * result, or null, saves nothing.
     */
    private fun updateSessionData() {
        (viewState.value.rescheduleResult as? OnRescheduleResult.Rescheduled)?.let { rescheduled ->
            viewModelScope.launch(dispatcher) {
                deliveryAttemptUseCase.updateRescheduleInfo(
                    rescheduled.rescheduleDate,
                    rescheduled.timeslotId
                )
            }
        }
    }

    fun onLifecycleEvent(lifecycle: Lifecycle) {
        AppLogger.instance.debug("lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            is Lifecycle.OnCreate -> {
                viewModelScope.launch(dispatcher) {
                    // If there is no delivery attempt session, the state stays as it was.
                    val sessionData = deliveryAttemptUseCase.getDeliveryAttempt() ?: return@launch
                    // The waypoint ID is stored before the waypoint lookup, so photo loading can
                    // work even if that lookup returns null below. isPlacedAtLocation is true
                    // whenever hidden location info exists.
                    setViewState(
                        viewState.value.copy(
                            waypointId = sessionData.waypointId,
                            failureReasonAllowReschedule = sessionData.allowReschedule,
                            isPlacedAtLocation = sessionData.hiddenLocationInfo != null
                        )
                    )
                    // A missing waypoint stops loading here, leaving the success parcels and fail
                    // parcels empty.
                    val waypoint = waypointRepository.getWaypointById(sessionData.waypointId) ?: return@launch
                    val successJobs =
                        jobRepository.getJobsByIds(sessionData.successJobs.map { job: DeliveryAttemptJob ->
                            job.jobId
                        })
                    val failJobs =
                        jobRepository.getJobsByIds(sessionData.failJobs.map { failJob: DeliveryAttemptJob ->
                            failJob.jobId
                        })
                    // Every parcel of every success job counts as a successful parcel.
                    val parcelsToScan = mutableListOf<Parcel>()
                    successJobs.forEach { job ->
                        parcelsToScan.addAll(job.parcels)
                    }
                    // The stop counts as contactless if either job list is pre-ATL, or if the
                    // waypoint is contactless for the stored system ID, which defaults to "sg".
                    val contactLess = WaypointListUtilRoom.isPreATL(successJobs)
                            || WaypointListUtilRoom.isPreATL(failJobs)
                            || WaypointListUtilRoom.isContactless(sharedPref.getPreference("SYSTEM_ID", "sg"), waypoint)
                    setViewState(
                        viewState.value.copy(
                            waypoint = waypoint,
                            routeId = waypoint.routeId,
                            successParcels = parcelsToScan,
                            isAtlOrContactless = contactLess
                        )
                    )
                    // This runs last, since it replaces state fields set above and then triggers
                    // the photo reload.
                    retrieveFailParcelsWithFailureReasons(sessionData.failJobs)
                }
            }

            is Lifecycle.OnResume -> {
                // Reloads photos each time the screen resumes, such as after returning from the
                // camera.
                retrieveWaypointPhotos()
            }

            is Lifecycle.OnDestroy -> {
                // Cancels the coroutines running in viewModelScope; later launches still run.
                viewModelScope.coroutineContext.cancelChildren()
            }
        }
    }

    fun onUserAction(userAction: UserAction) {
        AppLogger.instance.debug("userAction : ${userAction::class.simpleName}")
        when (userAction) {
            is UserAction.OnFailParcelCellClicked -> {
                // Opens the bottom sheet fully for the tapped reason, showing its tracking IDs.
                setViewState(
                    viewState.value.copy(
                        failureReason = userAction.failureReason,
                        trackingIds = userAction.trackingIds,
                        drawerState = ModalBottomSheetValue.Expanded
                    )
                )
            }

            is UserAction.OnInsertPhotos -> viewModelScope.launch(dispatcher) {
                // The save is skipped while waypointId is null, but the photos are reloaded either
                // way.
                viewState.value.waypointId?.toLong()?.let { waypointId ->
                    waypointPhotoRepository
                        .savePhotosByWaypointId(
                            userAction.newPhotos,
                            waypointId
                        )
                }
                retrieveWaypointPhotos()
            }

            is UserAction.OnDrawerStateChanged -> {
                setViewState(
                    viewState.value.copy(
                        drawerState = userAction.state
                    )
                )
            }

            is UserAction.OnCameraClicked -> {
                // The camera opens only while at least one more photo is allowed. maxPhotosReached
                // records which branch was taken so the UI can warn.
                if (viewState.value.getNumOfPhotosAllowed() > 0) {
                    postUiEvent(_uiEvent,
                        Render.OpenCameraActivity(userAction.photoType)
                    )
                    setViewState(
                        viewState.value.copy(
                            maxPhotosReached = false
                        )
                    )
                } else {
                    setViewState(
                        viewState.value.copy(
                            maxPhotosReached = true
                        )
                    )
                }
            }

            UserAction.OnSubmitPod -> {
                submitPodData()
            }

            // The reschedule save is launched but not awaited, so navigation to the signature
            // screen can start before it finishes.
            UserAction.OnNextClicked -> {
                updateSessionData()
                postUiEvent(_uiEvent, Render.GoToSignatureActivity)
            }

            is UserAction.OnEditFailureReason -> {
                // Remembers which parcel is being edited. OnFailureReasonEdited later uses it to
                // find the job to update.
                viewState.value = viewState.value.copy(
                    trackingIdToEdit = userAction.trackingId
                )
                postUiEvent(_uiEvent,
                    Render.EditFailureReason(
                        userAction.trackingId
                    )
                )
            }

            is UserAction.OnFailureReasonEdited -> {
                // A null reason leaves the state untouched, including the drawer.
                if (userAction.failureReason == null) return
                // Clears the reschedule result so that OnNextClicked cannot save a reschedule that
                // was picked for the previous reason.
                setViewState(
                    viewState.value.copy(
                        drawerState = ModalBottomSheetValue.Hidden,
                        rescheduleResult = null
                    )
                )
                viewModelScope.launch(dispatcher) {
                    // If no fail parcel matches the remembered tracking ID, or its jobId is null,
                    // no update is made, but the session is still re-read.
                    viewState.value.failParcels.firstOrNull {
                        it.trackingId == viewState.value.trackingIdToEdit
                    }?.let {
                        val jobId = it.jobId?.toLong() ?: return@let null
                        deliveryAttemptUseCase.updateFailureReasonForJob(
                            jobId = jobId,
                            failureReasonId = userAction.failureReasonId
                        )
                    }
                    // Re-reads the session so the grouping reflects the updated reason. The
                    // reschedule flag is set only after that rebuild.
                    val sessionData = deliveryAttemptUseCase.getDeliveryAttempt() ?: return@launch
                    retrieveFailParcelsWithFailureReasons(sessionData.failJobs)
                    setViewState(
                        viewState.value.copy(
                            failureReasonAllowReschedule = userAction.failureReasonAllowReschedule
                        )
                    )
                }
            }
            is UserAction.SubmitReschedule -> {
                // Only stored here. updateSessionData persists it when the user presses Next.
                setViewState(
                    viewState.value.copy(
                        rescheduleResult = userAction.result
                    )
                )
            }
        }
    }
    /**
     * Loads only photos that have no failure reason, and does nothing until a waypoint ID exists.
     */
    private fun retrieveWaypointPhotos() {
        viewModelScope.launch(dispatcher) {
            val waypointId = viewState.value.waypointId ?: return@launch
            val photos =
                waypointPhotoRepository.getPhotosByWaypointIdWithoutFailureReason(waypointId.toLong())
            // If a screenshot is compulsory, at least one SCREENSHOT photo is needed. Otherwise,
            // any photo, or an optional photo rule, is enough. For example, with no screenshot
            // rule, zero photos and optional photos, the user may continue.
            val canSkipConsent = if (viewState.value.isScreenshotCompulsory()) {
                photos.any { it.photoType == ProofType.SCREENSHOT.name }
            } else {
                photos.isNotEmpty() || viewState.value.isPhotoOptional()
            }
            viewState.value = viewState.value.copy(
                photos = photos,
                isAllowToContinue = canSkipConsent
            )
        }
    }

    /**
     * Every state change except those at 278 and 334 goes through this swap.
     */
    private fun setViewState(vs: PodFailParcelViewState) {
        viewState.value = vs
    }
}
