/*
 * Immutable snapshot of the handover-scan screen, where all three drawers start hidden and dpJobId
 * defaults to 0. scanningEnabled derives from the drawer states whether the scanner should run.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover

import androidx.compose.material.ModalBottomSheetValue

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

data class PudoScanHandoverCodeViewState(
    val handoverCode: String? = null,
    val waypointId: Long? = null,
    val waypoint: Waypoint? = null,
    val dpJobId: Long = 0,
    val drawerInvalidHandoverCodeState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerFailPickupState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerFailureReasonState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
) {
    /**
     * This is true only when none of the three drawers is expanded or half-expanded.
     */
    fun scanningEnabled(): Boolean =
        drawerInvalidHandoverCodeState == ModalBottomSheetValue.Hidden &&
            drawerFailPickupState == ModalBottomSheetValue.Hidden &&
            drawerFailureReasonState == ModalBottomSheetValue.Hidden
}
