package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan

import androidx.compose.material.ModalBottomSheetValue
import app.config.AttemptScenarioType
import app.config.ScanOutcome
import java.util.Locale
import mvi.ContainerHost
import mvi.StateScope
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.domain.model.ExtraDetail
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraEvent.Action
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraEvent.SideEffect
import service.ServiceManager

class ParcelScanAkiraViewModel(
    private val parcelRepository: ParcelRepository,
    private val extraDetailRepository: ExtraDetailRepository,
    private val pudoPickupUseCase: PudoPickupUseCase,
    private val mServiceManager: ServiceManager,
) : MviViewModel<ParcelScanAkiraViewState, Action, SideEffect>() {

    // Shows the waypoint sync dialog and records when the sync happened.
    private fun fcmWaypointSyncEventState(scope: StateScope<ParcelScanAkiraViewState>): ParcelScanAkiraViewState {
        return scope.state.copy(
            showWaypointSyncDialog = true,
            wpSyncTimeMillis = getCurrentTimeMillis()
        )
    }

    private suspend fun ContainerHost<ParcelScanAkiraViewState, SideEffect>.onForceEndScanClicked() {
        // The POP v2 flow stays on this screen and shows the failed-parcel sheet. Other flows
        // leave through GoToFailedParcelsList.
        if (state.waypoint?.isPopV2Flow() == true) {
            updateState {
                state.copy(
                    showEndWahScanFailDialog = ModalBottomSheetValue.Hidden,
                    showFailedParcelList = ModalBottomSheetValue.Expanded
                )
            }
        } else {
            if (state.attemptScenarioType == AttemptScenarioType.PUDO_PICKUP) {
                // This call finishes before the navigation below. A missing waypointId is sent as
                // 0.
                pudoPickupUseCase.startPudoPickupAttempt(
                    waypointId = state.waypointId ?: 0L,
                    scannedParcels = state.scannedParcels,
                    toScanParcels = state.toScanParcels,
                    routeId = state.routeId
                )
            }
            sideEffect(SideEffect.GoToFailedParcelsList)
        }
    }

    private suspend fun ContainerHost<ParcelScanAkiraViewState, SideEffect>.onInputScan(
        inputScan: String,
        isNetworkAvailable: Boolean
    ) {
        // This check runs before the input is validated, so "scanall" in any letter case bypasses
        // isLegitInputScan when the dev menu allows it.
        if (state.devMenuScanAllEnabled && inputScan.equals("scanall", ignoreCase = true)) {
            scanAll()
            return
        }

        if (!isLegitInputScan(inputScan)) {
            return
        }

        // Locale.ROOT keeps the uppercasing of tracking IDs the same whatever the device locale
        // is.
        val scanInput = inputScan.uppercase(Locale.ROOT)

        if (state.canProceedWithScan()) {
            // This runs before the scan is processed, and only when the scan is allowed.
            logFirstPickupTime()
            proceedWithScan(scanInput, isNetworkAvailable)
        } else {
            // Play error sound and vibration for pending parcel scan error
            sideEffect(
                SideEffect.PlaySoundAndVibrateWithPattern(
                    outcome = ScanOutcome.ERROR,
                    vibrationDuration = 1500
                )
            )

            updateState {
                // The raw input is stored here, before it is uppercased.
                state.copy(
                    scanErrorSheetState = ModalBottomSheetValue.Expanded,
                    scanErrorTitle = R.string.tid_not_scanned,
                    scanErrorBody = R.string.scan_pending_parcel_message,
                    lastScannedParcelMixState = inputScan
                )
            }
        }
    }

    private suspend fun ContainerHost<ParcelScanAkiraViewState, SideEffect>.onParcelStampUpdate(
        updatedParcel: Parcel
    ) {
        var scannedParcelFromToScanList = false
        var existingParcel =
            state.toScanParcels.firstOrNull { it.trackingId == updatedParcel.trackingId }

        // If parcel is NOT found in the parcels to be scanned (toScanParcels), look in the scanned parcels instead
        if (existingParcel == null) {
            existingParcel =
                state.scannedParcels.firstOrNull { it.trackingId == updatedParcel.trackingId }

        } else {
            scannedParcelFromToScanList = true
        }

        // A tracking ID found in neither list ends the update here, so no stamp records or parcel
        // rows change.
        val parcelToBeModified = existingParcel ?: return

        // If updated parcel previously has a stamp, delete associated ExtraDetail record
        parcelToBeModified.stampId?.let { previousStampId ->
            extraDetailRepository.deleteByTrackingIdAndStampId(
                trackingId = parcelToBeModified.trackingId,
                stampId = previousStampId
            )
        }

        // If updated parcel has a stamp, add associated ExtraDetail record
        updatedParcel.stampId?.let {
            // The old record is deleted before this insert, so re-applying the same stamp still
            // leaves one record for the pair.
            extraDetailRepository.insert(
                extraDetail = ExtraDetail(
                    trackingId = updatedParcel.trackingId,
                    stampId = updatedParcel.stampId
                )
            )
        }

        // Update stamp id
        parcelToBeModified.stampId = updatedParcel.stampId
        parcelRepository.update(parcelToBeModified)

        // If updated parcel was found in the toScanParcels immediately also accept the scan
        if (scannedParcelFromToScanList) {
            // Only a parcel still waiting in toScanParcels is accepted right away. Network
            // availability is passed as false on this path.
            proceedWithScan(parcelToBeModified.trackingId, false)
        }
    }

    private suspend fun ContainerHost<ParcelScanAkiraViewState, SideEffect>.onRefreshScreen() {
        val routeId = state.routeId
        // The download is started only when a route is known. Without one, the sync dialog is
        // simply dismissed.
        if (routeId != null) {
            val parameters = HashMap<String, Any>()
            parameters["dataDownloadType"] = "SYNC_BY_ROUTES_ID"
            parameters["routeIdToSync"] = routeId.toLong()

            mServiceManager.initiateService(
                DataDownloadService::class.java,
                parameters,
                "DataDownloadService"
            )
            // Nothing here clears isLoading.
            updateState {
                state.copy(
                    isLoading = true
                )
            }
        } else {
            updateState {
                state.copy(
                    showWaypointSyncDialog = false,
                )
            }
        }
    }

}
