/*
 * Runs the pickup screen where a driver fills in what each failure reason requires, such as photos
 * or a signature, before a waypoint's result is submitted. Screen data lives in one Compose
 * MutableState that is replaced by copy() on each change, while one-shot navigation and toast
 * events travel through a LiveData. OnCreate stores the waypoint id and counts taken from the
 * caller, and OnResume then loads the waypoint, parcels, failure reasons and their filtered
 * requirements into that state. User actions either change the state or post events. Continue
 * either opens the signature screen or submits through SummaryUseCase and then asks for the splash
 * screen. OnCreate must come before OnResume, because loading stops early while no waypoint id is
 * stored.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr

import android.location.Location

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import logging.AppLogger

import app.config.FeatureFlag

import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonDto
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirementsWithDetails
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.toDto
import weldadex.swiftninja.core.mvvm.domain.model.isImplantManifest
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.FailureReasonUtil
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCase
import weldadex.swiftninja.mvvm.utils.postUiEvent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * All coroutines started here run on the injected dispatcher inside viewModelScope, so state
 * writes come from that dispatcher as well as from the caller's thread.
 */
class InputFailureReasonRequirementsViewModel(
    private val waypointRepository: WaypointRepository,
    private val waypointPhotoRepository: WaypointPhotoRepository,
    private val sharedPref: NVSharedPreferencesRepository,
    private val failureReasonRepository: FailureReasonRepository,
    private val failureReasonRequirementRepository: FailureReasonRequirementRepository,
    private val summaryUseCase: SummaryUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Every method reads the current value, builds a copy and writes it back. Two writes running
     * at the same time on different threads can therefore drop each other's changes.
     */
    var viewState: MutableState<InputFailureReasonRequirementsViewState> =
        mutableStateOf(InputFailureReasonRequirementsViewState())

    /**
     * Points at the same MutableState object, so Compose sees each update made through viewState.
     * Assigning a new object to viewState later would leave this one behind.
     */
    var composeViewState: State<InputFailureReasonRequirementsViewState> = viewState

    private val _uiEvent by lazy { MutableLiveData<InputFailureReasonRequirementsEvent>() }
    /**
     * Each event is logged by its class name as it passes through map. The mapped LiveData only
     * receives events while it has an active observer.
     */
    val uiEvent: LiveData<InputFailureReasonRequirementsEvent> by lazy {
        _uiEvent.map {
            AppLogger.logger.log("uiEvent : ${it::class.simpleName}")
            it
        }
    }

    /**
     * Read on first use and then cached for the life of the ViewModel. Falls back to 5 when the
     * preference is absent, and is copied into the state on OnCreate.
     */
    private val maxNumberOfPhotos: Int by lazy {
        sharedPref.getPreference("MAX_NUMBER_OF_PHOTOS_PER_FR", 5)
    }

    /**
     * Location.distanceTo gives metres. A waypoint without a location yields 0f, which the
     * requirement filter then sees as being right at the waypoint.
     */
    private fun getDriverToWaypointDistance(waypoint: Waypoint, driverLoc: Location): Float {
        return waypoint.location?.let { driverLoc.distanceTo(it) } ?: 0f
    }

    /**
     * For an implant manifest, the count the caller passed at OnCreate wins over the loaded set.
     * For example, a set of 3 parcels with a manifest count of 10 gives 10.
     */
    private fun getSuccessParcelsCount(successfulParcels: Set<Parcel>): Int {
        return when (viewState.value.implantManifestId) {
            null -> successfulParcels.size
            else -> viewState.value.implantManifestSuccessParcelsCount
        }
    }

    /**
     * Rebuilds the screen from storage. With false, the photos, successful parcels and success
     * count already in the state are kept, and only failed parcels, failure reasons and
     * requirements are recomputed.
     */
    private fun handleOnResume(reloadPhotosAndSuccessParcels: Boolean = true) {
        viewModelScope.launch(dispatcher) {
            // Ends silently if OnCreate has not stored an id yet or the waypoint no longer exists.
            val waypointId = viewState.value.waypointId ?: return@launch
            val waypoint = waypointRepository.getWaypointById(waypointId) ?: return@launch

            var photos = viewState.value.photos
            var successfulParcels = viewState.value.successfulParcels
            var successParcelsCount = viewState.value.successParcelsCount

            if (reloadPhotosAndSuccessParcels) {
                photos = waypointPhotoRepository.getPhotosByWaypointIdWithFailureReasonAndFailureReasonRequirement(waypointId)
                // The flag says whether a waypoint-level failure reason was given, and that flag
                // affects which parcels count as successful.
                successfulParcels = summaryUseCase.getSuccessfulParcels(waypoint, viewState.value.waypointFailureReasonId != null).toMutableSet()
                successParcelsCount = getSuccessParcelsCount(successfulParcels)
            }

            val failedParcels = summaryUseCase.getFailedParcels(waypoint, viewState.value.waypointFailureReasonId)
            val failedParcelsCount: Int = summaryUseCase.getFailedParcelsCount(
                waypoint,
                failedParcels.toMutableSet(),
                viewState.value.implantManifestId,
                viewState.value.implantManifestFailedParcelsCount
            )

            // Failed parcels per failure reason, ids kept in first-seen order
            val parcelCountPerFailureReasonId: HashMap<Long, Int> = hashMapOf()
            val failureReasonIds: MutableList<Long> = mutableListOf()
            // Example: failed parcels with reasons 7, 3, 7 and one with none give ids [7, 3] and
            // counts {7=2, 3=1}. The parcel without a reason is skipped.
            failedParcels.forEach { parcel ->
                val frid = parcel.failureReasonId?.toLong()

                frid ?: return@forEach

                if (parcelCountPerFailureReasonId.containsKey(frid)) {
                    parcelCountPerFailureReasonId[frid] = (parcelCountPerFailureReasonId[frid] ?: 0) + 1
                } else {
                    parcelCountPerFailureReasonId[frid] = 1
                    failureReasonIds.add(frid)
                }
            }

            // When no failed parcel carries a reason, the waypoint-level reason from OnCreate is
            // used, so its requirements can still be shown.
            if (failureReasonIds.isEmpty()) {
                viewState.value.waypointFailureReasonId?.let {
                    failureReasonIds.add(it.toLong())
                }
            }

            // List equality is element-wise and order-sensitive, so the same ids in a new order
            // also trigger the delete. The repository is given the new list of chosen ids for this
            // waypoint.
            if (failureReasonIds != viewState.value.failureReasonIds) {
                waypointPhotoRepository.deletePhotosByWaypointIdNotInChosenFailureReasonIds(waypointId, failureReasonIds)
            }

            val failureReasons = failureReasonRepository.getFailureReasonsByIds(failureReasonIds)
            val failureReasonsWithParcelCount: List<FailureReasonDto> = failureReasons.map {
                val dto = it.toDto()
                // A reason with no failed parcels, such as the waypoint-level fallback, gets a
                // count of 0.
                dto.parcelCount = parcelCountPerFailureReasonId[it.id] ?: 0
                dto
            }

            // Coordinates are stored as the raw bits of a Double inside a Long preference, and
            // Double.fromBits turns them back into degrees. An unset preference gives the 0L
            // default.
            val driverLoc = Location("").apply {
                latitude = Double.fromBits(
                    sharedPref.getPreference("LAST_KNOWN_LOCATION_LAT", 0L)
                )
                longitude = Double.fromBits(
                    sharedPref.getPreference("LAST_KNOWN_LOCATION_LONG", 0L)
                )
            }
            val driverToWaypointDistance: Float = getDriverToWaypointDistance(waypoint, driverLoc)

            // Requirements are filtered using the distance and whether no parcel succeeded. The
            // result carries the filtered DTO list and whether any remaining reason needs a
            // signature.
            val attemptRequirementResult = FailureReasonUtil.filterAttemptRequirementAndCheckIfFRNeedSignature(
                failureReasonRequirementRepository,
                failureReasonsWithParcelCount,
                driverToWaypointDistance,
                successParcelsCount == 0,
            )
            val hasImplantManifest = waypoint.jobs.any { it.isImplantManifest() }

            // All derived fields are written in one copy, so the UI never shows counts from one
            // load mixed with reasons from another.
            viewState.value = viewState.value.copy(
                waypoint = waypoint,
                successfulParcels = successfulParcels,
                failedParcels = failedParcels.toMutableSet(),
                failureReasons = attemptRequirementResult.failureReasonDtoList,
                failureReasonIds = failureReasonIds,
                photos = photos,
                successParcelsCount = successParcelsCount,
                failedParcelsCount = failedParcelsCount,
                isPopV2 = waypoint.isPopV2Flow(),
                frRequireSignature = attemptRequirementResult.requireSignature,
                driverLatitude = driverLoc.latitude,
                driverLongitude = driverLoc.longitude,
                distance = driverToWaypointDistance,
                isImplantManifest = hasImplantManifest,
            )
        }
    }

    /**
     * While the state still allows photos for this reason and requirement, opens the multi-camera
     * or single camera depending on the feature flag. Otherwise it marks that requirement as
     * having reached its photo limit.
     */
    private fun onAddPictureClicked(userAction: InputFailureReasonRequirementsEvent.UserAction.OnAddPictureClicked) {
        val numOfPhotosAllowed: Int = viewState.value.getNumOfPhotosAllowed(userAction.failureReasonId, userAction.requirementName)
        if (numOfPhotosAllowed > 0) {
            if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.FM_MULTI_CAMERA)) {
                _uiEvent.postUiEvent(
                    InputFailureReasonRequirementsEvent.Render.OpenMultiCameraActivity(
                        userAction.failureReasonId,
                        userAction.requirementName,
                        userAction.driverAppAction
                    )
                )
            } else {
                _uiEvent.postUiEvent(
                    InputFailureReasonRequirementsEvent.Render.OpenCameraActivity(
                        userAction.failureReasonId,
                        userAction.requirementName,
                        userAction.driverAppAction
                    )
                )
            }

            return
        }

        // No more photos may be added: mark the requirement as lacking
        val frIndex = viewState.value.failureReasons.indexOfFirst {
            it.id == userAction.failureReasonId
        }
        // A reason that has no requirement details leaves the state unchanged.
        val frrWithDetails: List<FailureReasonRequirementsWithDetails> = viewState.value.failureReasons[frIndex].frrWithDetails ?: return
        val frrIndex = frrWithDetails.indexOfFirst {
            it.failureReasonRequirement.name == userAction.requirementName
        }
        // A requirement name not found under the reason leaves the state unchanged.
        if (frrIndex == -1) {
            return
        }

        val updatedFrrWithDetails = frrWithDetails.toMutableList()
        // New lists are built instead of mutating the old ones, so the state value actually
        // changes. The whole requirement list, with this entry flagged, becomes
        // frrWithDetails.
        updatedFrrWithDetails[frrIndex] = updatedFrrWithDetails[frrIndex].copy(maxPhotosReached = true)

        val updatedFailureReasons = viewState.value.failureReasons.toMutableList()
        // The reason entry is copied with the new requirement list, so the state value changes.
        updatedFailureReasons[frIndex] = updatedFailureReasons[frIndex].copy(
            frrWithDetails = updatedFrrWithDetails
        )

        setViewState(viewState.value.copy(failureReasons = updatedFailureReasons))
    }

    /**
     * A required signature sends the user to the signature screen without submitting anything
     * here.
     */
    private fun onContinueClicked() {
        if (viewState.value.requiresSignature()) {
            _uiEvent.postUiEvent(InputFailureReasonRequirementsEvent.Render.GoToSignatureActivity)
            return
        }

        val waypoint = viewState.value.waypoint ?: return
        // The route id is taken before launching, from the waypoint present at click time.
        val routeId = waypoint.routeId
        viewModelScope.launch(dispatcher) {
            // isLoading is set before the submit and cleared whatever the outcome. On failure the
            // user stays on this screen with the toast that submitData posted.
            setViewState(viewState.value.copy(isLoading = true))
            val exception = submitData()
            setViewState(viewState.value.copy(isLoading = false))
            if (exception != null) {
                return@launch
            }

            // The splash type is worked out from the state's waypoint and counts after the submit.
            _uiEvent.postUiEvent(
                InputFailureReasonRequirementsEvent.Render.GoToSplashScreen(
                    summaryUseCase.getPickupSplashScreenType(
                        viewState.value.waypoint,
                        viewState.value.successParcelsCount,
                        viewState.value.failedParcelsCount,
                    ),
                    routeId
                )
            )
        }
    }

    /**
     * runBlocking holds the calling thread until the photo list is loaded. The reload also clears
     * the isLoading flag that OnInsertPhotos set.
     */
    private fun onWaypointPhotosUpdated() {
        val waypointId = viewState.value.waypointId ?: return
        viewState.value = viewState.value.copy(
            photos = runBlocking {
                waypointPhotoRepository.getPhotosByWaypointIdWithFailureReasonAndFailureReasonRequirement(waypointId)
            },
            isLoading = false
        )
    }

    /**
     * Returns null when the submit succeeded or when nothing was submitted. The non-PopV2 path
     * ignores any error from updatePopJobs. On a PopV2 error, a toast is posted first and the
     * throwable is returned. An implant manifest goes the PopV2 way, the one that carries the
     * manifest id.
     */
    private suspend fun submitData(): Throwable? {
        // The legacy path applies to waypoints that are neither PopV2 nor an implant manifest. It
        // sends both parcel sets and the cancelled tracking ids, with the three null arguments
        // left empty.
        if (!viewState.value.isPopV2 && viewState.value.implantManifestId == null) {
            summaryUseCase.updatePopJobs(
                viewState.value.waypoint,
                viewState.value.waypoint?.name,
                null,
                null,
                null,
                viewState.value.successParcelsCount,
                viewState.value.successfulParcels,
                viewState.value.failedParcels,
                viewState.value.cancelledTrackingIds,
                isSeparatedPhotosFlow = true,
            )
            return null
        }

        // The V2 path needs at least one failure reason, so with none it submits nothing and
        // reports success.
        if (viewState.value.failureReasons.isEmpty()) {
            return null
        }

        // Only the first reason in the filtered list is sent, even when several reasons are shown.
        val failureReasonId = viewState.value.failureReasons[0].id
        viewState.value.waypoint?.let {
            summaryUseCase.updatePopJobsV2(
                it,
                viewState.value.successfulParcels,
                failureReasonId,
                viewState.value.successParcelsCount,
                null,
                viewState.value.cancelledTrackingIds.orEmpty(),
                viewState.value.implantManifestId,
                isSeparatedPhotosFlow = true,
            ).let { throwable ->
                throwable ?: return null

                // A blank error message falls back to the generic internet-connection string
                // resource.
                if (throwable.message.isNullOrBlank()) {
                    _uiEvent.postUiEvent(
                        InputFailureReasonRequirementsEvent.Render.ShowToastByResId(R.string.message_check_internet_connection)
                    )
                } else {
                    _uiEvent.postUiEvent(
                        InputFailureReasonRequirementsEvent.Render.ShowToast(throwable.message!!)
                    )
                }

                return throwable
            }
        }
        return null
    }

    /**
     * OnCreate must be delivered first, because OnResume reads the ids it stores.
     */
    fun onLifecycleEvent(lifecycle: InputFailureReasonRequirementsEvent.Lifecycle) {
        AppLogger.logger.log("lifecycle : ${lifecycle::class.simpleName}")

        when (lifecycle) {
            is InputFailureReasonRequirementsEvent.Lifecycle.OnCreate -> {
                // Copies the caller's arguments into the state, together with the cached photo
                // limit.
                viewState.value = viewState.value.copy(
                    waypointId = lifecycle.waypointId,
                    maxNumberOfPhotos = maxNumberOfPhotos,
                    cancelledTrackingIds = lifecycle.cancelledTrackingIds,
                    waypointFailureReasonId = lifecycle.waypointFailureReasonId,
                    implantManifestId = lifecycle.implantManifestId,
                    implantManifestSuccessParcelsCount = lifecycle.implantManifestSuccessParcelsCount,
                    implantManifestFailedParcelsCount = lifecycle.implantManifestFailedParcelsCount,
                )
            }
            InputFailureReasonRequirementsEvent.Lifecycle.OnResume -> {
                handleOnResume()
            }
            // Cancels running loads and submits but keeps the scope, so later launches still work.
            InputFailureReasonRequirementsEvent.Lifecycle.OnDestroy -> viewModelScope.coroutineContext.cancelChildren()
        }
    }

    fun onUserAction(userAction: InputFailureReasonRequirementsEvent.UserAction) {
        AppLogger.logger.log("userAction : ${userAction::class.simpleName}")

        when (userAction) {
            InputFailureReasonRequirementsEvent.UserAction.OnContinueClicked -> {
                onContinueClicked()
            }
            is InputFailureReasonRequirementsEvent.UserAction.OnAddPictureClicked -> {
                onAddPictureClicked(userAction)
            }
            is InputFailureReasonRequirementsEvent.UserAction.OnInsertPhotos -> {
                // Photos are saved only once a waypoint has loaded. The list is reloaded either
                // way, which also clears isLoading.
                viewModelScope.launch(dispatcher) {
                    setViewState(viewState.value.copy(isLoading = true))
                    viewState.value.waypoint?.let { waypoint ->
                        waypointPhotoRepository.savePhotosByWaypointId(userAction.newPhotos, waypoint.id)
                    }
                    onWaypointPhotosUpdated()
                }
            }
            is InputFailureReasonRequirementsEvent.UserAction.OnPhotosClicked -> {
                // The gallery gets no photo URLs here, only the tapped position and the failure
                // reason and requirement names.
                _uiEvent.postUiEvent(
                    InputFailureReasonRequirementsEvent.Render.OpenGalleryActivity(
                        currentPosition = userAction.currentPosition,
                        photos = emptyList(),
                        failureReasonId = userAction.failureReasonId,
                        requirementName = userAction.requirementName,
                    )
                )
            }
            is InputFailureReasonRequirementsEvent.UserAction.OnSamplePhotosClicked -> {
                // The sample URLs come as one comma-separated string, so "a,b" opens two images at
                // position 0. A null value posts nothing.
                val sampleImages = userAction.sampleImageUrls?.split(",")?.toList() ?: return
                _uiEvent.postUiEvent(
                    InputFailureReasonRequirementsEvent.Render.OpenGalleryActivity(
                        currentPosition = 0,
                        photos = sampleImages,
                    )
                )
            }
            is InputFailureReasonRequirementsEvent.UserAction.OnDrawerStateChanged -> {
                setViewState(viewState.value.copy(drawerState = userAction.state))
            }
            is InputFailureReasonRequirementsEvent.UserAction.OnFailureReasonClicked -> {
                // For an implant manifest the drawer opens with only the reason name, and the
                // per-job parcel groups stay as they were.
                if (viewState.value.implantManifestId != null) {
                    setViewState(viewState.value.copy(
                        drawerState = ModalBottomSheetValue.Expanded,
                        activeFailureReasonName = userAction.failureReasonName
                    ))
                } else {
                    // Missing waypoint or jobs leave the drawer closed.
                    val waypoint = viewState.value.waypoint ?: return
                    val jobs = waypoint.jobs ?: return

                    // Groups the parcels of the clicked reason by job. Example: a job with parcels
                    // of reasons 5, 5 and 8, clicked on 5, gives one entry with two parcels. Jobs
                    // with no match are left out.
                    val jobFailedParcelsDto = mutableListOf<JobFailedParcelsDto>()
                    for (job in jobs) {
                        val parcels = job.parcels
                        val failedParcels: MutableList<Parcel> = mutableListOf()
                        for (parcel in parcels) {
                            // The null check comes first, so parcels without a reason never match.
                            if (parcel.failureReasonId != null && parcel.failureReasonId?.toLong() == userAction.failureReasonId) {
                                failedParcels.add(parcel)
                            }
                        }
                        if (failedParcels.isNotEmpty()) {
                            jobFailedParcelsDto.add(
                                JobFailedParcelsDto(
                                    parcels = failedParcels,
                                    shipperName = job.shipperName
                                )
                            )
                        }
                    }

                    setViewState(viewState.value.copy(
                        drawerState = ModalBottomSheetValue.Expanded,
                        jobFailedParcelsDto = jobFailedParcelsDto,
                        activeFailureReasonName = userAction.failureReasonName,
                    ))
                }
            }
            is InputFailureReasonRequirementsEvent.UserAction.OnExpandStateChanged -> {
                // Flips expand for the tapped group only. The position must index an existing
                // group, or the list access throws.
                val mutableJobFailedParcelsDto = viewState.value.jobFailedParcelsDto.toMutableList()
                mutableJobFailedParcelsDto[userAction.position] =
                mutableJobFailedParcelsDto[userAction.position].copy(
                    expand = !mutableJobFailedParcelsDto[userAction.position].expand
                )

                setViewState(viewState.value.copy(
                    jobFailedParcelsDto = mutableJobFailedParcelsDto
                ))
            }
            is InputFailureReasonRequirementsEvent.UserAction.OnParcelClicked -> {
                // With the flag on, the parcel drawer is swapped for the failure-reason drawer on
                // this screen. With it off, a separate activity is opened and the drawer is
                // hidden.
                if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.AKIRA_PICKUP)) {
                    setViewState(viewState.value.copy(
                        drawerState = ModalBottomSheetValue.Hidden,
                        drawerFailureReasonState = ModalBottomSheetValue.Expanded,
                        selectedParcel = userAction.parcel
                    ))
                } else {
                    _uiEvent.postUiEvent(
                        InputFailureReasonRequirementsEvent.Render.GoToFailureReasonPickupActivity(userAction.parcel)
                    )

                    setViewState(viewState.value.copy(
                        drawerState = ModalBottomSheetValue.Hidden
                    ))
                }
            }
            is InputFailureReasonRequirementsEvent.UserAction.OnDrawerFailureReasonStateChanged -> setViewState(
                viewState.value.copy(drawerFailureReasonState = userAction.drawerState)
            )

            is InputFailureReasonRequirementsEvent.UserAction.OnFailureReasonSelected -> {
                // After a reason is picked, the drawer closes and handleOnResume(false) recomputes
                // failed parcels and requirements while keeping the photos and successful parcels.
                setViewState(viewState.value.copy(
                    drawerFailureReasonState = ModalBottomSheetValue.Hidden
                ))

                handleOnResume(false)
            }
        }
    }

    /**
     * Replaces the whole state value, which is enough for Compose to observe the change.
     */
    private fun setViewState(vs: InputFailureReasonRequirementsViewState) {
        this.viewState.value = vs
    }
}
