/*
 * Defines the closed set of events for the handover-code scan screen, split into lifecycle
 * signals, render commands and user actions, so that a `when` over any of these sealed branches
 * can be checked for exhaustiveness.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover

import androidx.compose.material.ModalBottomSheetValue

sealed class PudoScanHandoverCodeEvent {
    sealed class Lifecycle : PudoScanHandoverCodeEvent() {
        /**
         * Carries the starting state: a handover code that may be null, and the job id.
         */
        data class OnCreate(
            val handoverCode: String?,
            val dpJobId: Long
        ) : Lifecycle()

        object OnDestroy : Lifecycle()
    }

    sealed class Render : PudoScanHandoverCodeEvent() {
        data class GoToFailureReasonActivity(val contactNumber: String?, val analyticsFlowName: String) : Render()

        object GoToFailureReasonRequirementActivity : Render()

        data class GoToFailedParcelsList(val waypointId: Long) : Render()

        object ReturnSuccessResult : Render()
    }

    sealed class UserAction : PudoScanHandoverCodeEvent() {
        data class OnScanResult(val code: String) : UserAction()

        /**
         * Each of the three drawer events carries the bottom sheet's new ModalBottomSheetValue,
         * such as Hidden or Expanded.
         */
        data class OnDrawerFailPickupStateChanged(val state: ModalBottomSheetValue) : UserAction()

        data class OnDrawerFailureReasonStateChanged(val state: ModalBottomSheetValue) : UserAction()

        data class OnDrawerInvalidHandoverCodeStateChanged(val state: ModalBottomSheetValue) : UserAction()

        object OnFailThisPickup : UserAction()
    }
}
