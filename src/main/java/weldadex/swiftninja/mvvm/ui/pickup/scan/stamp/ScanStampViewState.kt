/*
 * Immutable state for scanning stamps; every field has a default, so ScanStampViewState() gives
 * empty input, no error or parcel, and a hidden bottom sheet.
 */
package weldadex.swiftninja.mvvm.ui.pickup.scan.stamp

import androidx.annotation.StringRes
import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

data class ScanStampViewState(
    val stampId: String = "",
    val isManualTyping: Boolean = false,

    @StringRes val errorTextRes: Int? = null,

    val parcel: Parcel? = null,
    val scannedStampIds: List<String> = emptyList(),
    val drawerStampState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden
)
