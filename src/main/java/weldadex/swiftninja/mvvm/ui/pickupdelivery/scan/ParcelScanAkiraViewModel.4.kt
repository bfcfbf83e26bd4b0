package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan

import androidx.compose.material.ModalBottomSheetValue
import mvi.ContainerHost
import mvi.StateScope
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Scan
import weldadex.swiftninja.core.mvvm.enums.ScanValidationResult
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom

class ParcelScanAkiraViewModel(
        private val scanRepository: ScanRepository
) : MviViewModel<ParcelScanAkiraViewState, ParcelScanAkiraEvent.Action, ParcelScanAkiraEvent.SideEffect>() {

    /**
     * Moves the parcel from the to-scan list to the front of the scanned list, so the newest scan
     * comes first. It also clears the code from the pending and removed tracking ID lists.
     */
    private fun StateScope<ParcelScanAkiraViewState>.markParcelScanned(
            inputScan: String,
            foundParcel: Parcel
    ): ParcelScanAkiraViewState = state.copy(
                pendingInputScans = state.pendingInputScans - inputScan,
                toScanParcels = state.toScanParcels - foundParcel,
                scannedParcels = listOf(foundParcel) + state.scannedParcels,
                removedTrackingIds = state.removedTrackingIds - inputScan
        )

    /**
     * Adds a parcel built from the current waypoint and the scanned code to the front of the
     * scanned list. The to-scan list is left unchanged.
     */
    private fun StateScope<ParcelScanAkiraViewState>.addExtraParcel(inputScan: String): ParcelScanAkiraViewState =
        state.copy(
            pendingInputScans = state.pendingInputScans - inputScan,
            scannedParcels = listOf(ParcelUtilRoom.getExtraParcel(state.waypoint, inputScan)) + state.scannedParcels,
            removedTrackingIds = state.removedTrackingIds - inputScan
        )

    /**
     * Produces the same state as addExtraParcel.
     */
    private fun StateScope<ParcelScanAkiraViewState>.addExtraParcelAgain(inputScan: String): ParcelScanAkiraViewState =
        state.copy(
                pendingInputScans = state.pendingInputScans - inputScan,
                scannedParcels = listOf(ParcelUtilRoom.getExtraParcel(state.waypoint, inputScan)) + state.scannedParcels,
                removedTrackingIds = state.removedTrackingIds - inputScan
        )

    /**
     * Each dialog builder also drops the code from pendingInputScans. Otherwise a later scan of
     * the same code would be reported as a duplicate by proceedWithScan.
     */
    private fun StateScope<ParcelScanAkiraViewState>.showTidNotFound(inputScan: String): ParcelScanAkiraViewState =
        state.copy(
                dialogStateValue = ModalBottomSheetValue.Expanded,
                dialogMessageRes = R.string.tid_not_found,
                dialogMessageText = R.string.tid_not_found_message,
                pendingInputScans = state.pendingInputScans - inputScan,
                dialogInputScan = inputScan
        )

    /**
     * Only clears the pending mark. No dialog opens and no list of parcels changes.
     */
    private fun StateScope<ParcelScanAkiraViewState>.removePendingInput(inputScan: String): ParcelScanAkiraViewState =
        state.copy(
            pendingInputScans = state.pendingInputScans - inputScan
        )

    private fun StateScope<ParcelScanAkiraViewState>.showTidRejected(inputScan: String): ParcelScanAkiraViewState =
        state.copy(
            dialogStateValue = ModalBottomSheetValue.Expanded,
            dialogMessageRes = R.string.tid_rejected,
            dialogMessageText = R.string.tid_rejected_message,
            pendingInputScans = state.pendingInputScans - inputScan,
            dialogInputScan = inputScan
        )

    private fun StateScope<ParcelScanAkiraViewState>.showDuplicatedTid(inputScan: String): ParcelScanAkiraViewState =
        state.copy(
            dialogStateValue = ModalBottomSheetValue.Expanded,
            dialogMessageRes = R.string.duplicated_tid,
            dialogMessageText = R.string.duplicated_tid_message,
            pendingInputScans = state.pendingInputScans - inputScan,
            dialogInputScan = inputScan
        )

    /**
     * Unlike the plain error dialogs, this one also sets a tracking ID label resource.
     */
    private fun StateScope<ParcelScanAkiraViewState>.showHubInboundRequired(inputScan: String): ParcelScanAkiraViewState =
        state.copy(
                dialogStateValue = ModalBottomSheetValue.Expanded,
                dialogMessageRes = R.string.hub_inbound_required_title,
                dialogMessageText = R.string.hub_inbound_required_desc,
                dialogMessageTrackingIdRes = R.string.lbl_hub_inbounded,
                dialogInputScan = inputScan,
                pendingInputScans = state.pendingInputScans - inputScan
        )

    private fun StateScope<ParcelScanAkiraViewState>.showParcelSweepRequired(inputScan: String): ParcelScanAkiraViewState =
        state.copy(
                dialogStateValue = ModalBottomSheetValue.Expanded,
                dialogMessageRes = R.string.parcel_sweep_required_title,
                dialogMessageText = R.string.parcel_sweep_required_desc,
                dialogMessageTrackingIdRes = R.string.lbl_parcel_swept,
                dialogInputScan = inputScan,
                pendingInputScans = state.pendingInputScans - inputScan
        )

    private fun StateScope<ParcelScanAkiraViewState>.showHubInboundParcelSweepRequired(
            inputScan: String
    ): ParcelScanAkiraViewState = state.copy(
                dialogStateValue = ModalBottomSheetValue.Expanded,
                dialogMessageRes = R.string.hub_inbound_parcel_sweep_required_title,
                dialogMessageText = R.string.hub_inbound_parcel_sweep_required_desc,
                dialogMessageTrackingIdRes = R.string.lbl_hub_inbounded_parcel_swept,
                dialogInputScan = inputScan,
                pendingInputScans = state.pendingInputScans - inputScan
        )

    /**
     * The parcel is shown in a dialog and still recorded. It goes to the front of both the scanned
     * and unknown lists.
     */
    private fun StateScope<ParcelScanAkiraViewState>.showParcelNotInRoute(
            inputScan: String,
            extraParcel: Parcel
    ): ParcelScanAkiraViewState = state.copy(
                dialogStateValue = ModalBottomSheetValue.Expanded,
                dialogMessageRes = R.string.parcel_not_in_route_title,
                dialogMessageText = R.string.set_aside_header_message,
                pendingInputScans = state.pendingInputScans - inputScan,
                dialogInputScan = inputScan,
                scannedParcels = listOf(extraParcel) + state.scannedParcels,
                unknownParcels = listOf(extraParcel) + state.unknownParcels,
                removedTrackingIds = state.removedTrackingIds - inputScan
        )

    /**
     * Throws if routeId or waypointId is null, so callers must only persist once both are set.
     */
    private suspend fun ContainerHost<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.persistScan(
            scanStatus: String,
            inputScan: String
    ) {
        scanRepository.insertScan(
            Scan(
                barcode = inputScan,
                // Falls back to a pickup scan when the state has no scan type
                action = state.scanType?.name ?: "PICKUP_SCAN",
                status = scanStatus,
                routeId = state.routeId!!,
                waypointId = state.waypointId!!
            )
        )
    }

    private suspend fun ContainerHost<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.proceedWithScan(
            inputScan: String,
            isNetworkAvailable: Boolean
    ) {
        // A scan that is pending or already scanned is reported as a duplicate and not validated again
        if (state.pendingInputScans.contains(inputScan) || state.scannedIds.contains(inputScan) ||
                state.scannedStampIds.contains(inputScan)) {
            onScanValidationResult(ScanValidationResult.DUPLICATE, inputScan)
            return
        }
        // The code is marked pending before validation starts. A repeat scan that arrives while
        // validation is running then hits the duplicate check above.
        updateState {
            state.copy(
                pendingInputScans = state.pendingInputScans + inputScan
            )
        }
        validateScanAsync(inputScan, isNetworkAvailable)
    }
}
