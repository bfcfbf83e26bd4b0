/*
 * Immutable screen state for parcels left unscanned at a waypoint, with defaults for a pickup
 * scan, the full-list failure type and both bottom sheets hidden. Updates are meant to go through
 * copy, so the derived button flag is recomputed from the current parcel list.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist

import androidx.compose.material.ModalBottomSheetValue
import app.config.AttemptScenarioType
import app.config.ScanResult
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonEvent

data class FailedParcelsListViewState(
    val waypointId: Long? = null,
    val waypoint: Waypoint? = null,
    val scanType: String = ScanResult.PICKUP_SCAN.toString(),
    val jobMode: String = "PICK_UP",
    val attemptScenarioType: AttemptScenarioType? = null,
    val unscannedParcels: List<Parcel> = listOf(),
    val scannedParcelsSize: Int = 0,
    val selectedParcel: Parcel? = null,
    val drawerState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerGPSState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val failType: SelectFailureReasonEvent.FailType = SelectFailureReasonEvent.FailType.UNSCANNED_PARCELS,
    val showBulkSelection: Boolean = true
) {
    /**
     * True only when every unscanned parcel has a failure reason set, so a single parcel with a
     * null reason disables it; an empty list gives true because all on an empty collection returns
     * true.
     */
    val isButtonEnabled: Boolean
        get() = unscannedParcels.all { it.failureReasonId != null }
}
