/*
 * Sealed event types split into Action subclasses, which carry inputs such as a waypoint id,
 * drawer states, a failure reason or a parcel, and SideEffect subclasses, which carry results out.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist

import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

sealed class FailedParcelsListEvent {

    /**
     * Because Action is sealed, a when over it can be exhaustive without an else branch.
     */
    sealed class Action : FailedParcelsListEvent() {

        data class OnCreate(
            val waypointId: Long
        ) : Action()

        data class OnDrawerGPSStateChanged(
            val drawerState: ModalBottomSheetValue
        ) : Action()

        /**
         * This is a separate type from OnDrawerGPSStateChanged despite the identical field, so
         * handlers can tell the two drawers apart.
         */
        data class OnDrawerStateChanged(
            val drawerState: ModalBottomSheetValue
        ) : Action()

        data class OnFailureReasonSelected(
            val failureReason: FailureReason
        ) : Action()

        data object OnClickSelectForAll : Action()

        data object OnDestroy : Action()

        data object OnNextClicked : Action()

        data class OnParcelSelected(
            val parcel: Parcel
        ) : Action()

    }

    sealed class SideEffect : FailedParcelsListEvent() {

        data object GoToPopSummary : SideEffect()

        /**
         * Unlike GoToPopSummary, this carries a count along with it.
         */
        data class GoToPudoPopSummary(
            val successParcelsCount: Int
        ) : SideEffect()

    }

}
