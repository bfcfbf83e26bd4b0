/*
 * Carries app bar state: sequenced and total postcode counts, two tutorial sheet states that both
 * start Hidden, and a map-view flag that starts off.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

import androidx.compose.material.ModalBottomSheetValue

data class PostcodeSequenceAppBarUiState(
    val numOfSequencedPostcodes: Int,
    val totalPostcodes: Int,
    val isTutorialVisible : ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val isMapViewTutorialVisible: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val isMapViewFeatureOn: Boolean = false,
)
