package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Point
import app.config.ConfigKey
import app.config.FeatureFlag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AnalyticsLogger
import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.RouteWaypointsPostalCodeActivityUiState
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus

class RouteWaypointsPostalcodeViewModel(
    private val sharedPref: NVSharedPreferencesRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    private var disposable: Job? = null
    private val _uiState = MutableStateFlow(RouteWaypointsPostalCodeActivityUiState())
    val uiState: StateFlow<RouteWaypointsPostalCodeActivityUiState> = _uiState.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing is collecting is dropped.
     */
    private val _uiEvent = MutableSharedFlow<RouteWaypointsPostalcodeEvent.UIEvent>()

    private fun navigateToScanForSearch() {
        viewModelScope.launch {
            _uiEvent.emit(RouteWaypointsPostalcodeEvent.UIEvent.NavigateToScanForSearch)
        }
    }

    private fun navigateWaypointDetail(waypoint: Waypoint) {
        viewModelScope.launch {
            _uiEvent.emit(RouteWaypointsPostalcodeEvent.UIEvent.NavigateToWaypointDetail(waypoint))
        }
    }

    private fun onDispose() {
        disposable?.cancel()
    }

    private fun onResume(routeId: Long, totalScannedParcels: Int) {
        // Runs on the injected dispatcher. The other launches use viewModelScope's default.
        viewModelScope.launch(dispatcher) {
            setRouteLoading(true)
            initBus() // in case of activity resume
            resetCodCashCollectionStatus()
            // Flags and config are re-read on every resume. A missing bucket count becomes 0. The
            // locally sequenced set is copied into a new HashSet rather than kept as the
            // preference's own set.
            _uiState.value = uiState.value.copy(routeId =  routeId, isWaypointSequencingV2Enabled = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED), locallySequencedRouteSet = sharedPref.getPreference("LOCALLY_SEQUENCED_ROUTE_SET", HashSet<String>()).toHashSet(), mapUiState = uiState.value.mapUiState.copy(mapViewRouteList = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.MAP_VIEW_ROUTE_LIST)), isSyncBeforeVanInboundEnabled = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.SYNC_ROUTE_BEFORE_VAN_INBOUND), isDeliveryWindowPredictionEnabled = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.DELIVERY_WINDOW_PREDICTION_ENABLED), bucketCountForScanIntoBucket = ConfigExt.getFeatureValue(sharedPref, ConfigKey.BUCKET_COUNT_FOR_SCAN_INTO_BUCKET)?.toInt()?:0, isBlockUpdateSequenceEnabled = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.BLOCK_UPDATE_SEQUENCE), isWaypointSeqWithTimeSlotEnabled = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WP_SEQ_WITH_TIME_SLOT))
            // A count of zero or less leaves any earlier scanned-count display unchanged.
            if (totalScannedParcels > 0) {
                _uiState.value = uiState.value.copy(
                    showScannedParcelsCount = true,
                    totalScannedParcels = totalScannedParcels
                )
            }
            initRoute()
            // The flag is cleared only after doRouteSync returns, so if it throws, the flag stays
            // set and the sync runs again on the next resume. initWaypoints runs only when no sync
            // is pending.
            if (sharedPref.getPreference("PENDING_ROUTE_SYNC", false)) {
                doRouteSync()
                sharedPref.setPreference("PENDING_ROUTE_SYNC", false)
            } else {
                initWaypoints()
            }
        }
    }

    private fun processRetrievedWaypoints(
        waypoints: List<WaypointWithStatus>,
        routeWaypointsSequence: RouteWaypointsSequence
    ) {
        _uiState.value = uiState.value.copy(waypointsWithStatus = waypoints, routeWaypointsSequence = routeWaypointsSequence)

        initUnlockedWaypoints()

        // show route updated dialog
        if (uiState.value.shouldShowRouteUpdatedDialog) {
            val newWaypointIds = waypoints.map { it.waypoint.id }

            // check if new waypoints were added
            if (newWaypointIds.size > uiState.value.wpIdsBeforeRouteSync.size
                || !uiState.value.wpIdsBeforeRouteSync.containsAll(newWaypointIds)
            ) {
                val newWaypointsCount = newWaypointIds.count { !uiState.value.wpIdsBeforeRouteSync.contains(it) }
                setNewWaypointsAddedToRouteDialogVisible(ModalBottomSheetValue.Expanded, newWaypointsCount)
                // Cleared only when the dialog is shown, so a sync that adds nothing keeps it
                // armed for the next result.
                _uiState.value = uiState.value.copy(shouldShowRouteUpdatedDialog = false)
            }
        }

        // Trigger final update
        updateView()
    }

    private fun reCenterMap() {
        viewModelScope.launch {
            // Groups without a location are skipped. Nothing is emitted if none have one.
            val points = uiState.value.waypointsGroupedByPostCode.mapNotNull {
                it.location?.let { location ->
                    Point.fromLngLat(
                        location.longitude,
                        location.latitude
                    )
                }
            }
            if (points.isNotEmpty())
                _uiEvent.emit(RouteWaypointsPostalcodeEvent.UIEvent.ShowAllPointsOnMap(points))
        }
    }

    /**
     * we reset is cod cash collection value in the beginning
     **/

    private fun resetCodCashCollectionStatus() {
        sharedPref.setPreference("IS_COD_CASH_COLLECTION_CONFIRMED",false)
    }

    private fun sendDriverAppLogWithWaypoint(waypointId: Long, waypointsWithStatusSize: Int) {
        val featureSet = sharedPref.getPreference("FEATURE_SET", emptySet<String>())
        val data =  mapOf(
            "driver_id" to sharedPref.getPreference("DRIVER_ID", 0L).toString(),
            "app_version_code" to "804300200",
            "feature_set" to featureSet.joinToString(),
            "waypoint_id" to waypointId.toString(),
            "waypoints_with_status_size" to waypointsWithStatusSize.toString(),
            "device_time_now" to getCurrentTimeMillis().toString()
        )

        AnalyticsLogger.logEvent("DriverAppLog", "no_element_found_handle_waypoint_click", data)
    }

    private fun setAutoSequenceChecked() {
        // Applied through update so the copy is made from the current state atomically.
        _uiState.update { it.copy(isAutoSeqChecked = true) }
    }
}
