package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import app.config.ScanResult
import mvi.ContainerHost
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.enums.ScanValidationResult
import weldadex.swiftninja.core.rest.DSApi

@OptIn(ExperimentalMaterialApi::class)
class ParcelScanAkiraViewModel(
    private val dsApi: DSApi,
    private val deliveryScanUseCase: DeliveryScanUseCase,
) : MviViewModel<ParcelScanAkiraViewState, ParcelScanAkiraEvent.Action, ParcelScanAkiraEvent.SideEffect>() {

    private suspend fun ContainerHost<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.validateEndScan(
        vehicleNumberValidated: Boolean = false,
        mpsValidated: Boolean = false
    ) {
        // Checks run in a fixed priority: incomplete MPS, then vehicle number, then van inbound
        // discrepancy. Only the first match opens its sheet. The flags let a caller skip a check
        // the user has already confirmed when re-entering.
        if (state.hasIncompleteMps && !mpsValidated) {
            updateState {
                state.copy(
                    bottomSheetValue = ModalBottomSheetValue.Expanded
                )
            }
        } else if (state.isVehicleRouteMatchingEnabled && !state.isVehicleNumberValid && !vehicleNumberValidated) {
            updateState {
                state.copy(
                    isOpenManualValidationSheet = true
                )
            }
        } else if (state.hasDiscrepancyVanInboundScan) {
            updateState {
                state.copy(isOpenNoVanInboundInTripSheet = true)
            }
        } else {
            // Reached only when no check is pending, so submission never happens while a sheet is
            // due.
            submitVanInboundScan()
        }
    }

    private suspend fun ContainerHost<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.validatePickupScan() {
        // Any parcel still to scan asks for confirmation instead of moving on.
        if (state.toScanParcels.isNotEmpty()) {
            updateState {
                state.copy(
                    bottomSheetValue = ModalBottomSheetValue.Expanded
                )
            }
        } else {
            goToNextPage()
        }
    }

    private suspend fun ContainerHost<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.validateScanAsync(
        inputScan: String,
        isNetworkAvailable: Boolean
    ) {
        // A stamp ID resolves to its parcel: the pending scan is replaced by the parcel's tracking ID
        var foundParcel = state.trackingIdParcelMap[inputScan]
            ?: state.stampIdParcelMap[inputScan]?.also { parcel ->
                updateState {
                    state.copy(pendingInputScans = state.pendingInputScans - inputScan + parcel.trackingId)
                }
            }

        // Van inbound leaves the decision to the use case even when no parcel matched, and reports
        // under the raw input.
        if (state.scanType == ScanResult.VAN_INBOUND_SCAN) {
            deliveryScanUseCase.proceedScan(
                foundParcel,
                state,
                { onScanValidationResult(it, inputScan) }
            )
        } else {
            foundParcel?.let { foundParcel ->
                val scanValidationResult = if (state.scannedParcels.contains(foundParcel))
                    ScanValidationResult.DUPLICATE
                else
                    ScanValidationResult.FOUND_LOCAL

                // Reported under the tracking ID, so a stamp-ID scan is recorded by its parcel's
                // tracking ID.
                onScanValidationResult(
                    scanValidationResult,
                    foundParcel.trackingId
                )

                return
            }

            if (isNetworkAvailable) {
                validateTrackingIdViaApi(scan = inputScan)
            } else {
                onScanValidationResult(
                    ScanValidationResult.NOT_FOUND_LOCAL_OFFLINE_VALID,
                    inputScan
                )
            }
        }
    }

    private suspend fun ContainerHost<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.validateTrackingIdViaApi(
        scan: String
    ) {
        try {
            val response = dsApi.getOrderStatus(scan).execute()
            val book = response.a()
            // Only a 200 with a body is judged on its data; anything else counts as invalid.
            if (response.f() && response.b() == 200 && book != null) {
                // A valid scan with a granular status is in the system, one without it is not, and
                // an invalid scan with a status is rejected.
                if (book.data.isValidScan() && book.data.granularStatus != null) {
                    onScanValidationResult(
                        ScanValidationResult.SERVER_VALID_IN_SYSTEM,
                        scan
                    )
                } else if (book.data.isValidScan() && book.data.granularStatus == null) {
                    onScanValidationResult(
                        ScanValidationResult.SERVER_VALID_NOT_IN_SYSTEM,
                        scan
                    )
                } else if (book.data.granularStatus != null) {
                    onScanValidationResult(
                        ScanValidationResult.REJECT,
                        scan
                    )
                }
            } else {
                onScanValidationResult(
                    ScanValidationResult.SERVER_INVALID,
                    scan
                )
            }
        } catch (e: Exception) {
            onScanValidationResult(
                ScanValidationResult.SERVER_INVALID,
                scan
            )
        }
    }

}
