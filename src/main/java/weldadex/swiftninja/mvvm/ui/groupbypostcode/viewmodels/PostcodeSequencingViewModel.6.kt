package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import app.config.ConfigKey
import app.config.FeatureFlag
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.domain.usecase.EditSequenceV2UseCase
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeToastType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.extentions.move

@HiltViewModel
class PostcodeSequencingViewModel @Inject constructor(
    sharedPreferencesRepository: NVSharedPreferencesRepository,
    editSequenceV2UseCase: EditSequenceV2UseCase,
) : ViewModel() {

    /**
     * Launches that pass this dispatcher run off the main thread, while the other launches use the
     * viewModelScope default.
     */
    private val dispatcher = Dispatchers.IO
    private val sharedPref = sharedPreferencesRepository
    private val editSequenceV2UseCase = editSequenceV2UseCase
    internal val _uiState = MutableStateFlow(PostalCodeSequencingActivityUiState())
    val uiState: StateFlow<PostalCodeSequencingActivityUiState> = _uiState.asStateFlow()
    private var busSubscription: Job? = null
    private val _uiEvent = MutableSharedFlow<PostcodeSequencingEvent.UIEvent>()

    private fun onBackPressed() {
        viewModelScope.launch {
            _uiEvent.emit(
                PostcodeSequencingEvent.UIEvent.BackPressed,
            )
        }
    }


    private fun onCreate(
        routeId: Long,
        routeSequencedAt: String,
        isStartRouteAfterMergePostcode: Boolean = false,
        isNavigateBackToWaypointList: Boolean = false,
        totalScannedParcels: Int?,
        isMapViewEnabled: Boolean,
        className: String?
    ) {
        // The map view toggle is enabled only when the stored feature set contains this flag's
        // name. Missing parcel counts and bucket counts fall back to 0.
        _uiState.value = uiState.value.copy(
            routeId = routeId,
            routeDate = routeSequencedAt,
            appBarUiState =
                uiState.value.appBarUiState.copy(
                    enableMapView = sharedPref.getPreference(
                        "FEATURE_SET",
                        emptySet<String>()
                    ).contains(FeatureFlag.MAP_VIEW_WAYPOINT_SEQUENCING.toString())
                ),
            shouldStartRouteAfterConfirm = isStartRouteAfterMergePostcode,
            shouldOverrideBack = isNavigateBackToWaypointList,
            totalScannedParcels = totalScannedParcels ?: 0,
            isMapViewEnabled = isMapViewEnabled,
            isScreenShotBlocked = ConfigExt.isBlockScreenshot(sharedPref, className),
            bucketCountForScanIntoBucket =
                ConfigExt.getFeatureValue(
                    sharedPreferencesRepository = sharedPref,
                    configKey = ConfigKey.BUCKET_COUNT_FOR_SCAN_INTO_BUCKET
                )?.toInt() ?: 0,
            isWpSeqWithTimeSlotEnabled = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WP_SEQ_WITH_TIME_SLOT)
        )
        // Runs after the state above is set.
        checkIfSequenceToExistingWaypointNeeded()
    }

    private fun onCreateNewSequence() {
        openUnsequencedPostcodesPage(
            visibility = ModalBottomSheetValue.Expanded,
            location = WaypointToAddLocation.TOP
        )
    }

    private fun onDispose() {
        if (busSubscription != null) {
            busSubscription?.cancel()
        }
    }


    private fun onResume() {
        initBus()
    }

    internal fun onSequenceConfirmed() {
        viewModelScope.launch(dispatcher) {
            // The route is marked pending sync before either branch runs. The mark stays even if
            // starting the route or updating the sequence fails.
            editSequenceV2UseCase.setPendingRouteSync(isPendingSync = true)
            if (uiState.value.shouldStartRouteAfterConfirm()) {
                callStartRoute()
            } else {
                // A missing routeId is sent as 0.
                editSequenceV2UseCase.updateWaypointSequenceResult(
                    waypoints = uiState.value.waypoints,
                    sequencedWaypointsIds = uiState.value.sequencedWaypointsIds,
                    routeId = uiState.value.routeId ?: 0L
                ).onSuccess { isSynced ->
                    if (isSynced) {
                        // The screen is left only when the update succeeds and reports the route
                        // as synced.
                        navigateToWaypointList()
                    }
                }
            }
        }
    }

    private fun openUnsequencedPostcodesPage(
        visibility: ModalBottomSheetValue,
        location: WaypointToAddLocation? = null,
        selectedTimeslotForFilter: String? = null,
        cardUniqueId: JsonElement? = null
    ) {
        // The bottom sheet page is built on the IO dispatcher, off the main thread.
        viewModelScope.launch(dispatcher) {
            uiState.value.unsequencedPostcodePage(
                location = location,
                viewModel = this@PostcodeSequencingViewModel,
                selectedTimeslotForFilter = selectedTimeslotForFilter,
                cardUniqueId = cardUniqueId,
                bottomSheetScaffoldState = visibility
            )
        }
    }

    internal fun promptToRefreshRoute(bottomSheetScaffoldState: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            promptToRefreshRouteWithBottomSheetState = bottomSheetScaffoldState
        )
    }

    private fun reCenterMap() {
        viewModelScope.launch {
            val points =
                uiState.value.postcodesUiState
                    .mapNotNull { postcodeCardUiState ->
                        postcodeCardUiState.location?.let {
                            // Point takes longitude first, then latitude. Cards without a location
                            // are left out of the points.
                            Point.fromLngLat(
                                it.longitude,
                                it.latitude
                            )
                        }
                    }
            _uiEvent.emit(
                PostcodeSequencingEvent.UIEvent.ShowAllPointsOnMap(points),
            )
        }
    }

    private fun removeSelectedPostcodes() {
        // Runs before any list changes, so it sees the state from before the removal.
        createTempState()
        val selectedPostcodesToRemove =
            uiState.value.sequencedPostcodesUiState
                .filter {
                    it.selected
                }
                .map { postcodeCardUiState ->
                    postcodeCardUiState.copy(
                        sequenceNumber = null,
                        selected = false
                    )
                }

        _uiState.value =
            uiState.value.copy(
                sequencedPostcodesUiState =
                    uiState.value.sequencedPostcodesUiState.toMutableList().apply {
                        // Cards are matched by uniqueId, so every card sharing an id with a
                        // selected card is removed.
                        removeAll { postcode ->
                            selectedPostcodesToRemove.any { it.uniqueId == postcode.uniqueId }
                        }
                    },
                unsequencedPostcodesUiState =
                    uiState.value.unsequencedPostcodesUiState +
                            selectedPostcodesToRemove
            )

        updateView()

        updateAndShowSequenceChangedToast(
            numOfPostcodes = selectedPostcodesToRemove.size,
            type = PostcodeToastType.POSTCODE_REMOVED,
        )
    }

    private fun reorderSequencedPostcodes(
        fromIndex: Int,
        toIndex: Int
    ) {
        // Runs before the move, so it sees the order from before the drag.
        createTempState()
        val newSequencedPostcodesUiState = uiState.value.sequencedPostcodesUiState.toMutableList()

        // A target index past the end of the list leaves the order unchanged. The fromIndex value
        // is passed on as given.
        if (toIndex >= newSequencedPostcodesUiState.size) return

        newSequencedPostcodesUiState.move(
            fromIndex = fromIndex,
            toIndex = toIndex,
        )

        _uiState.value =
            uiState.value.copy(
                sequencedPostcodesUiState = newSequencedPostcodesUiState
            )

        // Sequence numbers follow list position, so they must be refreshed after every move.
        updateSequenceNumber()

        updateAndShowSequenceChangedToast(
            numOfPostcodes = 1,
            type = PostcodeToastType.POSTCODE_MOVED,
            false
        )
    }

    private fun saveHalfSequenceInRoom(onSaved: (() -> Unit)?) {
        viewModelScope.launch(dispatcher) {
            val waypointSequence = uiState.value
            // The counter is shared across all cards, so positions run on without restarting per
            // postcode. For example, cards holding 2 and 3 waypoints give keys 0 to 4. An empty
            // sequenced list saves an empty map.
            var index = 0
            // Position in the sequence mapped to the waypoint id, in postcode order
            val waypoints =
                linkedMapOf<Int, Long>().apply {
                    waypointSequence.sequencedPostcodesUiState
                        .takeIf { cardUiStateList ->
                            cardUiStateList.isNotEmpty()
                        }?.toMutableList()
                        ?.forEach { cardUiState ->
                            cardUiState.waypoints?.forEach { waypoint ->
                                this[index] = waypoint.id
                                index++
                            }
                        }
                }

            editSequenceV2UseCase.saveHalfSequencedWaypoints(
                waypointSequence =
                    RouteWaypointsSequence(
                        routeId = uiState.value.routeId ?: 0L,
                        waypointsSequence = waypoints
                    ),
            )
            storeWaypointTimeslot()
            // The refresh flag is raised only after the sequence and timeslots are stored. onSaved
            // runs after that, still on the IO dispatcher.
            _uiState.value =
                uiState.value.copy(
                    isRouteShouldRefresh = true
                )
            onSaved?.invoke()
        }
    }
}
