/*
 * Actions go into PudoPickupQrCodeInViewModel.action; its only side effect,
 * StartPickupScanActivity, is emitted for OnClickNext.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein

sealed class PudoPickupQrCodeInEvent {

    sealed class Action : PudoPickupQrCodeInEvent() {
        data class OnCreate(val waypointId: Long) : Action()
        object OnDestroy : Action()
        object OnClickNext : Action()
    }

    sealed class SideEffect : PudoPickupQrCodeInEvent() {
        object StartPickupScanActivity : SideEffect()
    }
}
