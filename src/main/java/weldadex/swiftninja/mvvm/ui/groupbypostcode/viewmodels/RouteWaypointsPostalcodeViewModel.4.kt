package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCase
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.BucketPostcodesResult
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.RouteWaypointsPostalCodeActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.SequencedPostcode
import weldadex.swiftninja.mvvm.utils.WaypointListUtil

class RouteWaypointsPostalcodeViewModel(
    private val groupByPostcodeUseCase: GroupByPostcodeUseCase,
    private val waypointV2UseCase: WaypointV2UseCase,
    private val dispatcher: CoroutineDispatcher,
    private val routeWaypointsSequenceRepository: RouteWaypointsSequenceRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(RouteWaypointsPostalCodeActivityUiState())
    val uiState: StateFlow<RouteWaypointsPostalCodeActivityUiState> = _uiState.asStateFlow()
    private val _uiEvent = MutableSharedFlow<RouteWaypointsPostalcodeEvent.UIEvent>()

    private fun initWaypoints() {
        // Runs on the injected dispatcher rather than the scope's default one.
        viewModelScope.launch(dispatcher) {
            initRoute()
            initWaypointTimeslot()
            setRouteLoading(loading = true)

            // Both the waypoints and the saved sequence are fetched before the result is checked,
            // so the sequence is read even when the waypoint fetch fails.
            val waypointsResult = waypointV2UseCase.getWaypointsResult(uiState.value.routeId)
            val sequence = routeWaypointsSequenceRepository.getWaypointsSequenceByRouteId(uiState.value.routeId)
            val waypointList = waypointsResult.getOrNull()

            if (waypointList == null) {
                // On failure, only the loading flag is cleared and the existing waypoint state is
                // left unchanged.
                return@launch setRouteLoading(loading = false)
            }

            val filteredWaypoints = when {
                // Only a started route's waypoints pass through unboundLocallyVanInbound before
                // processing.
                uiState.value.route?.isStarted == true -> waypointList.unboundLocallyVanInbound()
                else -> waypointList
            }

            processRetrievedWaypoints(filteredWaypoints, sequence)
        }
    }

    private fun initializeBuckets() {
        setRouteLoading(true)
        var packedByBags =
            uiState.value.waypointsWithStatus?.map { it.waypoint }
        var buckets: BucketPostcodesResult? = null
        if (packedByBags != null) {
            buckets = groupByPostcodeUseCase.getSavedBuckets(
                routeId = uiState.value.routeId,
                waypoints = packedByBags,
                isFromRoutingMap = uiState.value.route?.isStarted == true
            )

            // Entries without a sequence number are filtered out first, so the `!!` below cannot
            // throw.
            var stopsFromRoute =
                uiState.value.sequencedWaypointsGroupedByPostCode.filter { it.seqNumber != null }
                    .map { SequencedPostcode(it.postcode, it.seqNumber!!) }

            // Saved buckets exist, so they are updated in place instead of being redistributed.
            if (stopsFromRoute.isNotEmpty() && !buckets?.buckets.isNullOrEmpty()) {
                val bagsList =
                    uiState.value.waypointsGroupedByPostCode.filter { it.waypoints.any { waypoint -> (waypoint.numOfScannedParcels ?: 0) > 0 } }
                        .map { it.postcode }

                groupByPostcodeUseCase.updateBucketsVanInboundStatus(
                    routeId = uiState.value.routeId,
                    vanInboundedPostalCodes = bagsList
                )

                val existingBucketsPostCodeList = buckets?.buckets?.flatMap { it.postcodes } ?: listOf()
                // Only the counts are compared. For example, 10 bucketed postcodes against 12
                // sequenced stops triggers an insert and a save.
                if (existingBucketsPostCodeList.size != stopsFromRoute.size) {
                    buckets = groupByPostcodeUseCase.insertNewPostcodeToBucket(
                        postcodes = stopsFromRoute,
                        buckets = buckets
                    )
                    buckets?.also {
                        groupByPostcodeUseCase.saveBucketsIntoStorage(
                            routeId = uiState.value.routeId,
                            result = it
                        )
                    }
                }
            } else if (stopsFromRoute.isNotEmpty()) {
                // With no saved buckets, stops are spread across at most
                // bucketCountForScanIntoBucket buckets.
                val maxBucketNumberCount =
                    uiState.value.bucketCountForScanIntoBucket
                buckets = groupByPostcodeUseCase.distributePostcodes(
                    postcodes = stopsFromRoute,
                    maxBucketNumberCount = maxBucketNumberCount,
                    isFromRoutingMap = uiState.value.route?.isStarted == true
                )

                buckets?.also {
                    groupByPostcodeUseCase.saveBucketsIntoStorage(
                        routeId = uiState.value.routeId,
                        result = it
                    )
                }
            }
        }
        // A null or empty result leaves the existing bucket numbers untouched.
        buckets?.buckets?.takeIf { it.isNotEmpty() }?.apply {
            _uiState.update {
                it.copy(
                    sequencedWaypointsGroupedByPostCode = it.sequencedWaypointsGroupedByPostCode.map { postcode ->
                        postcode.copy(
                            bucketNumber = this.firstOrNull { bucket -> bucket.postcodes.any { bp -> bp.postcode == postcode.postcode } }?.bucketNumber
                        )
                    }
                )
            }
        }
        setRouteLoading(false)
    }

    private fun isAllVanInbounded(): Boolean {
        // True only when the unscanned count is exactly zero.
        return getUnscannedParcelCount() == 0
    }

    private fun isAnyVanInbounded(): Boolean {
        val waypointsItem =
            uiState.value.waypointsWithStatus?.map { it.waypoint }

        // A null waypoint list yields false.
        return waypointsItem?.any {
            WaypointListUtil.isVanInbounded(it)
        } == true
    }

    private fun isDriverStillSequencingRoute(): Boolean {
        return (uiState.value.isWaypointSequencingEnabled
                && !uiState.value.routeStatusesUiState.isRouteSequenced
                && (uiState.value.isRouteLocallySequenced || uiState.value.hasDoneInitialSequencing()))
    }

    private fun navigateToChat() {
        viewModelScope.launch {
            // With no replay or buffer, this event is dropped if nothing is collecting.
            _uiEvent.emit(RouteWaypointsPostalcodeEvent.UIEvent.NavigateToChat)
        }
    }
}
