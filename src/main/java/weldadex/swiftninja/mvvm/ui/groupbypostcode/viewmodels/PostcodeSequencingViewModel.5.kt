package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeToastType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus

class PostcodeSequencingViewModel : ViewModel() {

    private val _uiState: MutableStateFlow<PostalCodeSequencingActivityUiState>
    val uiState: StateFlow<PostalCodeSequencingActivityUiState>
    private val _uiEvent: MutableSharedFlow<PostcodeSequencingEvent.UIEvent>

    // region --- merging and sequencing
    private fun mergeCard(postcode: String, mergeInto: JsonElement? = null) {
        // With timeslots on, the key includes the timeslot, so one postcode in two timeslots forms
        // two separate cards.
        val hasTimeslot = uiState.value.isWpSeqWithTimeSlot
        _uiState.value =
            uiState.value.copy(
                sequencedPostcodesUiState = uiState.value.sequencedPostcodesUiState.map {
                    // A given mergeInto matches exactly one card by uniqueId. Without it, every
                    // sequenced card whose postcode key matches receives the waypoints.
                    if (mergeInto == it.uniqueId ||
                        (mergeInto == null && postcode == it.postcodeWithTimeslot(hasTimeslot))
                    ) {
                        val waypoints = it.waypoints?.toMutableList()?.apply {
                            val postcodeState =
                                uiState.value.unsequencedPostcodesUiState.find { unsequencedPostcodeState ->
                                    postcode == unsequencedPostcodeState.postcodeWithTimeslot(
                                        hasTimeslot
                                    )
                                }
                            // Only the first unsequenced card with this key is read, but the
                            // filter below removes every card with that key.
                            val newWaypoints = postcodeState?.waypoints?.toList() ?: listOf()
                            addAll(newWaypoints)
                        }
                        it.copy(waypoints = waypoints)
                    } else {
                        it
                    }
                },
                unsequencedPostcodesUiState = uiState.value.unsequencedPostcodesUiState.filter {
                    postcode != it.postcodeWithTimeslot(hasTimeslot)
                })
    }

    private fun mergeNewAddedWaypointsForUnstartedRoute() {
        val hasTimeslot = uiState.value.isWpSeqWithTimeSlot
        // Keeps only unsequenced keys that already have a sequenced card. The rest stay
        // unsequenced while the sequence is confirmed.
        val mergePostcodes = uiState.value.unsequencedPostcodesUiState.map {
            it.postcodeWithTimeslot(hasTimeslot)
        }.filter { addedPostcode ->
            uiState.value.sequencedPostcodesUiState.map {
                it.postcodeWithTimeslot(hasTimeslot)
            }.contains(addedPostcode)
        }
        mergePostcodes.forEach {
            mergeCard(it)
        }
        confirmSequence()
    }

    /**
     * Adds all waypoints that are also sequenced in sequencedPostcodesUiState after sequencing
     * route.
     * */
    private fun mergeNewAddedWaypoints(
        waypointsWithStatus: List<WaypointWithStatus>? = null
    ) {
        var mergeCount = 0
        val hasTimeslot = uiState.value.isWpSeqWithTimeSlot
        // Check for attempted posts on sequenced posts
        val attemptedPostcodes = arrayListOf<String>()
        val completedPostcodes = arrayListOf<String>()
        val sequencedPostcodes = arrayListOf<String>()
        uiState.value.sequencedPostcodesUiState.forEach { postcodeCardUiState ->
            val timeslot = if (hasTimeslot) postcodeCardUiState.timeslot else null
            if (postcodeCardUiState.isPostcodeAttempted(waypointsWithStatus, timeslot)) {
                attemptedPostcodes.add(postcodeCardUiState.postcodeWithTimeslot(hasTimeslot))
            }
            val isPostcodeCompleted =
                if (hasTimeslot) postcodeCardUiState.isPostcodeCompleted(
                    waypointsWithStatus,
                    postcodeCardUiState.timeslot
                ) else postcodeCardUiState.isPostcodeCompleted(
                    waypointsWithStatus,
                    null
                )
            if (isPostcodeCompleted) {
                completedPostcodes.add(postcodeCardUiState.postcodeWithTimeslot(hasTimeslot))
            }
            sequencedPostcodes.add(postcodeCardUiState.postcodeWithTimeslot(hasTimeslot))
        }

        // Find waypoints with postcode already sequenced
        val uniqueUnSequenced = arrayListOf<String>()
        // Iterates a copy taken before the loop, because mergeCard replaces both the unsequenced
        // and the sequenced lists on every merge.
        uiState.value.unsequencedPostcodesUiState.toList().forEach { unsequenced ->
            val currentSequenced = uiState.value.sequencedPostcodesUiState
            // The list is read again on each pass so the index points into the list as it stands
            // after earlier merges. If a key appears on several cards, only the last one is the
            // target.
            val foundIndex =
                currentSequenced.indexOfLast { it.postcodeWithTimeslot(hasTimeslot) == unsequenced.postcodeWithTimeslot(hasTimeslot) }
            if (foundIndex != -1) {
                val foundPostcode = uiState.value.sequencedPostcodesUiState.getOrNull(foundIndex)
                val nextPostcode = uiState.value.sequencedPostcodesUiState.getOrNull(foundIndex + 1)
                val nextPostcodeAttempted = nextPostcode?.isPostcodeAttempted(
                    waypointsWithStatus,
                    if (hasTimeslot) nextPostcode.timeslot else null
                ) == true
                val foundPostcodeCompleted = foundPostcode?.isPostcodeCompleted(waypointsWithStatus) == true
                // Merge only when the following card is not attempted and the matching card is not completed
                if (!nextPostcodeAttempted && !foundPostcodeCompleted) {
                    mergeCount++
                    mergeCard(
                        unsequenced.postcodeWithTimeslot(hasTimeslot),
                        uiState.value.sequencedPostcodesUiState[foundIndex].uniqueId
                    )
                }
            } else {
                uniqueUnSequenced.add(unsequenced.postcodeWithTimeslot(hasTimeslot))
            }
        }
        // After at least one merge, the sequence is confirmed only when the start-route flag is
        // set and either every unsequenced key had a match or the navigate-back flag is set. With
        // no merge, only the navigate-back flag matters.
        if (mergeCount != 0) {
            if ((uniqueUnSequenced.isEmpty() && uiState.value.isStartRouteAfterMergePostcode) ||
                (uiState.value.isStartRouteAfterMergePostcode && uiState.value.isNavigateBackToWaypointListAfterSlotNewWp)
            ) {
                confirmSequence()
            } else if (uiState.value.isNavigateBackToWaypointListAfterSlotNewWp) {
                navigateToWaypointList()
            }
        } else if (uiState.value.isNavigateBackToWaypointListAfterSlotNewWp) {
            navigateToWaypointList()
        }
    }

    private fun moveUnsequencedToSequenced(useSuggestion: Boolean = false) {
        // Runs before any change, so it sees the state from before the move.
        createTempState()
        val postcodesToAdd = if (useSuggestion) {
            sortWpByPostcodeSuggestion()
        } else {
            // Selected cards are added in timeslot order, and their selection is cleared before
            // they move.
            uiState.value.unsequencedPostcodesUiState.filter { it.selected }
                .sortedBy { it.timeslot }
                .map {
                    it.copy(selected = false)
                }
        }
        postcodesToAdd.apply {
            when (uiState.value.addWaypointAt) {
                WaypointToAddLocation.TOP -> insertUnsequencedToTheTop(this)
                WaypointToAddLocation.MIDDLE -> insertUnsequencedToMiddle(this)
                WaypointToAddLocation.TOP_OF_TIMESLOT -> insertUnsequencedToTopOfTimeslot(this)
                else -> {
                    // A suggestion replaces the whole sequenced list. A manual pick is appended
                    // after the existing cards.
                    if (useSuggestion) {
                        _uiState.value = uiState.value.copy(
                            sequencedPostcodesUiState = this,
                        )
                    } else {
                        _uiState.value = uiState.value.copy(
                            sequencedPostcodesUiState = uiState.value.sequencedPostcodesUiState.toMutableList()
                                .apply {
                                    addAll(postcodesToAdd)
                                },
                        )
                    }
                }
            }

            // copy only cleared selected, so uniqueId still identifies the moved cards in the
            // unsequenced list.
            _uiState.value = uiState.value.copy(
                unsequencedPostcodesUiState = (uiState.value.unsequencedPostcodesUiState.filter { postcodeCardUiState ->
                    !any { it.uniqueId == postcodeCardUiState.uniqueId }
                }),
            )

            openUnsequencedPostcodesPage(ModalBottomSheetValue.Hidden)

            updateNumOfSelectedPostcodes()
            updatePostcodeCounter()
            updateView()
            updateAndShowSequenceChangedToast(
                count = this.size,
                type = PostcodeToastType.POSTCODE_ADDED
            )
            handleScrollToBottom()
        }
    }

    private fun navigateToWaypointList() {
        // emit suspends, so it is launched in viewModelScope.
        viewModelScope.launch {
            _uiEvent.emit(
                PostcodeSequencingEvent.UIEvent.NavigateToWaypointList(
                    uiState.value.totalScannedParcels,
                    uiState.value.hasSaveLocalSequence
                )
            )
        }
    }

    private fun navigateToScanBarcode(isForSequencedPostcodes: Boolean) {
        // Hides the filter sheet that belongs to the list being scanned before the navigation
        // event is sent.
        if (isForSequencedPostcodes) {
            setFilterActionBottomSheetVisible(ModalBottomSheetValue.Hidden)
        } else {
            setFilterActionBottomSheetVisibleForUnsequenced(ModalBottomSheetValue.Hidden)
        }
        viewModelScope.launch {
            _uiEvent.emit(PostcodeSequencingEvent.UIEvent.NavigateToScanBarcode(isForSequencedPostcodes))
        }
    }
    // endregion

}
