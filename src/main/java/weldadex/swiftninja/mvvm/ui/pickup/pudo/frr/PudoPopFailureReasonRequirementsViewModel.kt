/*
 * Holds the state for a screen that gathers requirement photos for the failure reasons of one
 * waypoint's parcels and then submits the pickup result. On create it reads the saved pickup data
 * (waypoint id, successful and failed parcels, waypoint failure reason), and handleOnResume then
 * loads the waypoint, counts failed parcels per failure reason, removes photos tied to reasons no
 * longer chosen, loads the reason details and keeps only the requirements whose distance range
 * fits the driver's last known location. User actions either replace drawer and list fields in
 * viewState or post one-shot render events through _uiEvent, so the host can open camera, gallery
 * or failure-reason screens. All screen state sits in one Compose MutableState that is always
 * replaced by a copy.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.frr

import android.location.Location

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import app.config.AttemptScenarioType
import app.config.FeatureFlag

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import timber.log.Timber

import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonDto
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirementsWithDetails
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.toDto
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.FailureReasonUtil
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCase
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.JobFailedParcelsDto
import weldadex.swiftninja.mvvm.utils.postUiEvent

/**
 * Every coroutine started here uses the injected dispatcher, while the synchronous user actions
 * write viewState on whatever thread calls onUserAction.
 */
class PudoPopFailureReasonRequirementsViewModel(
    private val waypointRepository: WaypointRepository,
    private val waypointPhotoRepository: WaypointPhotoRepository,
    private val sharedPref: NVSharedPreferencesRepository,
    private val failureReasonRepository: FailureReasonRepository,
    private val failureReasonRequirementRepository: FailureReasonRequirementRepository,
    private val summaryUseCase: SummaryUseCase,
    private val pudoPickupUseCase: PudoPickupUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Each update reads the current value and writes back a modified copy, so when two coroutines
     * update at once, the copy written last wins.
     */
    var viewState: MutableState<PudoPopFailureReasonRequirementsViewState> =
        mutableStateOf(PudoPopFailureReasonRequirementsViewState())
    /**
     * Refers to the same state object as viewState at construction, read-only, so if viewState
     * were later reassigned to a new MutableState, this would keep pointing at the old one.
     */
    var composeViewState: State<PudoPopFailureReasonRequirementsViewState> = viewState

    /**
     * The map returns each event unchanged and exists only to log the event's class name, so
     * observers receive the same objects that were posted to _uiEvent.
     */
    val uiEvent: LiveData<PudoPopFailureReasonRequirementsEvent> by lazy {
        _uiEvent.map {
            Timber.d("uiEvent : ${it::class.simpleName}")
            it
        }
    }
    /**
     * Created lazily on first use by either uiEvent or a postUiEvent call, and both then share
     * this one instance.
     */
    private val _uiEvent by lazy { MutableLiveData<PudoPopFailureReasonRequirementsEvent>() }

    /**
     * Read from shared preferences once, on first access, with 5 passed as the default, so later
     * preference changes are not seen by this instance.
     */
    private val maxNumberOfPhotos: Int by lazy {
        sharedPref.getPreference(KEY_MAX_NUMBER_OF_PHOTOS_PER_FR, 5)
    }

    fun onLifecycleEvent(lifecycle: PudoPopFailureReasonRequirementsEvent.Lifecycle) {
        Timber.d("lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            is PudoPopFailureReasonRequirementsEvent.Lifecycle.OnCreate -> {
                // With no saved pickup data, both sets become empty and the ids null, so the
                // handleOnResume call below returns at once because waypointId is null.
                viewModelScope.launch(dispatcher) {
                    val pref = pudoPickupUseCase.getPudoPickupData()

                    viewState.value = viewState.value.copy(
                        waypointId = pref?.waypointId,
                        successfulParcels = pref?.successParcels?.toMutableSet() ?: mutableSetOf(),
                        failedParcels = pref?.failedParcels?.toMutableSet() ?: mutableSetOf(),
                        waypointFailureReasonId = pref?.waypointFailureReasonId,
                        maxNumberOfPhotos = maxNumberOfPhotos
                    )
                    // OnResume may come before the ids are read here, and then loads nothing.
                    handleOnResume()
                }
            }

            // A normal resume reloads everything, including photos and successful parcels.
            PudoPopFailureReasonRequirementsEvent.Lifecycle.OnResume -> handleOnResume()
            // Cancels the coroutines running in viewModelScope; later launches still run.
            PudoPopFailureReasonRequirementsEvent.Lifecycle.OnDestroy -> viewModelScope.coroutineContext.cancelChildren()
        }
    }

    fun onUserAction(userAction: PudoPopFailureReasonRequirementsEvent.UserAction) {
        Timber.d("userAction : ${userAction::class.simpleName}")
        when (userAction) {
            PudoPopFailureReasonRequirementsEvent.UserAction.OnContinueClicked -> onContinueClicked()
            is PudoPopFailureReasonRequirementsEvent.UserAction.OnAddPictureClicked -> onAddPictureClicked(
                userAction
            )

            is PudoPopFailureReasonRequirementsEvent.UserAction.OnInsertPhotos -> {
                // The photos are saved only when a waypoint has already been loaded by
                // handleOnResume; onWaypointPhotosUpdated then re-reads the stored photos and
                // writes them together with isLoading = false.
                viewModelScope.launch(dispatcher) {
                    setViewState(viewState.value.copy(isLoading = true))
                    viewState.value.waypoint?.let {
                        waypointPhotoRepository.savePhotosByWaypointId(
                            userAction.newPhotos,
                            it.id
                        )
                    }
                    onWaypointPhotosUpdated()
                }
            }

            is PudoPopFailureReasonRequirementsEvent.UserAction.OnPhotosClicked -> {
                // Unlike the sample-photo case, no photo URLs are passed; the event carries the
                // position, failure reason id and requirement name instead.
                _uiEvent.postUiEvent(
                    PudoPopFailureReasonRequirementsEvent.Render.OpenGalleryActivity(
                        currentPosition = userAction.currentPosition,
                        failureReasonId = userAction.failureReasonId,
                        requirementName = userAction.requirementName,
                        photos = emptyList()
                    )
                )
            }

            is PudoPopFailureReasonRequirementsEvent.UserAction.OnSamplePhotosClicked -> {
                // The sample URLs arrive as one comma-separated string, e.g. "a,b" gives two
                // entries opened at index 0; a null string posts nothing.
                val sampleImageUrls = userAction.sampleImageUrls?.split(",")?.toList() ?: return
                _uiEvent.postUiEvent(
                    PudoPopFailureReasonRequirementsEvent.Render.OpenGalleryActivity(
                        currentPosition = 0,
                        photos = sampleImageUrls
                    )
                )
            }

            is PudoPopFailureReasonRequirementsEvent.UserAction.OnDrawerStateChanged -> {
                setViewState(
                    viewState.value.copy(
                        drawerState = userAction.state
                    )
                )
            }

            is PudoPopFailureReasonRequirementsEvent.UserAction.OnFailureReasonClicked -> {
                // Builds one entry per job that has at least one parcel whose failureReasonId,
                // converted to Long, equals the clicked id; e.g. job A with parcel reasons 7, 7, 3
                // and job B with 3 gives, for id 7, a single entry for A holding two parcels.
                // Parcels without a reason never match, and with no waypoint loaded the drawer is
                // not opened.
                val failedParcelsFiltered = viewState.value.waypoint?.jobs?.let { jobs ->
                    val listFiltered = mutableListOf<JobFailedParcelsDto>()
                    jobs.forEach { job ->
                        val parcelFiltered =
                            job.parcels.filter { parcel ->
                                parcel.failureReasonId?.let {
                                    it.toLong() == userAction.failureReasonId
                                } ?: false
                            }
                        if (parcelFiltered.isNotEmpty()) {
                            listFiltered.add(
                                JobFailedParcelsDto(
                                    parcels = parcelFiltered,
                                    shipperName = job.shipperName
                                )
                            )
                        }
                    }
                    listFiltered
                } ?: return
                // Opens the parcel drawer fully expanded with the filtered jobs and the name of
                // the clicked reason.
                setViewState(
                    viewState.value.copy(
                        drawerState = ModalBottomSheetValue.Expanded,
                        jobFailedParcelsDto = failedParcelsFiltered,
                        activeFailureReasonName = userAction.failureReasonName,
                    )
                )
            }

            is PudoPopFailureReasonRequirementsEvent.UserAction.OnExpandStateChanged -> {
                // The list is copied before the toggle so that the new state holds a new list
                // instead of a changed old one.
                val jobsWithParcels = viewState.value.jobFailedParcelsDto.toMutableList()
                val currentJob = jobsWithParcels[userAction.position]
                jobsWithParcels[userAction.position] = jobsWithParcels[userAction.position].copy(
                    expand = !currentJob.expand
                )
                setViewState(
                    viewState.value.copy(
                        jobFailedParcelsDto = jobsWithParcels
                    )
                )
            }

            is PudoPopFailureReasonRequirementsEvent.UserAction.OnParcelClicked -> {
                // With AKIRA_PUDO_PICKUP enabled, the failure reason is picked in a drawer on this
                // screen for the selected parcel; otherwise a separate activity is asked for and
                // only the parcel drawer is hidden.
                if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.AKIRA_PUDO_PICKUP)) {
                    setViewState(
                        viewState.value.copy(
                            drawerState = ModalBottomSheetValue.Hidden,
                            drawerFailureReasonState = ModalBottomSheetValue.Expanded,
                            selectedParcel = userAction.parcel,
                        )
                    )
                } else {
                    _uiEvent.postUiEvent(
                        PudoPopFailureReasonRequirementsEvent.Render.GoToFailureReasonPickupActivity(
                            userAction.parcel
                        )
                    )
                    setViewState(
                        viewState.value.copy(
                            drawerState = ModalBottomSheetValue.Hidden,
                        )
                    )
                }
            }

            is PudoPopFailureReasonRequirementsEvent.UserAction.OnDrawerFailureReasonStateChanged -> {
                setViewState(
                    viewState.value.copy(
                        drawerFailureReasonState = userAction.drawerState,
                    )
                )
            }

            is PudoPopFailureReasonRequirementsEvent.UserAction.OnDrawerBackConfirmationStateChanged -> {
                setViewState(
                    viewState.value.copy(
                        drawerBackConfirmationState = userAction.drawerState,
                    )
                )
            }

            is PudoPopFailureReasonRequirementsEvent.UserAction.OnFailureReasonSelected -> {
                // Hides the picker and reloads with false, so photos and successful parcels stay
                // as held in state while failed parcels, reason ids, reason details and distance
                // are recomputed.
                setViewState(
                    viewState.value.copy(
                        drawerFailureReasonState = ModalBottomSheetValue.Hidden
                    )
                )

                // refresh the page
                handleOnResume(false)
            }
        }
    }

    /**
     * Does nothing until OnCreate has stored a waypointId, and a waypoint id that the repository
     * cannot find leaves the state unchanged.
     */
    private fun handleOnResume(
        reloadPhotosAndSuccessParcels: Boolean = true
    ) {
        viewState.value.waypointId?.let { waypointId ->
            viewModelScope.launch(dispatcher) {
                val waypoint = waypointRepository.getWaypointById(waypointId) ?: return@launch

                // On a partial refresh the photos already in state are reused, skipping the
                // repository query.
                val photos = if (reloadPhotosAndSuccessParcels)
                    waypointPhotoRepository.getPhotosByWaypointIdWithFailureReasonAndFailureReasonRequirement(
                        waypointId
                    )
                else
                    viewState.value.photos

                // 1. retrieve success and failed parcels from jobs
                val successfulParcels = if (reloadPhotosAndSuccessParcels)
                    // The whole waypoint counts as failed whenever a waypoint-level failure reason
                    // id is set.
                    summaryUseCase.getSuccessfulParcels(
                        waypoint = waypoint,
                        isWaypointFail = viewState.value.waypointFailureReasonId != null
                    ).toMutableSet()
                else
                    viewState.value.successfulParcels

                // Failed parcels are recomputed on every refresh, whatever the flag, because
                // picking a reason changes them.
                val failedParcels = summaryUseCase.getFailedParcels(
                    waypoint = waypoint,
                    waypointFailureReasonId = viewState.value.waypointFailureReasonId
                )

                // 1.1 get failure reason ids from job failed parcels and calculate number of failed parcels of each failure reasons
                val failureReasonIds =
                    HashMap<Long, Int>() // map FailureReasonId to numberOfFailedParcel
                // failureReasonIds counts parcels per reason, while this list keeps each reason
                // once in first-seen order; e.g. parcels with reasons 4, 9, 4 give {4=2, 9=1} and
                // [4, 9]. Parcels with no reason are skipped.
                val failureReasonIdList = mutableListOf<Long>()
                failedParcels.forEach { parcel ->
                    val failureReasonId = parcel.failureReasonId?.toLong() ?: return@forEach
                    // A repeat id only raises its count, so the list never holds duplicates.
                    if (failureReasonIds.containsKey(failureReasonId)) {
                        failureReasonIds[failureReasonId] = (failureReasonIds[failureReasonId] ?: 0) + 1
                    } else {
                        failureReasonIds[failureReasonId] = 1
                        failureReasonIdList.add(failureReasonId)
                    }
                }

                // 1.2 save updated failed parcel data
                pudoPickupUseCase.updateFailedParcels(failedParcels)

                // 1.3 get failure reason ids from the waypoint.failureReasonId
                if (failureReasonIdList.isEmpty()) {
                    // The waypoint-level reason is used only when no failed parcel carries one; it
                    // has no entry in the count map, so its parcelCount becomes 0. The list is
                    // then compared with the one in state by elements and order, so the same ids
                    // in a different order also trigger the photo removal.
                    val waypointFailureReasonId = viewState.value.waypointFailureReasonId
                    if (waypointFailureReasonId != null) {
                        failureReasonIdList.add(waypointFailureReasonId)
                    }
                }

                // 1.4 remove photos if the waypoint list of saved failure reason id is not equal with failureReasonIdList
                if (failureReasonIdList != viewState.value.failureReasonIds) {
                    // remove photos if there are any changes on waypoint failureReasonId list
                    waypointPhotoRepository.deletePhotosByWaypointIdNotInChosenFailureReasonIds(
                        waypointId,
                        failureReasonIdList
                    )
                }

                // 2. get and assign the failure reason details from failure reason ids
                val failureReasons =
                    failureReasonRepository.getFailureReasonsByIds(failureReasonIdList)
                        .map {
                            // parcelCount is looked up by the reason's id in the count map and
                            // falls back to 0.
                            it.toDto().apply {
                                parcelCount = failureReasonIds[it.id] ?: 0
                            }
                        }

                // 3. get distance between waypoint and driver
                // coordinates are stored as the raw bits of a double
                val driverLoc = Location("").apply {
                    // An unset preference gives 0L, whose bits read as 0.0, so a missing fix
                    // yields latitude and longitude 0.0.
                    latitude = Double.fromBits(sharedPref.getPreference(KEY_LAST_KNOWN_LOCATION_LAT, 0L))
                    longitude = Double.fromBits(sharedPref.getPreference(KEY_LAST_KNOWN_LOCATION_LONG, 0L))
                }
                // The distance is measured before filtering because step 4 keeps or drops
                // requirements based on it.
                val distance = getDistance(waypoint, driverLoc)

                // 4. keep only the failure reason requirements that match the distance
                filterFailureReasonDtoListDetails(failureReasons, distance)

                // 5. get pudo fdc
                val isEnableFdcByWaypoint = successfulParcels.isEmpty() &&
                        ConfigExt.isFeatureEnabled(
                            sharedPref,
                            FeatureFlag.AKIRA_PUDO_PICKUP
                        ) && WaypointListUtilRoom.getAttemptScenarioType(waypoint) == AttemptScenarioType.PUDO_PICKUP

                // 6. update viewstate
                setViewState(
                    viewState.value.copy(
                        failureReasonIds = failureReasonIdList,
                        waypoint = waypoint,
                        successfulParcels = successfulParcels,
                        failedParcels = failedParcels.toMutableSet(),
                        failureReasons = failureReasons,
                        photos = photos,
                        driverLatitude = driverLoc.latitude,
                        driverLongitude = driverLoc.longitude,
                        distance = distance,
                        isEnableFdcByWaypoint = isEnableFdcByWaypoint
                    )
                )
            }
        }
    }

    /**
     * Returns the straight-line distance in metres from Location.distanceTo, or 0f when the
     * waypoint has no location; 0f then passes only requirements whose minimum distance is 0 or
     * below.
     */
    private fun getDistance(waypoint: Waypoint, driverLoc: Location): Float {
        return waypoint.location?.let { waypointLoc ->
            driverLoc.distanceTo(waypointLoc)
        } ?: 0f
    }

    /**
     * While photos are still allowed for this reason and requirement, only a camera screen is
     * opened, the multi-camera one when FM_MULTI_CAMERA is enabled; otherwise the requirement is
     * flagged with maxPhotosReached so the screen can show the limit.
     */
    private fun onAddPictureClicked(userAction: PudoPopFailureReasonRequirementsEvent.UserAction.OnAddPictureClicked) {
        if (viewState.value.getNumOfPhotosAllowed(
                userAction.failureReasonId,
                userAction.requirementName
            ) > 0
        ) {
            if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.FM_MULTI_CAMERA)) {
                _uiEvent.postUiEvent(
                    PudoPopFailureReasonRequirementsEvent.Render.OpenMultiCameraActivity(
                        failureReasonId = userAction.failureReasonId,
                        requirementName = userAction.requirementName,
                        driverAppAction = userAction.driverAppAction
                    )
                )
            } else {
                _uiEvent.postUiEvent(
                    PudoPopFailureReasonRequirementsEvent.Render.OpenCameraActivity(
                        failureReasonId = userAction.failureReasonId,
                        requirementName = userAction.requirementName,
                        driverAppAction = userAction.driverAppAction
                    )
                )
            }
            return
        }

        // Finds the reason and then its requirement by name; if the reason has no requirement
        // details or no requirement has that name, the state is left unchanged.
        val indexFailureReason =
            viewState.value.failureReasons.indexOfFirst { it.id == userAction.failureReasonId }
        val failureReasonRequirements =
            viewState.value.failureReasons[indexFailureReason].frrWithDetails
                ?: return

        val indexFailureReasonRequirement =
            failureReasonRequirements.indexOfFirst { it.failureReasonRequirement.name == userAction.requirementName }

        if (indexFailureReasonRequirement == -1) return

        // update is showing error message
        val newFailureReasonRequirements = failureReasonRequirements.toMutableList()
        // Both lists are copied and rebuilt so that the new state holds new lists and the old
        // state stays unchanged.
        newFailureReasonRequirements[indexFailureReasonRequirement] =
            newFailureReasonRequirements[indexFailureReasonRequirement].copy(
                maxPhotosReached = true
            )

        val newFailureReason = viewState.value.failureReasons.toMutableList()
        newFailureReason[indexFailureReason] =
            newFailureReason[indexFailureReason].copy(frrWithDetails = newFailureReasonRequirements)

        setViewState(
            viewState.value.copy(
                failureReasons = newFailureReason
            )
        )
    }

    /**
     * Called from the OnInsertPhotos coroutine; runBlocking waits for the photo query there, so
     * the new photos and isLoading = false land in a single state write.
     */
    private fun onWaypointPhotosUpdated() {
        viewState.value.waypointId?.let {
            viewState.value = viewState.value.copy(
                photos = runBlocking {
                    waypointPhotoRepository.getPhotosByWaypointIdWithFailureReasonAndFailureReasonRequirement(
                        it
                    )
                },
                isLoading = false
            )
        }
    }

    /**
     * Submits the successful and failed parcel sets held in state, which OnCreate seeded and
     * handleOnResume last replaced, with isLoading set for the length of the call.
     */
    private fun onContinueClicked() {
        viewModelScope.launch(dispatcher) {
            setViewState(viewState.value.copy(isLoading = true))
            // driverPickupQuantity is the number of successful parcels only. The isPopSubmitted
            // flag is raised after this call returns.
            summaryUseCase.updatePopJobs(
                waypoint = viewState.value.waypoint,
                recipientName = viewState.value.waypoint?.name,
                null,
                null,
                null,
                driverPickupQuantity = viewState.value.successfulParcels.size,
                successfulParcels = viewState.value.successfulParcels,
                failedParcels = viewState.value.failedParcels,
                null,
                isSeparatedPhotosFlow = true
            )
            setViewState(
                viewState.value.copy(
                    isLoading = false,
                    isPopSubmitted = true
                )
            )
        }
    }

    /**
     * Changes each DTO in place by reassigning its frrWithDetails, so the caller's list itself
     * ends up filtered; handleOnResume relies on this before putting the list into state.
     */
    private suspend fun filterFailureReasonDtoListDetails(
        failureReasonDtoList: List<FailureReasonDto>,
        distance: Float
    ) {
        failureReasonDtoList.forEach { failureReasonDto ->
            // get requirements list from failure reason
            val frRequirementNames =
                FailureReasonUtil.getUploadsFailureReasonRequirementsInFailureReason(failureReasonDto.callToActions)

            // get failure reason details
            failureReasonDto.frrWithDetails =
                failureReasonRequirementRepository.getFailureReasonRequirementsByNames(
                    frRequirementNames
                ).map {
                    // Each requirement found by name is wrapped on its own, and the distance range
                    // it is filtered by below is read from its details.
                    FailureReasonRequirementsWithDetails(
                        failureReasonRequirement = it
                    )
                }

            // filter failure reason details: keep those without a distance range or whose range contains the distance
            failureReasonDto.frrWithDetails =
                failureReasonDto.frrWithDetails?.filter { frrDetails ->
                    val minDistance = frrDetails.details.minDistance
                    // A maxDistance of 0 means no upper limit. E.g. min 100, max 0 keeps the
                    // requirement from 100 m onward; min 0, max 500 keeps it from 0 to 500 m
                    // inclusive and drops it at 600 m.
                    val maxDistance = frrDetails.details.maxDistance

                    // The distance range is checked only when both bounds are set; a requirement
                    // with either bound null is always kept.
                    if (minDistance != null && maxDistance != null) {
                        // min distance is ok
                        if (distance >= minDistance) {
                            // max distance is ok
                            if (maxDistance == 0L || distance <= maxDistance) {
                                return@filter true
                            }
                        }
                        return@filter false
                    }

                    return@filter true
                }
        }
    }

    /**
     * Does the same as the direct assignments to viewState.value used elsewhere in this class.
     */
    private fun setViewState(vs: PudoPopFailureReasonRequirementsViewState) {
        this.viewState.value = vs
    }

    /**
     * Shared-preference keys that this class only reads: the driver's last coordinates, stored as
     * double bits, and the per-reason photo limit.
     */
    companion object {
        private const val KEY_LAST_KNOWN_LOCATION_LAT = "LAST_KNOWN_LOCATION_LAT"
        private const val KEY_LAST_KNOWN_LOCATION_LONG = "LAST_KNOWN_LOCATION_LONG"
        private const val KEY_MAX_NUMBER_OF_PHOTOS_PER_FR = "MAX_NUMBER_OF_PHOTOS_PER_FR"
    }
}
