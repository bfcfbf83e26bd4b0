package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.lifecycle.ViewModel
import eventbus.EventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadEvent
import weldadex.swiftninja.mvvm.domain.usecase.EditSequenceV2UseCase
import weldadex.swiftninja.mvvm.domain.usecase.PostcodeSequenceUseCase
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.unlockedWaypoints
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.SequencedStatus
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus
import ui.toast.ToastType

class PostcodeSequencingViewModel(
    internal val editSequenceV2UseCase: EditSequenceV2UseCase,
    private val postcodeSequenceUseCase: PostcodeSequenceUseCase,
    private val sharedPref: NVSharedPreferencesRepository,
    private val bus: EventBus
) : ViewModel() {

    private var busSubscription: Job? = null
    private val _uiState = MutableStateFlow(PostalCodeSequencingActivityUiState())
    val uiState: StateFlow<PostalCodeSequencingActivityUiState> = _uiState.asStateFlow()

    private fun initBus() {
        // Returns early while a subscription is still active, so repeated calls never stack
        // duplicate listeners or show each toast twice.
        if (busSubscription?.isActive == true) return
        busSubscription = bus.subscribe {
            when (it) {
                is DataDownloadEvent -> {
                    if (it.isSuccess) {
                        toastMessage(
                            messageRes = R.string.routes_updated,
                            type = ToastType.SUCCESS,
                        )
                        navigateToWaypointList()
                    } else {
                        // Any non-null errorMessage shows a fixed contact-operator message instead
                        // of that text.
                        if (it.errorMessage != null) {
                            toastMessage(messageRes = R.string.message_contact_operator)
                        } else {
                            toastMessage(messageRes = R.string.routes_update_failed_message)
                        }
                    }
                }

                is WaypointV2Event.BackgroundResultEvent.OnWaypointSequenceUpdated -> {
                    if (it.success)
                        // On failure the route list API is called again to reload the data.
                        navigateToWaypointList()
                    else
                        callListRouteApi()
                }
            }
        }
    }

    private suspend fun initWaypoints(
        waypointsWithStatus: List<WaypointWithStatus>? = null,
        mergePostcodeForUnstartedRoute: Boolean = false
    ) {
        // Null when no waypoint statuses are passed. It is worked out before loading starts and
        // uses the current isRouteStarted.
        val waypointToUnlockIds =
            waypointsWithStatus?.unlockedWaypoints(
                sharedPref,
                uiState.value.isRouteStarted
            )
                ?.map { it.waypoint.id }

        setRouteLoading(loading = true)

        // routeId must already be set, or this throws. A failed fetch only clears the loading
        // flag.
        editSequenceV2UseCase.getWaypointsResult(uiState.value.routeId!!).getOrNull()
            ?.let { (waypoints, routeResultDetails) ->
                // get uniquePostcodes with API
                val uniquePostcodes = waypoints.map { it.postalCode!! }.toSet().toList()
                val postcodesWithAddress = postcodeSequenceUseCase.getPostcodesAddress(uniquePostcodes)
                val timeslots = getWaypointTimeslot()
                // Falls back to the waypoints' own sequence numbers when the route has no sequence
                val seqNoMap: Map<Int, Long> = routeResultDetails.waypoints.orEmpty().ifEmpty {
                    // When two waypoints share a seqNo, associate keeps the later one's id for
                    // that key.
                    waypoints.filter { it.seqNo != null }
                        .sortedBy { it.seqNo }
                        .associate { it.seqNo!! to it.id }
                }

                when (val result = postcodeSequenceUseCase.transformWaypointsToToPostcodeCardUiState(
                    wayPointLinkedPostcodes = waypoints,
                    uniquePostcodes = postcodesWithAddress,
                    seqNoMap = seqNoMap,
                    waypointToUnlockIds = waypointToUnlockIds,
                    timeslots = timeslots
                )) {
                    is Result.Failure -> {
                        // On failure only loading is cleared, and the lists shown before are kept.
                        setRouteLoading(loading = false)
                    }

                    is Result.Success -> {
                        _uiState.value = uiState.value.copy(
                            sequencedPostcodesUiState = result.value[SequencedStatus.SEQUENCED].orEmpty(),
                            unsequencedPostcodesUiState = result.value[SequencedStatus.UNSEQUENCED].orEmpty()
                        )
                        // Merging runs after both lists are written above. updateView and
                        // checkPostcodeSuggestion then run on the merged lists, and loading is
                        // cleared last.
                        if (mergePostcodeForUnstartedRoute) {
                            mergeNewAddedWaypointsForUnstartedRoute()
                        } else {
                            mergeNewAddedWaypoints(waypointsWithStatus)
                        }
                        updateView()
                        checkPostcodeSuggestion()
                        setRouteLoading(loading = false)
                    }
                }
            }
            ?: setRouteLoading(loading = false)
    }

    private fun insertUnsequencedToMiddle(selectedUnsequencedPostcodes: List<PostcodeCardUiState>) {
        val indexOfSelectedCard =
            uiState.value.sequencedPostcodesUiState.indexOfFirst { it.uniqueId == uiState.value.selectedCardUniqueId }
        val mutableSequencedList = uiState.value.sequencedPostcodesUiState.toMutableList()
        // indexOfFirst gives -1 when no card matches selectedCardUniqueId, so the cards go to
        // index 0. If the selected card is at index 2, they are inserted from index 3.
        val insertIndex = indexOfSelectedCard + 1
        mutableSequencedList.addAll(insertIndex, selectedUnsequencedPostcodes)
        // isSelected is reset on every sequenced card, not only the newly inserted ones.
        _uiState.value = uiState.value.copy(
            sequencedPostcodesUiState = mutableSequencedList.map { unsequenced
                ->
                unsequenced.copy(
                    isSelected = false
                )
            })
    }

    private fun insertUnsequencedToTheTop(selectedUnsequencedPostcodes: List<PostcodeCardUiState>) {
        val mutableSequencedList = uiState.value.sequencedPostcodesUiState.toMutableList()
        val insertIndex = 0
        mutableSequencedList.addAll(insertIndex, selectedUnsequencedPostcodes)
        _uiState.value = uiState.value.copy(sequencedPostcodesUiState = mutableSequencedList)
    }

    private fun insertUnsequencedToTopOfTimeslot(selectedUnsequencedPostcodes: List<PostcodeCardUiState>) {
        val indexOfTimeslot = uiState.value.sequencedPostcodesUiState.indexOfFirst { it.timeslot == uiState.value.selectedTimeslot }
        val mutableSequencedList = uiState.value.sequencedPostcodesUiState.toMutableList()
        // The cards go right after the first card whose timeslot equals selectedTimeslot. With no
        // match the index is -1 + 1 = 0, so they go to the top.
        val insertIndex = indexOfTimeslot + 1
        mutableSequencedList.addAll(insertIndex, selectedUnsequencedPostcodes)
        _uiState.value = uiState.value.copy(
            sequencedPostcodesUiState = mutableSequencedList.map { unsequenced
                ->
                unsequenced.copy(
                    isSelected = false
                )
            })
    }

    /**
     * True when at least one card is enabled for the given timeslot.
     */
    private fun List<PostcodeCardUiState>.isHasUnsequencedCardMatchTimeslot(timeslot: String): Boolean {
        return any { it.isCardEnabledForTimeslot(timeslot) }
    }
}
