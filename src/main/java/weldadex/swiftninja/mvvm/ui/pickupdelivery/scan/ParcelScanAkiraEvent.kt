/*
 * Defines the closed set of events for the parcel scan screen, split into two sealed branches.
 * Action subtypes carry inputs into the screen's logic: lifecycle calls, scanned text,
 * bottom-sheet state changes, clicks and toggles. SideEffect subtypes carry one-off outputs:
 * sounds and vibration, toasts, navigation and finishing the activity. Because both branches are
 * sealed, a `when` over either one can be exhaustive, so adding a subtype forces every such `when`
 * to handle it.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan

import androidx.compose.material.ModalBottomSheetValue
import app.config.ScanOutcome
import app.config.ScanResult
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import ui.toast.ToastType

/**
 * Being sealed, every direct subclass must be declared in this package and module, so the two
 * nested branches are the only ones.
 */
sealed class ParcelScanAkiraEvent {

    sealed class Action : ParcelScanAkiraEvent() {

        /**
         * The only lifecycle action with a payload: the route and waypoint ids and the scan type.
         */
        data class OnCreate(
            val routeId: Long,
            val waypointId: Long,
            val scanType: ScanResult
        ) : Action()

        /**
         * Data objects get a readable toString and value-style equality, so each payload-free
         * event compares equal to itself wherever it is matched.
         */
        data object OnStart : Action()

        data object OnStop : Action()

        data object OnResume : Action()

        /**
         * Pairs the raw scanned string with the network availability captured alongside it.
         */
        data class InputScan(
            val inputScan: String, val isNetworkAvailable: Boolean
        ) : Action()

        data object OnClickBack : Action()

        data class ToggleScannerMode(
            val isPhoneCameraScan: Boolean
        ) : Action()

        /**
         * This and the following drawer actions each report one bottom sheet's
         * ModalBottomSheetValue, such as Hidden or Expanded, one action type per sheet.
         */
        data class OnSearchStateChanged(
            val state: ModalBottomSheetValue
        ) : Action()

        data class OnDrawerEndScanStateChanged(
            val state: ModalBottomSheetValue
        ) : Action()

        data class OnDrawerRemoveScanParcelStateChanged(
            val state: ModalBottomSheetValue
        ) : Action()

        data class OnDrawerStateChanged(
            val state: ModalBottomSheetValue
        ) : Action()

        data class OnDrawerParcelErrorStateChanged(
            val state: ModalBottomSheetValue
        ) : Action()

        data class OnDrawerGPSStateChanged(
            val state: ModalBottomSheetValue
        ) : Action()

        data class OnDrawerFailureReasonStateChanged(
            val state: ModalBottomSheetValue
        ) : Action()

        data class OnSearchQueryChanged(
            val searchKeyword: String
        ) : Action()

        data object SubmitVanInboundScan : Action()

        /**
         * Carries a list position and the desired expanded flag; nothing here checks that the
         * index is in range.
         */
        data class ToggleToScanExpandedState(
            val index: Int,
            val newValue: Boolean
        ) : Action()

        data class OnVehicleNumberValidated(
            val isValid: Boolean
        ) : Action()

        data object ConfirmationEndScanClicked : Action()

        data object RemoveToScanParcel : Action()

        data class RemoveTrackingId(
            val trackingId: String
        ) : Action()

        data class ShowRemoveScanParcelDrawer(
            val parcel: Parcel
        ) : Action()

        data class ParcelStampUpdate(
            val parcel: Parcel
        ) : Action()

        data class EndScanClicked(
            val mpsValidated: Boolean
        ) : Action()

        data class ToggleSwipeScan(
            val toggle: Boolean
        ) : Action()

        data class OnFailureReasonSelected(
            val failureReason: FailureReason
        ) : Action()

        data object OnRefreshScreen : Action()

        data class OnParcelStampClicked(val parcel: Parcel) : Action()

        data class OnTabClicked(val index: Int) : Action()

        data class NetworkQualityChange(
            val isStable: Boolean
        ) : Action()
    }

    /**
     * Outputs meant to run once, such as playing a sound, showing a toast or navigating, rather
     * than to be kept as screen state.
     */
    sealed class SideEffect : ParcelScanAkiraEvent() {

        /**
         * Vibration length here is a Long, while the pattern variant below takes an Int duration.
         */
        data class PlaySoundAndVibrate(
            val soundType: ScanOutcome,
            val vibrationDuration: Long
        ) : SideEffect()

        data object ShowPriorToast : SideEffect()

        data object HidePriorToast : SideEffect()

        data class PlaySound(
            val soundType: ScanOutcome
        ) : SideEffect()

        data object FinishActivity : SideEffect()

        data object UpdateViewForDPJobs : SideEffect()

        data object GoToFailedParcelsList : SideEffect()

        data class PlaySoundAndVibrateWithPattern(
            val error: ScanOutcome,
            val duration: Int
        ) : SideEffect()

        data class ShowToastByResId(
            val toastType: ToastType,
            val resId: Int
        ) : SideEffect()

        /**
         * The route id is nullable, so navigation to route detail may carry no id.
         */
        data class GoToRouteDetail(
            val routeId: Long?,
            val shouldStartRouteAfterPassword: Boolean
        ) : SideEffect()

        /**
         * Only this summary destination carries a success count; GoToPopSummary below has no
         * payload.
         */
        data class GoToPudoPopSummary(
            val successParcelsCount: Int
        ) : SideEffect()

        data object GoToPopSummary : SideEffect()

        data class ToStampScanWithResult(val parcel: Parcel) : SideEffect()

        data class NetworkQualityChanged(
            val isStable: Boolean
        ) : SideEffect()
    }
}
