package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonElement

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.config.FeatureFlag
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.WaypointTimeslot
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation

@ExperimentalMaterialApi
class PostcodeSequencingViewModel(
        private val waypointRepository: WaypointRepository,
        private val dispatcher: CoroutineDispatcher,
        private val sharedPref: NVSharedPreferencesRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(PostalCodeSequencingActivityUiState())
    private val uiState: StateFlow<PostalCodeSequencingActivityUiState> = _uiState.asStateFlow()

    private val _uiEvent = MutableSharedFlow<PostcodeSequencingEvent.UIEvent>()

    private fun confirmSequence() {

        // The timeslot store runs in its own coroutine and is never joined, so hiding the sheet,
        // setting loading and calling the sequence API all go ahead before it finishes.
        viewModelScope.launch(dispatcher) {
            storeWaypointTimeslot()
        }

        setShowStartRouteConfirmation(ModalBottomSheetValue.Hidden)
        setRouteLoading(true)
        // A route with an existing sequence is updated; otherwise a new sequence is created.
        when (uiState.value.hasExistingSequence()) {
            true -> callUpdateSequenceApi()
            false -> callCreateSequenceApi()
        }
    }

    //Listener for confirm sequence
    private fun handleConfirmSequenceTap() {
        // When the route should start after confirming, this tap only opens the confirmation sheet
        // and no sequence API is called from here.
        if (uiState.value.shouldStartRouteAfterConfirm()) {
            setShowStartRouteConfirmation(ModalBottomSheetValue.Expanded)
        } else {
            confirmSequence()
        }
    }

    private fun createTempState() {
        val currentUiState = uiState.value
        // toList() makes shallow copies, so later replacement or edits of the live lists leave
        // these temp lists unchanged, though the card objects are shared.
        val sequencedList = uiState.value.sequencedPostcodesUiState.toList()
        val sequencedFilteredList = uiState.value.filteredSequencedPostcodesUiState.toList()

        val unsequencedList = uiState.value.unsequencedPostcodesUiState.toList()
        val unsequencedFilteredList = uiState.value.filteredUnsequencedPostcodesUiState.toList()
        _uiState.value = currentUiState.copy(
                tempSequencedPostcodesUiState = sequencedList,
                tempFilteredSequencedPostcodesUiState = sequencedFilteredList,
                tempUnsequencedPostcodesUiState = unsequencedList,
                tempFilteredUnsequencedPostcodesUiState = unsequencedFilteredList
        )
    }

    //Listener for postcode point click
    private fun handlePostcodePointClick(pointData: JsonElement?) {
        if (pointData == null) return

        // Cards are matched by equality of their JsonElement uniqueId; if none matches, neither
        // branch below does anything.
        val postcodeCardUiState = uiState.value.postcodesUiState.firstOrNull { it.uniqueId == pointData }
        var isUnsequencedPostcode = false

        // A card with no seqNumber counts as unsequenced.
        if (postcodeCardUiState?.seqNumber != null) {
            isUnsequencedPostcode = false
        } else if (postcodeCardUiState != null) {
            isUnsequencedPostcode = true
        }

        when (isUnsequencedPostcode) {
            true -> postcodeCardUiState?.let {
                unsequencedPostcodeCardTap(it)
                moveUnsequencedToSequenced()
            }
            false -> postcodeCardUiState?.let {
                updateSequencedPostcodeSelection(it)
            }
        }
    }

    private fun handleScrollToTop() {
        // Emitting is done in a coroutine so the caller never suspends; with no collector
        // subscribed, the event is dropped.
        viewModelScope.launch {
            _uiEvent.emit(PostcodeSequencingEvent.UIEvent.ScrollPostcodeListToFirstItem)
        }
    }

    private fun handleScrollToBottom() {
        viewModelScope.launch {
            _uiEvent.emit(PostcodeSequencingEvent.UIEvent.ScrollPostcodeListToLastItem)
        }
    }

    private fun enableMapView(isEnabled: Boolean) {
        _uiState.value = uiState.value.copy(
                mapViewEnabled = isEnabled
        )
        handleScrollToBottom()
        setAddedPostcodesBottomSheet(false)
    }

    fun findTimeslotForFilter(
            location: WaypointToAddLocation? = null,
            selectedTimeslotForFilter: String? = null,
            cardUniqueId: JsonElement? = null
    ): String? {
        if (!ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WP_SEQ_WITH_TIME_SLOT)) return null

        return when (location) {
            WaypointToAddLocation.MIDDLE -> {
                // Walk up from the card to the nearest header card above it
                val cardIndex = uiState.value.sequencedPostcodesUiState.indexOfFirst { it.uniqueId == cardUniqueId }
                // The scan starts at the card itself, so a header card yields its own timeslot. If
                // the card is not found, indexOfFirst gives -1, the range is empty and the result
                // is null.
                for (index in cardIndex downTo 0) {
                    if (uiState.value.sequencedPostcodesUiState[index].isHeaderCard) {
                        return uiState.value.sequencedPostcodesUiState[index].timeslot
                    }
                }
                null
            }
            WaypointToAddLocation.TOP_OF_TIMESLOT -> selectedTimeslotForFilter
            else -> null
        }
    }

    private fun getLastSeqNumber(): Int {
        // Null seqNumbers count as 0, and an empty list gives 0.
        val sequencedMaxNumber = uiState.value.sequencedPostcodesUiState.maxOfOrNull { it.seqNumber ?: 0 } ?: 0
        val unsequencedMaxNumber = uiState.value.unsequencedPostcodesUiState.maxOfOrNull { it.seqNumber ?: 0 } ?: 0

        // Example with unsequenced max 3, sequenced max 10 and a selected sequenced card numbered
        // 4: TOP gives 4, MIDDLE gives 3 + 4 + 1 = 8, any other location gives 11.
        if (uiState.value.addWaypointAt == WaypointToAddLocation.TOP) {
            return unsequencedMaxNumber + 1
        }

        var addWaypointAt: Int = kotlin.math.max(sequencedMaxNumber, unsequencedMaxNumber)
        if (uiState.value.addWaypointAt == WaypointToAddLocation.MIDDLE) {
            // The selected sequenced card is used only when no unsequenced card is selected.
            val hasSelectedUnsequencedPostcode = uiState.value.unsequencedPostcodesUiState.count { it.selected } != 0
            if (!hasSelectedUnsequencedPostcode) {
                var selectedSeqPostcodeNumber: Int? = uiState.value.sequencedPostcodesUiState.firstOrNull {
                    it.uniqueId == uiState.value.selectedCardUniqueId
                }?.seqNumber

                if (selectedSeqPostcodeNumber != null) {
                    addWaypointAt = unsequencedMaxNumber + selectedSeqPostcodeNumber
                }
            }
        }

        return addWaypointAt + 1
    }

    private suspend fun getWaypointTimeslot(): List<WaypointTimeslot> {
        val routeId = uiState.value.routeId

        // A missing routeId or a disabled flag yields an empty list rather than a repository call.
        return when (routeId) {
            null -> listOf()
            else -> {
                when (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WP_SEQ_WITH_TIME_SLOT)) {
                    true -> waypointRepository.loadChachedWaypointTimeslotByRouteId(routeId)
                    false -> listOf()
                }
            }
        }
    }

    /**
     * Refreshes header cards and unsequenced cards against the current timeslots
     * when sequencing with timeslot is enabled
     */
    private fun handleSequencingWithTimeslot() {
        if (!ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WP_SEQ_WITH_TIME_SLOT)) return

        _uiState.update {
            val sequenced = uiState.value.sequencedPostcodesUiState.map {
                if (it.isHeaderCard) {
                    // A header without a timeslot is always marked as having no matching
                    // unsequenced card.
                    it.copy(hasUnsequencedMatchTimeslot = it.timeslot != null
                            && isHasUnsequencedCardMatchTimeslot(uiState.value.unsequencedPostcodesUiState, it.timeslot))
                } else {
                    it
                }
            }
            val unsequenced = uiState.value.unsequencedPostcodesUiState.map {
                val selectedTimeslot = uiState.value.selectedTimeslot
                // With no selected timeslot, every unsequenced card is enabled.
                it.copy(isCardEnabled = selectedTimeslot == null || it.isCardEnabledForTimeslot(selectedTimeslot))
            }

            it.copy(
                    sequencedPostcodesUiState = sequenced,
                    unsequencedPostcodesUiState = unsequenced,
            )
        }
    }
}
