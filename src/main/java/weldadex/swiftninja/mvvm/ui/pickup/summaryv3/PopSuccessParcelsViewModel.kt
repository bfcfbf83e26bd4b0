/*
 * Backs a pickup summary screen that shows a waypoint's successful parcels and its proof photos,
 * and decides where the driver goes next. Lifecycle events arrive through onLifecycleEvent and
 * user actions through onUserAction. Both read the current value of a single Compose state holder
 * and replace it with a modified copy, while navigation requests leave as events on uiEvent.
 * OnCreate has to come before OnResume, because it stores the waypoint id and manifest counts that
 * OnResume then uses to load the waypoint, photos and parcel counts on the injected dispatcher.
 * Inserting photos saves them through the photo repository, then reloads the photo list, which
 * sets whether the driver may continue.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3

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

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCase
import weldadex.swiftninja.mvvm.utils.postUiEvent

class PopSuccessParcelsViewModel(
    private val waypointRepository: WaypointRepository,
    private val waypointPhotoRepository: WaypointPhotoRepository,
    private val summaryUseCase: SummaryUseCase,
    private val sharedPref: NVSharedPreferencesRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * All state changes replace this whole value with a copy, rather than mutating fields, so
     * Compose readers see each update.
     */
    var viewState: MutableState<PopSuccessParcelsViewState> = mutableStateOf(PopSuccessParcelsViewState())

    /**
     * Refers to the same holder object as viewState, typed as read-only State so the UI cannot
     * write to it.
     */
    var composeViewState: State<PopSuccessParcelsViewState> = viewState

    private fun setViewState(vs: PopSuccessParcelsViewState) {
        this@PopSuccessParcelsViewModel.viewState.value = vs
    }

    private val _uiEvent by lazy { MutableLiveData<PopSuccessParcelsEvent>() }
    /**
     * Each posted event passes through unchanged after its class name is logged; as a LiveData
     * map, this only runs while uiEvent has an active observer.
     */
    val uiEvent: LiveData<PopSuccessParcelsEvent> by lazy {
        _uiEvent.map {
            AppLogger.logger.log("uiEvent : ${it::class.simpleName}")
            it
        }
    }

    /**
     * Read from preferences once, on first access, with 5 as the default; a later change to the
     * preference is not seen by this instance.
     */
    private val maxNumberOfPhotos: Int by lazy {
        sharedPref.getPreference(
            "MAX_NUMBER_OF_PHOTOS_PER_FR",
            5
        )
    }

    /**
     * On the first load the list is empty, so one false entry is built per job: a waypoint with 3
     * jobs gives [false, false, false]. Later resumes keep the user's toggles. A waypoint with no
     * jobs yields an empty list again each time.
     */
    private fun getExpandValue(waypoint: Waypoint) =
        if (this@PopSuccessParcelsViewModel.viewState.value.expandValues.isEmpty()) {
            waypoint.jobs.map { false }.toMutableList()
        } else {
            this@PopSuccessParcelsViewModel.viewState.value.expandValues
        }

    private fun getPickupParcelCount(successfulParcels: List<Parcel>): Int {
        // Without a manifest id, the count is the size of the loaded list. With one, the count
        // passed in at creation wins, so a manifest count of 7 is shown even if only 3 parcels are
        // loaded.
        return if (this@PopSuccessParcelsViewModel.viewState.value.implantManifestId == null) {
            successfulParcels.size
        } else {
            this@PopSuccessParcelsViewModel.viewState.value.implantManifestSuccessParcelsCount
        }
    }

    /**
     * Only copies the launch arguments into state; nothing is loaded until OnResume.
     */
    private fun onCreate(lifecycle: PopSuccessParcelsEvent.Lifecycle.OnCreate) {
        setViewState(
            this@PopSuccessParcelsViewModel.viewState.value.copy(
                waypointId = lifecycle.waypointId,
                failureReason = lifecycle.failureReason,
                maxNumberOfPhotos = maxNumberOfPhotos,
                cancelledTrackingIds = lifecycle.cancelledTrackingIds,
                implantManifestId = lifecycle.implantManifestId,
                implantManifestSuccessParcelsCount = lifecycle.implantManifestSuccessParcelsCount,
                implantManifestFailedParcelsCount = lifecycle.implantManifestFailedParcelsCount
            )
        )
    }

    private fun onResume() {
        viewModelScope.launch(dispatcher) {
            // With no stored waypoint id, or no waypoint found for it, the coroutine ends and the
            // state is left as it was.
            val waypointId: Long = this@PopSuccessParcelsViewModel.viewState.value.waypointId?.toLong() ?: return@launch
            val waypoint = waypointRepository.getWaypointById(waypointId) ?: return@launch
            val photos = waypointPhotoRepository.getPhotosByWaypointIdWithoutFailureReason(waypointId)
            val successfulParcels = summaryUseCase.getSuccessfulParcels(waypoint, false)
            val pickupParcelCount = getPickupParcelCount(successfulParcels)
            // Follows the same manifest rule as the success count: a manifest's failed count
            // replaces the count computed from the waypoint.
            val failedParcelCount = if (this@PopSuccessParcelsViewModel.viewState.value.implantManifestId == null) {
                summaryUseCase.getFailedParcels(waypoint, null).size
            } else {
                this@PopSuccessParcelsViewModel.viewState.value.implantManifestFailedParcelsCount
            }
            val expandValues = getExpandValue(waypoint)

            // The waypoint stays null in state until the first successful load, so this analytics
            // event fires at most once per view model rather than on every resume. The success
            // count sent here is the loaded list size, not pickupParcelCount.
            if (this@PopSuccessParcelsViewModel.viewState.value.waypoint == null) {
                trackParcelsCount(
                    waypointId = waypointId,
                    successParcelCount = successfulParcels.size,
                    failedParcelCount = failedParcelCount
                )
            }

            // Continuing is allowed as soon as at least one photo exists.
            setViewState(
                this@PopSuccessParcelsViewModel.viewState.value.copy(
                    waypoint = waypoint,
                    successfulParcels = successfulParcels.toMutableSet(),
                    photos = photos,
                    successParcelCount = pickupParcelCount,
                    isAllowToContinue = photos.isNotEmpty(),
                    hasFailedParcels = failedParcelCount > 0,
                    expandValues = expandValues
                )
            )
        }
    }

    /**
     * Runs inside the insert coroutine; runBlocking holds that coroutine's thread until the photo
     * query returns.
     */
    private fun onWaypointPhotosUpdated() {
        this@PopSuccessParcelsViewModel.viewState.value.waypointId?.toLong()?.let { waypointId ->
            val newPhotos = runBlocking {
                waypointPhotoRepository.getPhotosByWaypointIdWithoutFailureReason(waypointId)
            }
            setViewState(
                this@PopSuccessParcelsViewModel.viewState.value.copy(
                    photos = newPhotos,
                    isAllowToContinue = newPhotos.isNotEmpty()
                )
            )
        }
    }

    /**
     * The waypoint id property is only added when it is not null.
     */
    private fun trackParcelsCount(waypointId: Long?, successParcelCount: Int, failedParcelCount: Int) {
        val properties = HashMap<String, Any>().apply {
            put("Screen Name", "PopSuccessParcelsActivity")
            put("Successed Parcel Count", successParcelCount)
            put("Failed Parcel Count", failedParcelCount)
            waypointId?.let { put("Waypoint ID", it) }
        }
        analyticsHelper.trackEvent(
            "Open POP Success Screen",
            properties
        )
    }

    fun onLifecycleEvent(lifecycle: PopSuccessParcelsEvent.Lifecycle) {
        AppLogger.logger.log("lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            is PopSuccessParcelsEvent.Lifecycle.OnCreate -> {
                onCreate(lifecycle)
            }
            PopSuccessParcelsEvent.Lifecycle.OnResume -> {
                onResume()
            }
            PopSuccessParcelsEvent.Lifecycle.OnDestroy -> {
                // Cancels the coroutines running in viewModelScope; a later launch on this scope, from
                // a resume or a photo insert, still runs.
                viewModelScope.coroutineContext.cancelChildren()
            }
        }
    }

    fun onUserAction(userAction: PopSuccessParcelsEvent.UserAction) {
        AppLogger.logger.log("userAction : ${userAction::class.simpleName}")
        when (userAction) {
            PopSuccessParcelsEvent.UserAction.OnContinueClicked -> {
                // The failure-reason screen comes first whenever the last load found any failed
                // parcels; otherwise the flow goes straight to the signature screen.
                if (this@PopSuccessParcelsViewModel.viewState.value.hasFailedParcels) {
                    _uiEvent.postUiEvent(PopSuccessParcelsEvent.Render.GoToFailureReasonRequirementActivity)
                } else {
                    _uiEvent.postUiEvent(PopSuccessParcelsEvent.Render.GoToSignatureActivity)
                }
            }
            PopSuccessParcelsEvent.UserAction.OnCameraClicked -> {
                // When no photos are left, the camera is not opened and maxPhotosReached is set so
                // the screen can react. Otherwise the feature flag picks the multi-camera screen
                // over the single camera.
                if (this@PopSuccessParcelsViewModel.viewState.value.numOfPhotosAllowed > 0) {
                    if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.FM_MULTI_CAMERA)) {
                        _uiEvent.postUiEvent(PopSuccessParcelsEvent.Render.OpenMultiCameraActivity)
                    } else {
                        _uiEvent.postUiEvent(PopSuccessParcelsEvent.Render.OpenCameraActivity)
                    }
                } else {
                    setViewState(
                        this@PopSuccessParcelsViewModel.viewState.value.copy(maxPhotosReached = true)
                    )
                }
            }
            is PopSuccessParcelsEvent.UserAction.OnInsertPhotos -> {
                viewModelScope.launch(dispatcher) {
                    // If the waypoint has not loaded yet, nothing is saved, but the photo list is
                    // still reloaded below.
                    this@PopSuccessParcelsViewModel.viewState.value.waypoint?.apply {
                        waypointPhotoRepository.savePhotosByWaypointId(
                            userAction.newPhotos,
                            this.id
                        )
                    }
                    onWaypointPhotosUpdated()
                }
            }
            PopSuccessParcelsEvent.UserAction.OnSuccessParcelsCellClicked -> {
                setViewState(
                    this@PopSuccessParcelsViewModel.viewState.value.copy(
                        drawerState = ModalBottomSheetValue.Expanded
                    )
                )
            }
            is PopSuccessParcelsEvent.UserAction.OnDrawerStateChanged -> {
                setViewState(
                    this@PopSuccessParcelsViewModel.viewState.value.copy(
                        drawerState = userAction.state
                    )
                )
            }
            is PopSuccessParcelsEvent.UserAction.OnExpandStateChanged -> {
                // The toggle works on a copy, so the current state value is never changed in
                // place. The position must lie inside the list, or indexing throws. For example,
                // [false, true] with position 1 becomes [false, false].
                this@PopSuccessParcelsViewModel.viewState.value.expandValues.toMutableList().also {
                    it[userAction.position] = !it[userAction.position]
                    setViewState(
                        this@PopSuccessParcelsViewModel.viewState.value.copy(expandValues = it)
                    )
                }
            }
        }
    }
}
