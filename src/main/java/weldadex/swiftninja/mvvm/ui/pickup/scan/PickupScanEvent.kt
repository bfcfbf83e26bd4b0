/*
 * Defines every event type for the pickup scan screen as one closed hierarchy, split into three
 * groups: lifecycle inputs, user actions and render effects. Because every branch is sealed, a
 * `when` over any group must cover each variant to compile without an `else`.
 */
package weldadex.swiftninja.mvvm.ui.pickup.scan

import app.config.ScanOutcome
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

sealed class PickupScanEvent {
    sealed class Lifecycle: PickupScanEvent() {
        data class OnCreate(
            val routeId: Long, val waypointId: Long, val removedTrackingIds: List<String>,
            val scannedStampIds: List<String>?
        ) : Lifecycle()
        /**
         * Data-free variants are singleton objects, so matching uses `is` or identity, and each
         * use shares the same instance.
         */
        object OnResume : Lifecycle()
    }

    sealed class UserAction: PickupScanEvent() {
        /**
         * The network flag travels with each scan string, so every scan carries its own
         * connectivity reading.
         */
        data class InputScan(val inputScan: String, val isNetworkAvailable: Boolean): UserAction()
        object RemoveDuplicateParcel: UserAction()
        object RemoveToScanParcel: UserAction()
        data class ParcelStampUpdate(val parcel: Parcel): UserAction()
        data class OnSearchQueryChanged(val searchKeyword: String): UserAction()
        object EndScanClicked: UserAction()
        object ToggleScannerMode: UserAction()
        data class RemoveTrackingId(val trackingId: String): UserAction()
        data class SetPreferredScanMode(val mode: String): UserAction()
        data class NetworkQualityChange(val isStable: Boolean): UserAction()
    }
    sealed class Render: PickupScanEvent() {
        object ShowPriorToast: Render()
        object HidePriorToast: Render()
        object OnDataChanged: Render()
        object FinishActivity: Render()
        object UpdateViewForDPJobs: Render()
        data class ShowReturnParcelToShipper(val inputScan: String): Render()
        data class ShowToastByResId(val inputScan: String, val resId: Int): Render()
        data class ShowApiGeneralError(val inputScan: String): Render()
        data class PlaySound(val soundType: ScanOutcome): Render()
        /**
         * This variant takes its vibration duration as a Long, while
         * `PlaySoundAndVibrateWithPattern` takes an Int.
         */
        data class PlaySoundAndVibrate(val soundType: ScanOutcome, val vibrationDuration: Long):
            Render()
        data class PlaySoundAndVibrateWithPattern(val error: ScanOutcome, val duration: Int): Render()
        data class ShowRejectedTid(val inputScan: String): Render()
        data class UpdateUiOnInputScan(val canProceedWithScan: Boolean): Render()
        data class PromptDuplicateScan(val inputScan: String): Render()
        data class NetworkQualityChanged(val isStable: Boolean): Render()
    }

}
