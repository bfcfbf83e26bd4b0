package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bus.EventBus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository
import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCase
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CurrentWaypointByStatusFilter
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.RouteWaypointsPostalCodeActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointSearchUiState
import weldadex.swiftninja.mvvm.utils.WaypointListUtil
import service.ServiceManager

class RouteWaypointsPostalcodeViewModel(
    private val groupByPostcodeUseCase: GroupByPostcodeUseCase,
    private val waypointV2UseCase: WaypointV2UseCase,
    private val sharedPref: NVSharedPreferencesRepository,
    private val app: NVDriverApplication,
    private val serviceManager: ServiceManager,
    private val bus: EventBus,
    private val dispatcher: CoroutineDispatcher,
    private val routeWaypointsSequenceRepository: RouteWaypointsSequenceRepository,
    val waypointRepository: WaypointRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val parcelVanInboundRepository: ParcelVanInboundRepository
) : ViewModel() {

    private var disposable: Job? = null

    private val _uiState = MutableStateFlow(
        RouteWaypointsPostalCodeActivityUiState()
    )
    val uiState: StateFlow<RouteWaypointsPostalCodeActivityUiState> = _uiState.asStateFlow()


    private val _uiEvent = MutableSharedFlow<RouteWaypointsPostalcodeEvent>()
    val uiEvent: SharedFlow<RouteWaypointsPostalcodeEvent> = _uiEvent.asSharedFlow()


    private fun applySort() {
        // The tag/job-type sort runs first and its result feeds the priority/parcel sort.
        // Sequenced and unsequenced groups are sorted separately.
        _uiState.value = _uiState.value.copy(
            sequencedWaypointsGroupedByPostCode = sortPriorAndMostParcel(
                sortTagsAndJobType(
                    _uiState.value.sequencedWaypointsGroupedByPostCode
                )
            ),
            unSequencedWaypointsGroupedByPostCode = sortPriorAndMostParcel(
                sortTagsAndJobType(
                    _uiState.value.unSequencedWaypointsGroupedByPostCode
                )
            )
        )
    }

    // Shows the start-route sheet when sequencing is still editable, otherwise starts right away.
    private fun attemptToStartRoute() {

        if (!_uiState.value.isBlockUpdateSequence && !_uiState.value.isBucketFeatureEnabled) {
            setStartRouteVisible(ModalBottomSheetValue.Expanded)
            return
        }
        startRoute()
    }

    private fun attemptToVanInboundScan() {

        // This is the inverse of the start-route check. A locked sequence or bucket mode asks for
        // confirmation first; otherwise the scan opens directly.
        if (_uiState.value.isBlockUpdateSequence || _uiState.value.isBucketFeatureEnabled) {
            setConfirmVanInboundScanVisible(ModalBottomSheetValue.Expanded)
            return
        }
        toVanInboundScan()
    }

    private fun checkForAutoSequenceOnExistingPostcode() {
        // Once hasCheckForAutoSequence is true nothing is emitted. This method never sets that
        // flag itself.
        if (!_uiState.value.hasCheckForAutoSequence) {
            if (_uiState.value.isNewWpInExistingSequencedPostcode) {
                // MutableSharedFlow() has no replay or buffer, so with no collector this event is
                // dropped. Launching keeps the caller from suspending while collectors receive it.
                viewModelScope.launch {
                    _uiEvent.emit(RouteWaypointsPostalcodeEvent.UIEvent.StartAutoSequencing)
                }
            }
        }
    }

    private fun clearSearch()
    {
        _uiState.value = _uiState.value.copy(waypointSearchUiState = WaypointSearchUiState())

        updateView()
    }

    private fun deselectAllPostcodes() {
        // update() may rerun this block on concurrent writes, so it must stay free of side
        // effects. Only the selection flag changes.
        _uiState.update { uiState ->


            val sequencedValues = uiState.sequencedWaypointsGroupedByPostCode.map {
                it.copy(isSelected = false)
            }

            var unsequencedValues = uiState.unSequencedWaypointsGroupedByPostCode.map {
                it.copy(isSelected = false)
            }

            uiState.copy(
                sequencedWaypointsGroupedByPostCode = sequencedValues,
                unSequencedWaypointsGroupedByPostCode = unsequencedValues
            )
        }
    }

    private fun doRouteSync(routeId: Long? = null) {
        // In background nothing is synced and neither the filter nor the loading state changes;
        // only a log line is written.
        if (app.isAppForeground()) {
            // While sequencing, the filter is pinned to the waypoints currently listed. A null
            // list gives an empty filter.
            if (_uiState.value.isDriverStillSequencingRoute) {
                _uiState.value = _uiState.value.copy(
                    filterWaypointIdsSelected = _uiState.value.waypointsWithStatus?.map { it.waypoint.id }
                        ?: emptyList(),
                    isFilterMode = true
                )
            }
            val args = HashMap<String, Any>()

            // A null routeId syncs every route; otherwise only that route is synced.
            if (routeId == null) {
                args["dataDownloadType"] = "SYNC_ALL_ROUTES"
            } else {
                args["dataDownloadType"] = "SYNC_BY_ROUTES_ID"
                args["routeIdToSync"] = routeId
            }
            serviceManager.initiateService(DataDownloadService::class.java, args, "DataDownloadService")
            // Loading is set here, right after the service is requested, and is not cleared in
            // this method.
            setRouteLoading(true)
        } else
            AppLogger.logger.log("doRouteSync : App is in background")
    }

    private fun duplicateWaypointVisible(value: ModalBottomSheetValue, waypointId: Long? = null)
    {
        // Leaving waypointId out clears any stored duplicate id.
        _uiState.value = _uiState.value.copy(duplicateWaypointVisibility = value, duplicateWaypointId= waypointId)
    }

    /**
     * Only PENDING waypoints are counted. A missing map or key passes an empty list.
     */
    private fun getUnscannedParcelCount(): Int = WaypointListUtil.getNumOfUnscannedParcels(
        _uiState.value.mapWaypointsByStatus?.get(CurrentWaypointByStatusFilter.PENDING)
            ?.map { it.waypoint } ?: emptyList()
    )
}
