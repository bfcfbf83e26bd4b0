/*
 * Events split into two sealed branches: Action cases carry lifecycle and click input, OnCreate
 * supplying the ids, while the one SideEffect case passes route and waypoint ids onward.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication

sealed class PickQrCodeEvent {
    sealed class Action : PickQrCodeEvent() {
        data class OnCreate(
            val routeId: Long?,
            val waypointId: Long,
            val isFromSidePanel: Boolean,
        ) : Action()

        data object OnResume : Action()

        data object OnPause : Action()

        data object OnClickCollectParcels : Action()

        data object OnDestroy : Action()
    }

    sealed class SideEffect : PickQrCodeEvent() {
        /**
         * Unlike in OnCreate, waypointId is nullable here.
         */
        data class StartPickupListActivity(val routeId: Long?, val waypointId: Long?) : SideEffect()
    }
}
