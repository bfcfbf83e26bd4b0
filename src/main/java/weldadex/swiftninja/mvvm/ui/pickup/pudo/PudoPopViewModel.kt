/*
 * Drives the Compose screen where a pickup at a waypoint is confirmed with a handover code and
 * photos, then submitted or failed. OnCreate loads the pickup data (route, waypoint, successful
 * parcels, whether any failed) into viewState. OnResume waits for that job, then loads the
 * waypoint, its photos and its DP job. Inserted photos wait in turn for the OnResume job. Every
 * change goes through setViewState as a fresh copy of the state, and navigation is posted as
 * PudoPopEvent values on _uiEvent, which the screen reads through the logging uiEvent mapping.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import logging.AppLogger

import app.config.FeatureFlag
import app.config.ScanResult

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCase
import weldadex.swiftninja.mvvm.utils.postUiEvent
import weldadex.swiftninja.utils.RouteUtil

/**
 * The repositories and use cases are read and written in coroutines launched on dispatcher. The
 * exceptions are the route lookup on Continue and the photo reload, which block through
 * runBlocking.
 */
class PudoPopViewModel(

    private val waypointRepository: WaypointRepository,
    private val waypointPhotoRepository: WaypointPhotoRepository,
    private val sharedPref: NVSharedPreferencesRepository,
    private val pudoPickupUseCase: PudoPickupUseCase,
    private val dpJobRepository: DPJobRepository,
    private val summaryUseCase: SummaryUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val scanRepository: ScanRepository,
    private val jobRepository: JobRepository,
    private val routeRepository: RouteRepository
) : BaseViewModel() {

    /**
     * Holds the whole screen state and is only ever replaced by a copied value, never edited field
     * by field.
     */
    var viewState: MutableState<PudoPopViewState> = mutableStateOf(PudoPopViewState())
    /**
     * Points at the same state object as viewState, as long as viewState itself is never
     * reassigned.
     */
    var composeViewState: State<PudoPopViewState> = viewState

    /**
     * Created on first use. Events reach it through postUiEvent.
     */
    private val _uiEvent by lazy { MutableLiveData<PudoPopEvent>() }
    /**
     * LiveData.map runs only while the result is observed, so the class name of an event is logged
     * only when an observer is active.
     */
    val uiEvent by lazy {
        _uiEvent.map { uiEvent ->
            AppLogger.logger.log("uiEvent : ${uiEvent::class.simpleName}")
            uiEvent
        }
    }
    /**
     * Read once, on first use, from the preference with a default of 5. OnCreate's coroutine is
     * the first to read it.
     */
    private val maxNumberOfPhotos: Int by lazy {
        sharedPref.getPreference("MAX_NUMBER_OF_PHOTOS_PER_FR", 5)
    }

    /**
     * Compares the trimmed input with the DP job's unlockCodeOut, so " 1234 " matches "1234". The
     * result is false while dpJob or its code is null, because null never equals a String.
     */
    private fun checkHandoverCode(code: String): Boolean {
        val securityIdOut = viewState.value.dpJob?.unlockCodeOut
        return securityIdOut == code.trim()
    }

    /**
     * Enables the button in any of three cases: a confirmed code plus a photo; a non-empty code
     * with no error plus a photo; or the isPUDOPickFlow flag on its own. For example, code "12",
     * no error and no photo, with the flag off, gives false. The code is only checked against the
     * DP job on Continue.
     */
    private fun checkIfButtonEnable(
        handoverCode: String,
        handoverCodeError: Boolean,
        hasPhoto: Boolean,
        handoverCodeSuccess: Boolean,
        isPUDOPickFlow: Boolean,
    ): Boolean {
        return (handoverCodeSuccess && hasPhoto) || (
                handoverCode.isNotEmpty() &&
                        !handoverCodeError &&
                        (hasPhoto)) ||
                isPUDOPickFlow
    }

    /**
     * Returns the first non-null dpJobId, scanning jobs and then their parcels in list order,
     * converted to Long. Parcels [[null, 7], [9]] give 7. The result is 0 when no parcel has one.
     */
    private fun getDpJobId(waypoint: Waypoint): Long {
        for (job in waypoint.jobs) {
            for (parcel in job.parcels) {
                parcel.dpJobId?.let { return it.toLong() }
            }
        }
        return 0
    }

    /**
     * Reloads the photos, blocking the calling thread, and recomputes the button from them and the
     * current code state. It does nothing before OnCreate has set waypointId.
     */
    private fun onWaypointPhotosUpdated() {
        val waypointId = viewState.value.waypointId ?: return
        val photos = runBlocking {
            waypointPhotoRepository.getPhotosByWaypointIdWithoutFailureReason(waypointId)
        }
        setViewState {
            viewState.value.copy(
                photos = photos,
                isButtonEnabled = checkIfButtonEnable(
                    viewState.value.handoverCode,
                    viewState.value.handoverCodeError,
                    photos.isNotEmpty(),
                    viewState.value.handoverCodeSuccess,
                    viewState.value.isPUDOPickFlow
                ),
            )
        }
    }

    /**
     * Kept so later work can join it: OnResume waits on this job before it reads waypointId.
     */
    private var pickupDataLoad: Job? = null
    /**
     * Joined by OnInsertPhotos. Each resume overwrites it with the newest load.
     */
    private var waypointLoad: Job? = null

    fun onLifecycleEvent(lifecycle: PudoPopEvent.Lifecycle) {
        AppLogger.logger.log("lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            is PudoPopEvent.Lifecycle.OnCreate -> {
                // With null pickup data, both ids stay null, successful parcels become an empty
                // set and hasFailedParcels is false.
                pickupDataLoad = viewModelScope.launch(dispatcher) {

                    val pickupData = pudoPickupUseCase.getPudoPickupData()

                    setViewState {
                        viewState.value.copy(
                            routeId = pickupData?.routeId,
                            waypointId = pickupData?.waypointId,
                            maxNumberOfPhotos = maxNumberOfPhotos,
                            successfulParcels = pickupData?.successParcels?.toMutableSet()
                                ?: mutableSetOf(),
                            hasFailedParcels = pickupData?.failedParcels?.isNotEmpty() ?: false,
                            isPUDOPickFlow = lifecycle.isPUDOPickFlow
                        )
                    }
                }
            }

            PudoPopEvent.Lifecycle.OnResume -> {
                // Runs on every resume, so photos and the button are refreshed after returning
                // from the camera, and maxPhotosReached is cleared.
                waypointLoad = viewModelScope.launch(dispatcher) {

                    // The waypoint's id comes from OnCreate's pickup data, so this pass waits for it.
                    pickupDataLoad?.join()
                    // Without an id or a stored waypoint the state is left exactly as it was.
                    val idToFetch = viewState.value.waypointId ?: return@launch
                    val waypoint =
                        waypointRepository.getWaypointById(waypointId = idToFetch) ?: return@launch

                    val photos = waypointPhotoRepository.getPhotosByWaypointIdWithoutFailureReason(idToFetch)

                    // A waypoint with no dpJobId looks up id 0. A null dpJob makes
                    // checkHandoverCode fail, so Continue is then blocked unless the code was
                    // confirmed or isPUDOPickFlow is set.
                    val dpJob = dpJobRepository.getDpJobById(dpJobId = getDpJobId(waypoint))

                    setViewState {
                        viewState.value.copy(
                            waypoint = waypoint,
                            dpJob = dpJob,
                            photos = photos,
                            isButtonEnabled = checkIfButtonEnable(
                                viewState.value.handoverCode,
                                viewState.value.handoverCodeError,
                                photos.isNotEmpty(),
                                viewState.value.handoverCodeSuccess,
                                viewState.value.isPUDOPickFlow
                            ),
                            maxPhotosReached = false,
                        )
                    }
                }
            }

            PudoPopEvent.Lifecycle.OnDestroy -> {
                // Cancels the coroutines running in viewModelScope; later launches still run.
                viewModelScope.coroutineContext.cancelChildren()
            }
        }
    }

    // call this method to post an UI Event from the UI
    fun onUserAction(userAction: PudoPopEvent.UserAction) {
        AppLogger.logger.log("userAction : ${userAction::class.simpleName}")
        when (userAction) {
            // Does nothing until OnResume has loaded the waypoint.
            PudoPopEvent.UserAction.OnContinueClicked -> {
                val waypoint = viewState.value.waypoint ?: return
                // Blocks only when all three hold: the code is unconfirmed, the typed code does
                // not match, and isPUDOPickFlow is off. Setting handoverCodeError opens the
                // invalid-code drawer, and the flag stays set until the next OnHandoverCodeChanged
                // clears it.
                if (!viewState.value.handoverCodeSuccess &&
                    !checkHandoverCode(viewState.value.handoverCode) &&
                    !viewState.value.isPUDOPickFlow
                ) {
                    setViewState {
                        viewState.value.copy(
                            drawerInvalidHandoverCodeState = ModalBottomSheetValue.Expanded,
                            handoverCodeError = true,
                        )
                    }
                    return
                } else {
                    // Failed parcels send the user to the failure-reason requirement screen before
                    // anything is submitted.
                    if (viewState.value.hasFailedParcels) {
                        _uiEvent.postUiEvent(PudoPopEvent.Render.GoToFailureReasonRequirementActivity)
                        return
                    }

                    // Blocks the calling thread until the route is read. A null route is passed on
                    // to RouteUtil as it is.
                    val route: Route? = runBlocking {
                        routeRepository.getRouteById(waypoint.routeId)
                    }
                    val isRouteTimeOverlap =
                        RouteUtil.isTimeGreaterThanRouteStartedTime(
                            route,
                            getCurrentTimeMillis()
                        )

                    // When the check fails, the user is asked to update the date and time, and no
                    // submission happens.
                    if (!isRouteTimeOverlap) {
                        _uiEvent.postUiEvent(
                            PudoPopEvent.Render.PromptUpdateDateTime
                        )
                        return
                    }

                    // Set before the launch, so the loading state shows for the whole time
                    // updatePopJobs runs.
                    setViewState {
                        viewState.value.copy(
                            isSubmitPodLoading = true
                        )
                    }

                    viewModelScope.launch(dispatcher) {

                        // Submits with the successful parcel set and its size as the pickup
                        // quantity, in the separated-photos mode. The waypoint is read again from
                        // the state inside the coroutine.
                        summaryUseCase.updatePopJobs(
                            waypoint = viewState.value.waypoint,
                            null,
                            null,
                            null,
                            null,
                            driverPickupQuantity = viewState.value.successfulParcels.size,
                            successfulParcels = viewState.value.successfulParcels,
                            mutableSetOf(),
                            null,
                            isSeparatedPhotosFlow = true,
                        )

                        // Runs only after updatePopJobs returns. It ends loading and marks the
                        // submission done.
                        setViewState {
                            viewState.value.copy(
                                isSubmitPodLoading = false,
                                isPopSubmitted = true
                            )
                        }
                    }
                }
            }

            // Marks the code as confirmed and recomputes the button with success set to true. With
            // at least one photo the button is then enabled, whatever was typed.
            PudoPopEvent.UserAction.OnHandoverCodeConfirmed -> {
                setViewState {
                    viewState.value.copy(
                        isButtonEnabled = checkIfButtonEnable(
                            viewState.value.handoverCode,
                            viewState.value.handoverCodeError,
                            viewState.value.photos.isNotEmpty(),
                            true,
                            viewState.value.isPUDOPickFlow
                        ),
                        handoverCodeSuccess = true
                    )
                }
            }

            // numOfPhotosAllowed comes from the state. When no photos are left, maxPhotosReached
            // is raised instead of opening a camera, and the next OnResume clears it.
            PudoPopEvent.UserAction.OnCameraClicked -> {
                if (viewState.value.numOfPhotosAllowed > 0) {
                    // The feature flag chooses between the multi-photo camera and the single
                    // camera screen.
                    if (ConfigExt.isFeatureEnabled(
                            sharedPref,
                            FeatureFlag.FM_MULTI_CAMERA
                        )
                    ) {
                        _uiEvent.postUiEvent(
                            PudoPopEvent.Render.OpenMultiCameraActivity
                        )
                    } else {
                        _uiEvent.postUiEvent(
                            PudoPopEvent.Render.OpenCameraActivity
                        )
                    }
                } else {
                    setViewState {viewState.value.copy(maxPhotosReached = true)}
                }
            }

            is PudoPopEvent.UserAction.OnInsertPhotos -> {
                viewModelScope.launch(dispatcher) {
                    // A photo that returns while the waypoint still loads waits for it.
                    waypointLoad?.join()
                    // If the waypoint is still null after the join, the new photos are not saved,
                    // but the refresh below still runs.
                    viewState.value.waypoint
                        ?.let {
                            waypointPhotoRepository.savePhotosByWaypointId(
                                userAction.newPhotos,
                                it.id
                            )
                        }
                    onWaypointPhotosUpdated()
                }
            }

            // Opens the drawer listing the successful parcels.
            PudoPopEvent.UserAction.OnSuccessParcelsCellClicked -> {
                setViewState {viewState.value.copy(drawerState = ModalBottomSheetValue.Expanded)}
            }

            is PudoPopEvent.UserAction.OnDrawerStateChanged -> {
                // Copies sheet changes made by the user back into the state.
                setViewState {viewState.value.copy(drawerState = userAction.state)}
            }

            is PudoPopEvent.UserAction.OnExpandStateChanged -> {
                setViewState {viewState.value.copy(expandValue = userAction.expandValue)}
            }

            is PudoPopEvent.UserAction.OnHandoverCodeChanged -> {
                // Each edit stores the code, clears any earlier error and recomputes the button
                // with the error taken as false.
                setViewState {
                    viewState.value.copy(
                        isButtonEnabled = checkIfButtonEnable(
                            userAction.code,
                            false,
                            viewState.value.photos.isNotEmpty(),
                            viewState.value.handoverCodeSuccess,
                            viewState.value.isPUDOPickFlow
                        ),
                        handoverCodeError = false,
                        handoverCode = userAction.code
                    )
                }
            }

            is PudoPopEvent.UserAction.OnDrawerFailPickupStateChanged -> {
                setViewState {viewState.value.copy(drawerFailPickupState = userAction.state)}
            }

            is PudoPopEvent.UserAction.OnDrawerInvalidHandoverCodeStateChanged -> {
                setViewState {viewState.value.copy(drawerInvalidHandoverCodeState = userAction.state)}
            }

            // With the flag on, the failure reason is picked in a drawer on this screen. With it
            // off, a separate failure-reason activity is opened.
            PudoPopEvent.UserAction.OnFailThisPickup -> {
                if (ConfigExt.isFeatureEnabled(
                        sharedPref,
                        FeatureFlag.AKIRA_PUDO_PICKUP
                    )
                ) {
                    setViewState {
                        viewState.value.copy(
                            drawerFailureReasonState = ModalBottomSheetValue.Expanded
                        )
                    }
                } else {
                    // SYSTEM_ID defaults to an empty string and feeds both the phone number
                    // formatting and the flow name.
                    val systemId = sharedPref.getPreference("SYSTEM_ID", "")
                    // Null when the waypoint or its contact is missing.
                    val waypointContactNumber = viewState.value.waypoint?.contact?.let {
                        CustomStringUtil.getPhoneNumber(it, systemId)
                    }
                    // Falls back to an empty flow name when no waypoint is loaded.
                    val waypointShippingType = viewState.value.waypoint?.let {
                        WaypointListUtilRoom.getDAFlow(
                            it,
                            systemId
                        )
                    } ?: ""

                    _uiEvent.postUiEvent(
                        PudoPopEvent.Render.GoToFailureReasonActivity(
                            contactNumber = waypointContactNumber,
                            analyticsFlowName = waypointShippingType
                        )
                    )
                }
            }

            is PudoPopEvent.UserAction.OnDrawerFailureReasonStateChanged -> {
                setViewState {viewState.value.copy(drawerFailureReasonState = userAction.state)}
            }

            is PudoPopEvent.UserAction.OnFailureReasonChosen -> {
                // Steps run in order: clear the route's pickup scans, stamp the reason on every
                // job and save them, close the drawer, delete the success photos, then post both
                // navigation events.
                viewModelScope.launch(dispatcher) {
                    // Without a routeId, neither the scans nor the jobs are touched.
                    viewState.value.routeId?.let {
                        scanRepository.clearScansByRouteIdAndScanType(
                            it,
                            ScanResult.PICKUP_SCAN.toString()
                        )

                        // The jobs are changed in place on the waypoint held in the state and then
                        // saved together with updateAllJobs.
                        viewState.value.waypoint?.jobs?.let { jobs ->
                            jobs.forEach { job ->
                                job.failureReasonId =
                                    userAction.failureReason.id
                                        .toInt()
                                job.failureReason =
                                    userAction.failureReason.description
                            }

                            jobRepository.updateAllJobs(jobs)
                        }
                    }

                    setViewState {
                        viewState.value.copy(
                            drawerFailureReasonState = ModalBottomSheetValue.Hidden
                        )
                    }


                    // Skipped when OnCreate gave no waypointId.
                    viewState.value.waypointId?.let { waypointId ->
                        waypointPhotoRepository.deleteSuccessPhotosByWaypointId(waypointId)
                    }
                    // The requirement screen is posted before the finish event.
                    _uiEvent.postUiEvent(PudoPopEvent.Render.GoToFailureReasonRequirementActivity)
                    _uiEvent.postUiEvent(PudoPopEvent.Render.FinishActivity)
                }
            }
        }
    }

    /**
     * Written on the main thread, where the screen composes, also for the loads on the dispatcher's threads: a change applied
     * there during the screen's first composition, before it read the state, was never drawn (the composition reads the state
     * it began from, and the recomposer passes over a change to a state that no composition has read yet). Each change is made
     * from the state it replaces, in a snapshot of its own that notifies the screen at once.
     */
    private fun setViewState(change: () -> PudoPopViewState) = runBlocking(Dispatchers.Main.immediate) {
        // Because runBlocking waits for the main thread, any read of viewState.value after the
        // call returns sees the change. change() runs inside the snapshot, so its reads of
        // viewState.value see the latest state.
        Snapshot.withMutableSnapshot { viewState.value = change() }
    }
}
