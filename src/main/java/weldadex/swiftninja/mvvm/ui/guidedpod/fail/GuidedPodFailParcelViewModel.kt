/*
 * Drives the screen for a delivery attempt in which some parcels failed. It loads the current
 * attempt, its waypoint, jobs and parcels, and groups the failed parcels' tracking IDs by failure
 * reason. It then gathers waypoint photos and the per-reason photo requirements to decide whether
 * the driver may continue, and finally submits the proof of delivery. All screen data lives in one
 * Compose state value that every method replaces through setViewState, while one-off navigation
 * and toast requests go out on a LiveData event stream. Order matters: the fail parcels and the
 * reason-ID map must be filled before photos are fetched, because the photo query is keyed on that
 * map's reason IDs.
 */
package weldadex.swiftninja.mvvm.ui.guidedpod.fail

import analytics.Analytics
import android.location.Location
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.DeliveryAttemptJob
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.model.toDto
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.FailureReasonUtil
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import weldadex.swiftninja.mvvm.utils.postUiEvent

@Suppress("LongMethod", "LargeClass", "TooManyFunctions")
class GuidedPodFailParcelViewModel(
    private val deliveryAttemptUseCase: DeliveryAttemptUseCase,
    private val submitPodUseCase: SubmitPodUseCase,
    private val waypointRepository: WaypointRepository,
    private val waypointPhotoRepository: WaypointPhotoRepository,
    private val jobRepository: JobRepository,
    private val failureReasonRepository: FailureReasonRepository,
    private val sharedPref: NVSharedPreferencesRepository,
    private val failureReasonRequirementRepository: FailureReasonRequirementRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Holds the whole screen state; every update replaces the value with a copy, so observers only
     * ever see complete states.
     */
    private var viewState = mutableStateOf(GuidedPodFailParcelViewState())
    /**
     * Points at the same state object as viewState but is typed read-only, so the screen can
     * observe each replacement without being able to write it.
     */
    var composeViewState: State<GuidedPodFailParcelViewState> = viewState

    private val _uiEvent: MutableLiveData<GuidedPodFailParcelEvent> by lazy { MutableLiveData() }
    val uiEvent: LiveData<GuidedPodFailParcelEvent> by lazy {
        // The mapping only logs; apply returns the same event object, so observers receive exactly
        // what was posted.
        _uiEvent.map {
            it.apply { AppLogger.logger.log("uiEvent : ${this::class.simpleName}") }
        }
    }

    fun onLifecycleEvent(lifecycle: GuidedPodFailParcelEvent.Lifecycle) {
        AppLogger.logger.log("lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            is GuidedPodFailParcelEvent.Lifecycle.OnCreate -> {
                // The initial load runs off the main thread and keeps isLoading true until every
                // step has finished or the attempt turns out to be missing.
                viewModelScope.launch(dispatcher) {
                    setLoading(true)
                    val attemptData = deliveryAttemptUseCase.getDeliveryAttempt()
                    // With no stored attempt, only the loading flag is cleared; the waypoint,
                    // parcels and photos stay at their defaults.
                    if (attemptData == null) {
                        setLoading(false)
                        return@launch
                    }
                    // waypointId is stored before the waypoint lookup, so the photo fetch below
                    // can still run even if the waypoint is not found.
                    setViewState {
                        viewState.value.copy(
                            waypointId = attemptData.waypointId,
                            isPlacedAtLocation = (attemptData.hiddenLocationInfo != null)
                        )
                    }
                    // If no waypoint matches, parcels and failure reasons are skipped, but photos
                    // are still fetched.
                    val currentWaypoint =
                        waypointRepository.getWaypointById(attemptData.waypointId)
                    if (currentWaypoint != null) {
                        // successParcels is the flat list of all parcels from the successful jobs,
                        // in the order the repository returns the jobs.
                        val allJobs = jobRepository.getJobsByIds(
                            attemptData.successJobs.map { it.jobId }
                        )
                        val parcels: MutableList<Parcel> = mutableListOf()
                        for (job in allJobs) {
                            parcels += job.parcels
                        }
                        // The flag is true when either the jobs check or the contactless check for
                        // this waypoint passes; the contactless check uses the SYSTEM_ID
                        // preference with the default shown.
                        val isPreAtl = WaypointListUtilRoom.isPreATL(allJobs)
                            || WaypointListUtilRoom.isContactless(
                            sharedPref.getPreference("SYSTEM_ID", "sg"),
                            currentWaypoint
                        )
                        setViewState {
                            viewState.value.copy(
                                waypoint = currentWaypoint,
                                routeId = currentWaypoint.routeId,
                                successParcels = parcels,
                                isAtlOrContactless = isPreAtl
                            )
                        }
                        // This runs after the waypoint and successParcels are stored, because the
                        // failure-reason update it ends with reads the waypoint location and
                        // whether successParcels is empty.
                        retrieveFailParcelsWithFailureReasons(attemptData.failJobs)
                    }
                    // Photos are fetched only after the reason-ID map is filled, since the photo
                    // query filters on its keys.
                    retrieveWaypointPhotos()
                    setLoading(false)
                }
            }
            is GuidedPodFailParcelEvent.Lifecycle.OnDestroy -> {
                // Cancels the coroutines running in viewModelScope; later launches still run.
                viewModelScope.coroutineContext.cancelChildren()
            }
            is GuidedPodFailParcelEvent.Lifecycle.OnResume -> {
                // The resume refresh recounts reasons from the failParcels already in state and
                // reloads photos; it does not reread the attempt, so changed fail jobs appear only
                // after OnCreate or a reason edit.
                viewModelScope.launch(dispatcher) {
                    updateFailureReasons()
                    retrieveWaypointPhotos()
                }
            }
        }
    }

    fun onUserAction(userAction: GuidedPodFailParcelEvent.UserAction) {
        AppLogger.logger.log("userAction : ${userAction::class.simpleName}")
        when (userAction) {

            is GuidedPodFailParcelEvent.UserAction.OnDrawerStateChanged ->
                setViewState { viewState.value.copy(drawerState = userAction.state) }

            is GuidedPodFailParcelEvent.UserAction.OnEditFailureReason ->
                setViewState { viewState.value.copy(trackingIdToEdit = userAction.trackingId) }
                    .also {
                        // The tracking ID is stored before the editor is requested, so that
                        // OnFailureReasonEdited later knows which parcel to change.
                        _uiEvent.postUiEvent(
                            GuidedPodFailParcelEvent.Render.EditFailureReason(userAction.trackingId)
                        )
                    }

            is GuidedPodFailParcelEvent.UserAction.OnFailureReasonEdited -> {
                // A null reason ends the action at once: the drawer stays open and nothing is
                // saved.
                userAction.failureReason ?: return
                setViewState { viewState.value.copy(drawerState = ModalBottomSheetValue.Hidden) }
                viewModelScope.launch(dispatcher) {
                    // Only the first fail parcel with the stored tracking ID is updated; if none
                    // matches or its jobId is null, the update is skipped but the reload below
                    // still runs.
                    viewState.value.failParcels
                        .find { it.trackingId == viewState.value.trackingIdToEdit }
                        ?.run {
                            deliveryAttemptUseCase.updateFailureReasonForJob(
                                jobId = this.jobId ?: return@run,
                                failureReasonId = userAction.failureReasonId
                            )
                        }
                    // The attempt is read again so that the rebuilt maps and photo list reflect
                    // the reason that was just saved.
                    val attemptData = deliveryAttemptUseCase.getDeliveryAttempt()
                    if (attemptData != null) {
                        retrieveFailParcelsWithFailureReasons(attemptData.failJobs)
                    }
                    retrieveWaypointPhotos()
                }
            }

            is GuidedPodFailParcelEvent.UserAction.OnCameraClicked -> handleCameraClicked(
                userAction
            )

            is GuidedPodFailParcelEvent.UserAction.OnInsertPhotos ->
                viewModelScope.launch(dispatcher) {
                    // Without a waypointId the new photos are not saved, but the photo list is
                    // still reloaded.
                    viewState.value.waypointId?.let { waypointId ->
                        waypointPhotoRepository.savePhotosByWaypointId(
                            photos = userAction.newPhotos,
                            waypointId = waypointId
                        )
                    }
                    retrieveWaypointPhotos()
                }

            is GuidedPodFailParcelEvent.UserAction.OnPhotosClicked -> {
                _uiEvent.postUiEvent(
                    GuidedPodFailParcelEvent.Render.OpenGalleryActivity(
                        currentPosition = userAction.currentPosition,
                        photos = emptyList(),
                        failureReasonId = userAction.failureReasonId,
                        requirementName = userAction.requirementName
                    )
                )
            }

            is GuidedPodFailParcelEvent.UserAction.OnFailureReasonClicked ->
                setViewState {
                    // Choosing a reason records its name and tracking IDs for the drawer and opens
                    // it fully.
                    viewState.value.copy(
                        failureReason = userAction.failureReasonName,
                        trackingIds = userAction.trackingIds,
                        drawerState = ModalBottomSheetValue.Expanded
                    )
                }

            is GuidedPodFailParcelEvent.UserAction.OnSamplePhotosClicked -> {
                // A null URL string ends the action; otherwise it is split on commas, so "a,b"
                // becomes two photos, and the gallery opens at the first one.
                val urlSampleList = userAction.sampleImageUrls ?: return
                _uiEvent.postUiEvent(
                    GuidedPodFailParcelEvent.Render.OpenGalleryActivity(
                        currentPosition = 0,
                        photos = urlSampleList.split(",").toList()
                    )
                )
            }

            // Submission has its own guard and loading flag in submitPodData.
            GuidedPodFailParcelEvent.UserAction.OnSubmitPod -> submitPodData()

            is GuidedPodFailParcelEvent.UserAction.OnAddPictureClicked ->
                onAddPictureClicked(userAction)

            is GuidedPodFailParcelEvent.UserAction.OnFailedToLoadPhotos -> {
                // The analytics event is logged for every load failure, whether or not a photo
                // path is given.
                Analytics.logger.logEvent(
                    key = "DriverAppLog",
                    eventName = "failed_to_load_photos",
                    params = mapOf(
                        "driver_id" to sharedPref.getPreference(
                            "DRIVER_ID",
                            0L
                        ).toLong().toString(),
                        "app_version_code" to "804300200",
                        "waypoint_id" to viewState.value.waypointId.toString(),
                        "reason" to userAction.reason,
                        "waypoint_photos" to userAction.photos.toString()
                    )
                )
                // Only when a path is given is that photo deleted and the list reloaded; the toast
                // is posted at once, without waiting for the delete to finish.
                userAction.photoPathToDelete?.let {
                    viewModelScope.launch(dispatcher) {
                        waypointPhotoRepository.deletePhotoByPhotoPath(it)
                        retrieveWaypointPhotos()
                    }
                    _uiEvent.postUiEvent(GuidedPodFailParcelEvent.Render.ShowToastFailedToLoadPhotos)
                }
            }
        }
    }

    private fun handleCameraClicked(userAction: GuidedPodFailParcelEvent.UserAction.OnCameraClicked) {
        // The allowance here is checked per failure reason, with no requirement name, unlike
        // onAddPictureClicked.
        val photosAllowed = viewState.value.getNumOfPhotosAllowed(
            failureReasonId = userAction.failureReasonId
        )
        // With no allowance left, nothing happens: no event is posted and the state is unchanged.
        if (photosAllowed > 0) {
            _uiEvent.postUiEvent(
                GuidedPodFailParcelEvent.Render.OpenCameraActivity(
                    photoType = userAction.photoType,
                    failureReasonId = userAction.failureReasonId,
                    trackingIds = userAction.trackingIds,
                    trackingIdsForWatermark = userAction.trackingIdsForWatermark
                )
            )
        }
    }

    private fun onAddPictureClicked(userAction: GuidedPodFailParcelEvent.UserAction.OnAddPictureClicked) {
        val photosAllowed = viewState.value.getNumOfPhotosAllowed(
            failureReasonId = userAction.failureReasonId,
            requirementName = userAction.requirementName
        )
        // Once the allowance for this requirement is used up, the requirement is marked
        // maxPhotosReached instead of opening the camera.
        if (photosAllowed > 0) {
            // The camera request carries the requirement and the resolution flag, so the photo can
            // be attributed to that specific requirement.
            _uiEvent.postUiEvent(
                GuidedPodFailParcelEvent.Render.OpenCameraActivityWithRequirements(
                    failureReasonId = userAction.failureReasonId,
                    requirementName = userAction.requirementName,
                    driverAppAction = userAction.driverAppAction,
                    trackingIds = userAction.trackingIds,
                    trackingIdsForWatermark = userAction.trackingIdsWatermarkString,
                    isPhotoFullRes = userAction.isPhotoFullRes
                )
            )
        } else {
            // The failure reason is located by ID so that its requirement list can be copied with
            // one entry changed.
            val failureReasonIndex = viewState.value.failureReasonsWithRequirements
                .indexOfFirst { it.id == userAction.failureReasonId }
            // A reason without requirement details ends the call with the state unchanged.
            val list = viewState.value
                .failureReasonsWithRequirements[failureReasonIndex].frrWithDetails
                ?: return
            val reqIndex = list.indexOfFirst {
                it.failureReasonRequirement.name == userAction.requirementName
            }
            // An unknown requirement name also leaves the state unchanged.
            if (reqIndex == -1) return
            // Both lists are copied rather than edited in place, so the new state value differs
            // from the old one and the screen recomposes.
            val frrEntityUpdated =
                list.toMutableList().apply { set(reqIndex, get(reqIndex).copy(maxPhotosReached = true)) }
            val failureReasonsWithRequirementsUpdated =
                viewState.value.failureReasonsWithRequirements.toMutableList().apply {
                    set(
                        failureReasonIndex,
                        get(failureReasonIndex).copy(frrWithDetails = frrEntityUpdated)
                    )
                }
            setViewState {
                viewState.value.copy(
                    failureReasonsWithRequirements = failureReasonsWithRequirementsUpdated
                )
            }
        }
    }

    /**
     * This is passed as the onProceed callback to submitBlockingPod; it is the only place that
     * clears isSubmitPodLoading.
     */
    private fun onPodSubmitted() {
        setViewState { viewState.value.copy(isSubmitPodLoading = false, isPodSubmitted = true) }
    }

    private suspend fun retrieveFailParcelsWithFailureReasons(failJobs: List<DeliveryAttemptJob>) {
        // The failure reasons are looked up only for fail jobs that have a reason ID; jobs without
        // one are dropped from both maps below.
        val entities = failureReasonRepository.getFailureReasonsByIds(failJobs.mapNotNull {
            it.failureReasonId
        })
        // failParcels receives every parcel of the fail jobs, including parcels whose job has no
        // usable reason.
        val jobEntities = jobRepository.getJobsByIds(failJobs.map { it.jobId })
        val allParcelEntities = mutableListOf<Parcel>()
        for (jobEntity in jobEntities) {
            allParcelEntities.addAll(jobEntity.parcels)
        }
        // Each fail job contributes at most one pair, using the first parcel found for that job;
        // it is skipped if its reason is not found or has a null description, or if it has no
        // parcel.
        val allTrackingIdFailureReasonPair: List<Pair<String, String>> =
            failJobs.mapNotNull { deliveryAttemptJob ->
                entities.find { it.id == deliveryAttemptJob.failureReasonId }?.description?.run {
                    Pair(
                        this,
                        allParcelEntities.find { it.jobId == deliveryAttemptJob.jobId }
                            ?.trackingId
                            ?: return@mapNotNull null
                    )
                }
            }
        // Grouping by description collects the tracking IDs per reason: jobs A and B with reason 5
        // described as "Not home" and parcels T1 and T2 give {"Not home": [T1, T2]}.
        val map = allTrackingIdFailureReasonPair
            .groupBy({ it.first }, { it.second })

        // Same pairing as above but keyed by reason ID, so the same example gives {5: [T1, T2]};
        // photo lookups use these keys.
        val allTrackingIdFailureReasonIdPair: List<Pair<Long, String>> =
            failJobs.mapNotNull { deliveryAttemptJob ->
                entities.find { it.id == deliveryAttemptJob.failureReasonId }?.id?.run {
                    Pair(
                        this,
                        allParcelEntities.find { it.jobId == deliveryAttemptJob.jobId }
                            ?.trackingId
                            ?: return@mapNotNull null
                    )
                }
            }
        val mapFailureReasonId = allTrackingIdFailureReasonIdPair
            .groupBy({ it.first }, { it.second })

        setViewState {
            viewState.value.copy(
                failureReasonToTrackingIdsMap = map,
                failureReasonIdToTrackingIdsMap = mapFailureReasonId,
                failParcels = allParcelEntities
            )
        }
        // The counts are rebuilt from the failParcels that were just stored.
        updateFailureReasons()
    }

    private suspend fun retrieveWaypointPhotos() {
        // Without a waypointId the photo list in state is left as it is.
        val waypointId = viewState.value.waypointId
        waypointId ?: return
        // Only photos tied to the failure reasons currently in the map are fetched.
        val failureReasonIds = viewState.value.failureReasonIdToTrackingIdsMap.keys.toList()
        val photos = waypointPhotoRepository
            .getPhotosByWaypointIdAndFailureReasonIds(
                waypointId.toLong(),
                failureReasonIds
            )
        // remove entities having scanned POD
        val filteredPhotos = mutableListOf<WaypointPhoto>()
        // Scanned proof-of-delivery photos are left out, so they neither appear on this screen nor
        // count toward the photo requirements.
        for (photo in photos) {
            if (photo.photoType != "SCANNED_PHOTO") {
                filteredPhotos += photo
            }
        }
        setViewState { viewState.value.copy(photos = filteredPhotos) }
        // Validation runs after every photo reload, so isAllowToContinue always reflects the
        // latest photos.
        validatePhotosTaken()
    }

    private fun setLoading(isLoading: Boolean) {
        setViewState { viewState.value.copy(isLoading = isLoading) }
    }

    /**
     * Written on the main thread, where the screen composes, also for the OnCreate load and the OnResume refresh on the
     * dispatcher's threads: each change is made from the state it replaces, so neither drops the other's (a refresh that copied
     * the state before the load ended wrote back isLoading = true), in a snapshot of its own that notifies the screen at once.
     */
    private fun setViewState(change: () -> GuidedPodFailParcelViewState) = runBlocking(Dispatchers.Main.immediate) {
        Snapshot.withMutableSnapshot { viewState.value = change() }
    }

    @Suppress("LongMethod")
    private fun submitPodData() {
        // With no waypoint loaded, submission does nothing and the loading flag is never set.
        val currentWaypoint = viewState.value.waypoint ?: return
        // The flag is raised before the coroutine starts, so the screen shows loading immediately.
        setViewState { viewState.value.copy(isSubmitPodLoading = true) }
        viewModelScope.launch(dispatcher) {
            val deliveryAttempt = deliveryAttemptUseCase.getDeliveryAttempt()
            val recipientName = deliveryAttempt?.recipientName
            // The delivery quantity counts successful jobs, not parcels: three successful jobs
            // holding five parcels give 3, and a missing attempt gives 0.
            val totalSijParcels = deliveryAttempt?.successJobs?.size ?: 0
            // Both parcel lists are taken from the screen state rather than from the attempt, so
            // they match what the driver saw.
            val successParcels = viewState.value.successParcels
            val failParcels = viewState.value.failParcels
            val hiddenLocation = deliveryAttempt?.hiddenLocationInfo?.hiddenLocation
            val confirmationCode = deliveryAttempt?.hiddenLocationInfo?.confirmationCode
            // This flow always submits without a signature or comments, with an empty relationship
            // and the separated-photos option.
            submitPodUseCase.submitBlockingPod(
                waypoint = currentWaypoint,
                recipientName = recipientName,
                signatureBase64 = null,
                relationship = "",
                comments = null,
                hiddenLocation = hiddenLocation,
                confirmationCode = confirmationCode,
                driverDeliveryQuantity = totalSijParcels,
                successfulParcels = successParcels,
                failedParcels = failParcels,
                isSeparatedPhotosFlow = true,
                onProceed = { onPodSubmitted() }
            )
        }
    }

    private fun validatePhotosTaken() {
        // The result compares the current photos with each reason's requirements and decides
        // whether the driver may continue.
        val validated = FailureReasonUtil.validatePhotosWithFrr(
            viewState.value.failureReasonsWithRequirements,
            viewState.value.photos
        )
        setViewState { viewState.value.copy(isAllowToContinue = validated) }
    }

    private suspend fun updateFailureReasons() {
        // The parcels are counted per failure reason: reasons 7, 7, 9 and null give ids [7, 9] and
        // counts {7: 2, 9: 1}; parcels without a reason are skipped.
        val failureReasonCounter = HashMap<Long, Int>()
        val failureReasonIds = mutableListOf<Long>()
        for (parcel in viewState.value.failParcels) {
            val frId = parcel.failureReasonId?.toLong() ?: continue
            if (frId in failureReasonCounter) {
                failureReasonCounter[frId] = (failureReasonCounter[frId] ?: 0) + 1
            } else {
                failureReasonIds.add(frId)
                failureReasonCounter[frId] = 1
            }
        }
        // Each reason lacking call-to-actions gets the default for the system ID; it is then
        // converted and given its parcel count, or 0 if its ID was not counted.
        val failureReasonDtoList =
            failureReasonRepository.getFailureReasonsByIds(failureReasonIds).map {
                // apply changes the entity the repository returned before it is converted.
                it.apply {
                    if (callToActions.isNullOrEmpty())
                        callToActions = FailureReasonUtil.getDefaultCTABySystemId(
                            sharedPref.getPreference("SYSTEM_ID", "sg")
                        )
                }.toDto().apply {
                    parcelCount = failureReasonCounter[it.id] ?: 0
                }
            }

        val currentLocation = Location("").apply {
            // The coordinates are stored as raw double bits in long preferences, and
            // longBitsToDouble turns them back into degrees.
            latitude = java.lang.Double.longBitsToDouble(
                sharedPref.getPreference(
                    "LAST_KNOWN_LOCATION_LAT",
                    0L
                )
            )
            longitude = java.lang.Double.longBitsToDouble(
                sharedPref.getPreference(
                    "LAST_KNOWN_LOCATION_LONG",
                    0L
                )
            )
        }
        // Location.distanceTo gives metres; with no waypoint or no waypoint location, the distance
        // is 0.
        val distance = viewState.value.waypoint?.location?.let { waypoint ->
            currentLocation.distanceTo(waypoint)
        } ?: 0f
        // The requirements are filtered using the distance to the waypoint and whether no parcel
        // succeeded; the result also says whether a signature is required.
        val result = FailureReasonUtil.filterFailureReasonRequirementsAndCheckIfFRRNeedsSignature(
            failureReasonRequirementRepository,
            failureReasonDtoList,
            distance,
            viewState.value.successParcels.isEmpty()
        )
        // Both fields are written in one copy, so the signature flag and the filtered requirements
        // always change together.
        setViewState {
            viewState.value.copy(
                frrRequiresSignature = result.requireSignature,
                failureReasonsWithRequirements = result.failureReasonDtoList
            )
        }
    }
}
