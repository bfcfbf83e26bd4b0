package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import events.EventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.R
import weldadex.swiftninja.core.events.FcmRouteSyncEvent
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadEvent
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.unlockedWaypoints
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.RouteWaypointsPostalCodeActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.SequencedStatus
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.TimeSlotCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointsGroupByPostcodeUiState
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import toast.ToastType

class RouteWaypointsPostalcodeViewModel(
    private val groupByPostcodeUseCase: GroupByPostcodeUseCase,
    private val sharedPref: NVSharedPreferencesRepository,
    private val bus: EventBus,
) : ViewModel() {

    private val _uiState = MutableStateFlow(RouteWaypointsPostalCodeActivityUiState())
    val uiState = _uiState.asStateFlow()

    private var disposable: Job? = null

    private fun groupWaypoints(waypointsToTransform: List<WaypointWithStatus>) {
        // With no unlocked list, both transforms receive an empty one.
        val result = if (uiState.value.isWpSequencingWithTimeslot) {
            groupByPostcodeUseCase.transformWaypointsToTimeslotGrouped(
                rawWaypoints = waypointsToTransform,
                selectedRouteWaypointsSequences = uiState.value.routeWaypointsSequence,
                unlockedWaypoints = uiState.value.unlockedWaypoints.orEmpty(),
                waypointTimeslot = uiState.value.waypointTimeslot,
            )
        } else {
            groupByPostcodeUseCase.transformWaypointsToWaypointsGroupByPostcode(
                rawWaypoints = waypointsToTransform,
                selectedRouteWaypointsSequences = uiState.value.routeWaypointsSequence,
                unlockedWaypoints = uiState.value.unlockedWaypoints.orEmpty(),
            )
        }
        when (result) {
            is Result.Failure -> {
                // On failure the grouped lists keep their previous contents; only the loading flag
                // is cleared.
                setRouteLoading(false)
            }
            is Result.Success -> {
                if (uiState.value.isWpSequencingWithTimeslot) {
                    // In timeslot mode, the postcode lists are flattened from the timeslot cards,
                    // so the postcode-level lists are filled in both modes.
                    _uiState.value = uiState.value.copy(
                        timeSlotCardsUnsequenced = result.value[SequencedStatus.UNSEQUENCED].toArrayList().filterIsInstance<TimeSlotCardUiState>(),
                        timeSlotCardsSequenced = result.value[SequencedStatus.SEQUENCED].toArrayList().filterIsInstance<TimeSlotCardUiState>(),
                        unSequencedWaypointsGroupedByPostCode = result.value[SequencedStatus.UNSEQUENCED].toArrayList().filterIsInstance<TimeSlotCardUiState>()
                            .flatMap { it.postcodesUiState },
                        sequencedWaypointsGroupedByPostCode = result.value[SequencedStatus.SEQUENCED].toArrayList().filterIsInstance<TimeSlotCardUiState>()
                            .flatMap { it.postcodesUiState },
                    )
                } else {
                    _uiState.value = uiState.value.copy(
                        sequencedWaypointsGroupedByPostCode = result.value[SequencedStatus.SEQUENCED].toArrayList().filterIsInstance<WaypointsGroupByPostcodeUiState>(),
                        unSequencedWaypointsGroupedByPostCode = result.value[SequencedStatus.UNSEQUENCED].toArrayList().filterIsInstance<WaypointsGroupByPostcodeUiState>(),
                    )
                }
                // Sorting runs on the lists just stored, and loading is cleared only after the
                // sort.
                applySort()
                setRouteLoading(false)
            }
        }
    }

    private fun handlePostcodeClick(pointData: JsonElement) {
        // Clearing every selection first keeps at most one postcode selected across both lists.
        deselectAllPostcodes()
        _uiState.update {
            it.copy(
                sequencedWaypointsGroupedByPostCode = it.sequencedWaypointsGroupedByPostCode.map {
                    if (it.uniqueId == pointData) {
                        it.copy(isSelected = true)
                    } else {
                        it
                    }
                },
                unSequencedWaypointsGroupedByPostCode = it.unSequencedWaypointsGroupedByPostCode.map {
                    if (it.uniqueId == pointData) {
                        it.copy(isSelected = true)
                    } else {
                        it
                    }
                }
            )
        }

        // This reads the state after the selection update. If no group matches, adaptersPostcode
        // becomes null, but the sheet still expands.
        val selectedPostcode = uiState.value.waypointsGroupedByPostCode.find {
            it.uniqueId == pointData
        }
        _uiState.update {
            it.copy(
                waypointsByPostcodes = it.waypointsByPostcodes.copy(
                    adaptersPostcode = selectedPostcode
                )
            )
        }
        setWaypointsByPostcodeBottomSheetVisibility(ModalBottomSheetValue.Expanded)
    }

    private fun handleWaypointClick(waypointId: Long) {
        val selectedWaypoint = uiState.value.waypointsWithStatus?.find { it.waypoint.id == waypointId }
        // An unknown id is logged with the current list size (0 when there is no list) and shows
        // an error instead of navigating.
        if (selectedWaypoint == null) {
            sendDriverAppLogWithWaypoint(waypointId, uiState.value.waypointsWithStatus?.size ?: 0)
            setToastMessage(type = ToastType.ERROR, messageRes = R.string.trouble_loading_waypoint_details)
            return
        }
        val waypoint = selectedWaypoint.waypoint
        val status = selectedWaypoint.status
        // Null when waypointsWithStatus is null, which skips the route-not-started check below.
        val unlockedWaypoints = uiState.value.waypointsWithStatus?.unlockedWaypoints(
            sharedPref,
            uiState.value.route?.isStarted == true
        )?.map { it.waypoint.id }

        // Checks run in this order, so only the first matching message shows: route not started,
        // then no jobs, then cancelled. The not-started case needs a known unlocked list that
        // contains this waypoint.
        val messageRes = when {
            uiState.value.route?.routeStartedAt == null && unlockedWaypoints != null && unlockedWaypoints.contains(waypoint.id) -> {
                R.string.message_route_not_started
            }
            WaypointListUtilRoom.isWaypointNonReservationAndHasNoTransactions(waypoint) -> {
                R.string.message_waypoint_no_jobs
            }
            status == WaypointStatus.STATUS_CANCELLED -> {
                R.string.message_waypoint_cancelled
            }
            else -> {
                null
            }
        }
        if (messageRes != null) {
            setToastMessage(type = ToastType.ERROR, messageRes = messageRes)
            return
        }

        // Blocks until the duplicate-waypoint check has finished
        if (runBlocking { duplicateWaypointVisibilityCheck(waypointId) }) {
            // The duplicate sheet replaces navigation, and the postcode sheet is left as it is.
            duplicateWaypointVisible(ModalBottomSheetValue.Expanded, waypointId)
            return
        }
        navigateWaypointDetail(waypoint)
        // The postcode sheet is hidden only when navigation happens.
        setWaypointsByPostcodeBottomSheetVisibility(ModalBottomSheetValue.Hidden)
    }

    private fun initBus() {
        // Prevents a second subscription while one is running. A finished or cancelled job is
        // replaced.
        if (disposable?.isActive == true) {
            return
        }
        disposable = bus.subscribe {
            when (it) {
                is WaypointV2Event.BackgroundResultEvent -> {
                    when (it) {
                        is WaypointV2Event.BackgroundResultEvent.OnRouteStarted.Success -> {
                            // After a successful start, a route sync follows.
                            setRouteLoading(false)
                            doRouteSync()
                        }
                        is WaypointV2Event.BackgroundResultEvent.OnRouteStarted.Error -> {
                            setStartRouteVisible(ModalBottomSheetValue.Hidden)
                            setRouteLoading(false)
                            // A toast is shown only when the error carries a message.
                            it.e.message?.let { msg ->
                                setToastMessage(type = ToastType.ERROR, message = msg)
                            }
                        }
                    }
                }
                is FcmRouteSyncEvent -> {
                    doRouteSync(it.routeId)
                }
                is DataDownloadEvent -> {
                    initWaypoints()
                }
            }
        }
    }

}
