/*
 * Splits the pick-parcel list screen's events into two sealed branches, Action and SideEffect, so
 * a when over either branch can be exhaustive.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList

import weldadex.swiftninja.core.mvvm.domain.model.Parcel

sealed class PickParcelListEvent {
    sealed class Action : PickParcelListEvent() {
        data class OnParcelClick(val parcelIndex: Int) : Action()
        data object OnNextClick : Action()
        /**
         * routeId may be null, but every OnCreate must supply a waypointId.
         */
        data class OnCreate(
            val routeId: Long?,
            val waypointId: Long,
        ) : Action()
        data object OnDestroy : Action()
        /**
         * The list itself may be null; StartCarouselActivity instead takes a List whose items may
         * be null.
         */
        data class OnParcelsUpdated(val scanStatuses: ArrayList<String>?) : Action()
        data object OnPause : Action()
        data object OnResume : Action()
    }

    sealed class SideEffect : PickParcelListEvent() {
        data class StartCarouselActivity(
            val waypointId: Long?,
            val clickedParcelIndex: Int,
            val scanStatuses: List<String?>?,
        ) : SideEffect()
        /**
         * Both parcel lists are non-null but may be empty.
         */
        data class StartProofOfPickupActivity(
            val waypointId: Long?,
            val successParcels: List<Parcel>,
            val failedParcels: List<Parcel>,
        ) : SideEffect()
        data class ShowToast(val message: String) : SideEffect()
    }
}
