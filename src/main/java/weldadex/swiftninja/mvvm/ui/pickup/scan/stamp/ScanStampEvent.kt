/*
 * Declares the stamp scan screen's events. Actions carry user and lifecycle input into
 * ScanStampViewModel, and side effects carry one-off messages back to the UI.
 */
package weldadex.swiftninja.mvvm.ui.pickup.scan.stamp

import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

sealed class ScanStampEvent {
    sealed class Action : ScanStampEvent() {
        data class OnDrawerStateChanged(val state: ModalBottomSheetValue) : Action()
        data class OnCreate(val parcel: Parcel, val scannedStampIds: List<String>) : Action()
        /**
         * The view model only clears the inline error on this action, while InputScan validates
         * the text and, if it passes, accepts it.
         */
        data class OnInputChanged(val inputScan: String) : Action()
        data class InputScan(val inputScan: String) : Action()
        data class SetPreferredScanMode(val mode: String) : Action()
    }

    sealed class SideEffect : ScanStampEvent() {
        data class ShowToastByResId(val resId: Int) : SideEffect()
    }
}
