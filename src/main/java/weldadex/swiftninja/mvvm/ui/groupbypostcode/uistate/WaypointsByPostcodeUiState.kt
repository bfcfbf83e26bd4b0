package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

import androidx.compose.material.ModalBottomSheetValue

/**
 * The sheet listing the waypoints of the postcode group picked on the map.
 */
data class WaypointsByPostcodeUiState(
    val selectedGroup: WaypointsGroupByPostcodeUiState? = null,
    val visibility: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
)
