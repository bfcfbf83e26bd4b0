package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.FeatureFlag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.toast.ToastState
import toast.ToastType
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.WaypointTimeslot
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Constants
import weldadex.swiftninja.core.rest.DwsApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent.UserAction
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.findHeaderOfCard
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.timeslotToMillis
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.SortOptions
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.ToastMessageUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation

class PostcodeSequencingViewModel(
    private val dwsApi: DwsApi,
    private val waypointRepository: WaypointRepository,
    private val dispatcher: CoroutineDispatcher,
    private val sharedPref: NVSharedPreferencesRepository,
    private val analyticsHelper: AnalyticsHelper,
    ) : ViewModel() {

    private val _uiState = MutableStateFlow(PostalCodeSequencingActivityUiState())
    val uiState: StateFlow<PostalCodeSequencingActivityUiState> = _uiState.asStateFlow()

    private fun sortUnsequencedPostcodes(sortOption: SortOptions) {
        // If recommended sequence is selected and none is loaded yet, call api to get suggested sequence
        if (uiState.value.suggestedSequencePostcodes.isNullOrEmpty() &&
            sortOption == SortOptions.RECOMMENDED_SEQUENCE) {
            // The request runs in the background, so the sort option below is stored and
            // updateView runs before any suggestion arrives. A request is made only when
            // recommended sequence is picked and no suggestions are held yet.
            viewModelScope.launch(dispatcher) {
                try {
                    val response = dwsApi.getSequenceSuggestion(uiState.value.unsequencedPostcodes)
                    _uiState.value = uiState.value.copy(
                        suggestedSequencePostcodes = response.data?.suggestedSequencePostcodes,
                        notSequencedPostcodes = response.data?.notSequencedPostcodes
                    )
                } catch (e: Throwable) {
                    // Failures only clear the loading state below
                }

                // Runs after both success and failure, so the loading state is always cleared once
                // the request ends.
                setActionLoading(false)
            }
        }

        // The chosen option is recorded and the filter icon marked applied even when the
        // suggestion request later fails.
        _uiState.value = uiState.value.copy(
            postcodeUnSequencedFilter = uiState.value.postcodeUnSequencedFilter.copy(
                sortOption = sortOption,
                isFilterAppliedIcon = true
            )
        )

        setSortOptionBottomSheetVisible(ModalBottomSheetValue.Hidden)
        updateView()
    }

    private fun sortWpByPostcodeSuggestion(): List<PostcodeCardUiState> {
        val uiState = uiState.value
        val isWpSeqWithTimeSlotsFlagEnabled = sharedPref.isFeatureEnabled(FeatureFlag.WP_SEQ_WITH_TIME_SLOT)

        // A null suggestion gives an empty set, so no unsequenced card is kept.
        val sequencedPostcodesSet = uiState.suggestedSequencePostcodes?.toSet() ?: emptySet<String>()
        // Position of each postcode within the suggested sequence
        val indexMap = uiState.suggestedSequencePostcodes?.withIndex()?.associate{ it.value to it.index } ?: emptyMap()

        // With the flag on, the result is grouped by timeslot in the order of
        // getNonOverlappingTimeslotList, each group being its header card followed by that slot's
        // suggested cards.
        return if (isWpSeqWithTimeSlotsFlagEnabled) {
            mutableListOf<PostcodeCardUiState>().apply {
                Constants.getNonOverlappingTimeslotList.forEach { timeslot ->
                    val filteredWpWithTimeSlot = uiState.unsequencedPostcodesUiState
                        .filter {
                            (it.timeslot == timeslot) && sequencedPostcodesSet.contains(it.postcode)
                        }
                        .sortedBy { indexMap[it.postcode] }

                    // first throws if sequencedPostcodesUiState has no header card for this
                    // timeslot, so every non-overlapping timeslot needs one before this runs.
                    this.add(uiState.sequencedPostcodesUiState.first { it.isHeaderCard && (it.timeslot == timeslot) })
                    this.addAll(filteredWpWithTimeSlot)
                }
            }
        } else {
            // Cards whose postcode is not in the suggestion are dropped. With suggestion ["B",
            // "A"], indexMap is {B=0, A=1} and cards A, C, B become B, A.
            uiState.unsequencedPostcodesUiState
                .filter { sequencedPostcodesSet.contains(it.postcode) }
                .sortedBy { indexMap[it.postcode] }
        }
    }

    private suspend fun storeWaypointTimeslot() {
        // Without a route ID nothing is stored.
        uiState.value.routeId?.let { routeId ->
            val listOfTimeslotWithPostcodes = uiState.value.sequencedPostcodesUiState.filter {
                // Keeps the cards whose timeslot is not one of the non-overlapping timeslots; each
                // is then stored under its header card's timeslot.
                it.timeslot !in Constants.getNonOverlappingTimeslotList
            }

            val insertingWpWithTimeSlotList = listOfTimeslotWithPostcodes.flatMap { timeslotWithPostcodes ->
                findHeaderOfCard(
                    sequencedPostcodes = uiState.value.sequencedPostcodesUiState,
                    currentCard = timeslotWithPostcodes
                )?.let { headerCard ->
                    headerCard.timeslot?.let { fullTimeslotString ->
                        val millis = timeslotToMillis(fullTimeslotString)
                        val startTimeMillis = millis[0]
                        val endTimeMillis = millis[1]

                        // If either bound is null, this card adds no rows.
                        if (startTimeMillis != null && endTimeMillis != null) {
                            // Null waypoints make the lambda yield null, which the elvis below
                            // turns into an empty list.
                            timeslotWithPostcodes.waypoints?.map { wayPoint ->
                                WaypointTimeslot(
                                    id = wayPoint.id,
                                    orderId = routeId,
                                    waypointId = wayPoint.id,
                                    startTimeMilliSec = startTimeMillis.toInt(),
                                    endTimeMilliSec = endTimeMillis.toInt()
                                )
                            }
                        } else {
                            emptyList()
                        }
                    }
                } ?: emptyList()
            }

            // Called even when the list is empty.
            waypointRepository.insertWaypointTimeslots(
                orderId = routeId,
                timeslots = insertingWpWithTimeSlotList
            )
        }
    }

    private fun toastMessage(
        message: String? = null,
        messageId: Int? = null,
        toastType: ToastType = ToastType.ERROR,
        toastState: ToastState = ToastState.SHOW
    ) {
        // update retries on concurrent change, so no other state field is lost.
        _uiState.update { state ->
            state.copy(
                toastMessageUiState = ToastMessageUiState(
                    toastState = toastState,
                    messageType = toastType,
                    message = message,
                    messageId = messageId
                )
            )
        }
    }

    /**
     * Button and icon names are added only when non-null. A null route ID is sent as the text
     * "null".
     */
    private fun trackButton(eventName: String, buttonName: String? = null, iconName: String? = null) {
        analyticsHelper.trackEvent(
            eventName,
            HashMap<String, String>().apply {
                if (buttonName != null) {
                    put("Button Name", buttonName)
                }
                if (iconName != null) {
                    put("Icon Name", iconName)
                }
                put("Screen Name", "PostalCodeSequencingActivity")
                put("Route ID", uiState.value.routeId.toString())
                put("Flow Name", "Sequencing - Van Inbound")
            }
        )
    }

    private fun trackUserAction(action: UserAction) {
        when (action) {
            UserAction.ConfirmStartRoute ->
                trackButton("Clicked Button - Confirm sequence", buttonName = "confirm_sequence")

            UserAction.CreateNewSequence ->
                trackButton("Clicked Button - Create new sequence", buttonName = "create_new_sequence")

            is UserAction.SetUnsequencedPostcodesBottomSheetVisibility -> {
                // A null location sends no event.
                action.locationToAdd?.let {
                    val buttonName = when(it) {
                        WaypointToAddLocation.TOP -> "add_postcode_to_top"
                        WaypointToAddLocation.MIDDLE -> "plus_icon"
                        WaypointToAddLocation.BOTTOM -> "add_postcode_to_bottom"
                        WaypointToAddLocation.ADD_FOR_THE_FIRST_TIME -> "add_postcode_to_bottom"
                        else -> return
                    }

                    // No else branch here, so every WaypointToAddLocation value must be listed for
                    // this to compile.
                    val eventName = when(it) {
                        WaypointToAddLocation.TOP -> "Clicked Button - Add to top"
                        WaypointToAddLocation.MIDDLE,
                        WaypointToAddLocation.TOP_OF_TIMESLOT -> "Clicked Icon - Slot postcode"
                        WaypointToAddLocation.BOTTOM -> "Clicked Button - Add to bottom"
                        WaypointToAddLocation.ADD_FOR_THE_FIRST_TIME -> "Clicked Button - Add Postcode"
                    }

                    trackButton(eventName, buttonName = buttonName)
                }
            }

            is UserAction.UnsequencedPostcodeCardTap ->
                trackButton("Clicked Button", buttonName = "unsequenced_postcode_card")

            is UserAction.RemoveSelectedSequencedPostcodes ->
                trackButton("Clicked Button - Remove from sequence", buttonName = "remove_from_sequence")

            is UserAction.UndoLastOperation ->
                trackButton("Clicked Button - Undo move postcode", buttonName = "undo_move_postcode")

            is UserAction.MoveUnsequencedToSequenced ->
                trackButton(
                    "Clicked Button - Move unsequenced to sequenced",
                    buttonName = "move_postcodes_from_unserquenced_to_sequenced"
                )

            UserAction.BackPressed ->
                trackButton("Clicked Button - Back from edit sequence", iconName = "back_arrow")

            is UserAction.EnableMapView ->
                if (action.value) {
                    trackButton("Clicked Button - To sequencing map view", iconName = "map_icon")
                } else {
                    trackButton("Clicked Button - To sequencing list view", iconName = "list_icon")
                }

            is UserAction.PostcodePointClick -> {
                action.pointData?.let {
                    // A point counts as sequenced only when its matching card has a seqNumber. A
                    // point with no matching card is reported as unsequenced.
                    val actionName = if (uiState.value.postcodesUiState.firstOrNull() { it1 ->
                            it1.uniqueId == action.pointData }?.seqNumber != null) "Clicked Button - Sequenced postcode circle tap" else "Clicked Button - Unsequenced postcode circle tap"

                    trackButton(actionName, iconName = "postcode_circle")
                }
            }

            else -> {}
        }
    }
}
