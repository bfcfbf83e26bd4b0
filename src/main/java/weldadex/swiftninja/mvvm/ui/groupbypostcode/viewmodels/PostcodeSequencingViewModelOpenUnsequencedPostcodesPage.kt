/*
 * Opens the unsequenced-postcodes bottom sheet, or hands off to checkPostcodeSuggestion when the
 * request is ADD_FOR_THE_FIRST_TIME. On the sheet path, one state copy records the insert
 * location, the sheet value, the timeslot chosen by findTimeslotForFilter and the card id.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import com.google.gson.JsonElement
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation

@OptIn(ExperimentalMaterialApi::class)
suspend fun PostcodeSequencingViewModel.openUnsequencedPostcodesPage(
    waypointToAddLocation: WaypointToAddLocation?,
    selectedTimeslotForFilter: String?,
    cardUniqueId: JsonElement?,
    sheetState: ModalBottomSheetValue
) {
    // A null location also takes this branch, because it is not equal to ADD_FOR_THE_FIRST_TIME.
    if (waypointToAddLocation != WaypointToAddLocation.ADD_FOR_THE_FIRST_TIME) {
        _uiState.value = uiState.value.copy(
            addWaypointAt = waypointToAddLocation,
            unsequencedPostcodesBottomSheetVisibility = sheetState,
            selectedTimeslot = findTimeslotForFilter(
                waypointToAddLocation,
                selectedTimeslotForFilter,
                cardUniqueId
            ),
            selectedCardUniqueId = cardUniqueId
        )
        // Runs only after _uiState holds the new values.
        updateView()
    } else {
        checkPostcodeSuggestion()
    }
}
