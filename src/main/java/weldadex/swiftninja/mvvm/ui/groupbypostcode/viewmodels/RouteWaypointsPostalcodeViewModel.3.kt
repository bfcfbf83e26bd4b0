package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.core.utils.millisToIso
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCase
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.unlockedWaypoints
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.RouteWaypointsPostalCodeActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.SequencedStatus
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList

class RouteWaypointsPostalcodeViewModel(
    private val groupByPostcodeUseCase: GroupByPostcodeUseCase,
    private val waypointV2UseCase: WaypointV2UseCase,
    private val sharedPref: NVSharedPreferencesRepository,
    private val dispatcher: CoroutineDispatcher,
    val waypointRepository: WaypointRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(RouteWaypointsPostalCodeActivityUiState())

    val uiState = _uiState.asStateFlow()

    private suspend fun initDeliveryPrediction() {
        // Does nothing, and never sets loading, unless the feature is on and a started route is
        // loaded.
        if (uiState.value.isHasDeliveryEstimationFeature) {
            uiState.value.route?.let {
                if (it.isStarted) {
                    setRouteLoading(true)
                    // Null waypoint lists are passed as empty lists.
                    val result = groupByPostcodeUseCase.transformWaypointsToWaypointsGroupByPostcode(
                        waypoints = uiState.value.filteredWaypointsWithStatus ?: arrayListOf(),
                        routeWaypointsSequence = uiState.value.routeWaypointsSequence,
                        unlockedWaypoints = uiState.value.unlockedWaypoints ?: emptyList()
                    )

                    when (result) {
                        is Result.Failure -> {
                            setRouteLoading(false)
                        }

                        is Result.Success -> {
                            // The prediction call runs in its own coroutine, so this function
                            // returns before estimations arrive, and the loading flag is cleared
                            // inside the coroutine.
                            viewModelScope.launch(dispatcher) {
                                // Only the SEQUENCED groups are sent for prediction.
                                val deliveryPredictionResult = groupByPostcodeUseCase.getDeliveryPrediction(
                                    routeId = uiState.value.routeId,
                                    routeStartedAt = millisToIso(uiState.value.route!!.routeStartedAt.toString().toLong()),
                                    groupWaypointList = result.value[SequencedStatus.SEQUENCED].toArrayList()
                                )

                                if (deliveryPredictionResult is Result.Success) {
                                    // Each group takes the delivery estimation of the predicted group with the same unique id
                                    _uiState.update {
                                        // Groups whose uniqueId has no match in the prediction
                                        // result get a null estimation, so stale estimations are
                                        // cleared rather than kept.
                                        it.copy(
                                            sequencedWaypointsGroupedByPostCode = uiState.value.sequencedWaypointsGroupedByPostCode.map { responseFlow ->
                                                responseFlow.copy(
                                                    deliveryEstimation = deliveryPredictionResult.value.firstOrNull { prediction ->
                                                        prediction.uniqueId == responseFlow.uniqueId
                                                    }?.deliveryEstimation
                                                )
                                            }
                                        )
                                    }

                                    // Buckets are rebuilt only after estimations are applied, and
                                    // never when the bucket count is zero.
                                    if (uiState.value.bucketCountForScanIntoBucket != 0) {
                                        initializeBuckets()
                                    }
                                }

                                // Runs whether or not the prediction succeeded, so a failed
                                // prediction still ends the loading state.
                                setRouteLoading(false)
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun initRoute() {
        val routeId = uiState.value.routeId
        // If the route can't be fetched, the state is left unchanged.
        val route = waypointV2UseCase.getRouteResult(routeId).getOrNull()

        if (route != null) {
            // The other status flags are computed from the state before this route is stored,
            // because the copy is assigned only afterwards.
            _uiState.value = uiState.value.copy(
                route = route,
                routeStatusesUiState = uiState.value.routeStatusesUiState.copy(
                    isRouteStarted = route.isStarted,
                    isRouteSequenced = route.isSequenced,
                    isAllVanInbounded = isAllVanInbounded(),
                    isAnyVanInbounded = isAnyVanInbounded(),
                    isRouteLocallySequenced = uiState.value.isRouteLocallySequenced,
                    isWaypointNeedSequencing = uiState.value.isWaypointNeedSequencing(),
                    isWaypointsPartiallySequenced = uiState.value.waypointPartiallySequenced(),
                    isDriverStillSequencingRoute = isDriverStillSequencingRoute()
                )
            )
        }
    }

    private fun initUnlockedWaypoints() {
        // A missing route counts as not started, and a null waypoint list gives no unlocked
        // waypoints.
        val unlockedWaypoints = uiState.value.waypointsWithStatus?.unlockedWaypoints(
            preference = sharedPref,
            isRouteStarted = uiState.value.route?.isStarted == true
        ) ?: emptyList()

        _uiState.update {
            it.copy(
                unlockedWaypoints = unlockedWaypoints
            )
        }

        // Storage runs in the background after the state update, so the UI doesn't wait for it.
        viewModelScope.launch(dispatcher) {
            groupByPostcodeUseCase.storeUnlockedWaypoints(
                unlockedWaypoints = uiState.value.waypointsWithStatus ?: emptyList(),
                unlockedWaypointList = unlockedWaypoints
            )
        }
    }

    private suspend fun initWaypointTimeslot() {
        // Reads the cached timeslots for this route id.
        val timeslotList = waypointRepository.loadChachedWaypointTimeslotByRouteId(routeId = uiState.value.routeId)
        _uiState.update {
            it.copy(waypointTimeslotList = timeslotList)
        }
    }
}
