package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan

import app.config.OrderTag
import app.config.ScanOutcome
import app.config.ScanResult
import mvi.ContainerHost
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.enums.ScanValidationResult
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import toast.ToastType

class ParcelScanAkiraViewModel :
    MviViewModel<ParcelScanAkiraViewState, ParcelScanAkiraEvent.Action, ParcelScanAkiraEvent.SideEffect>() {

    // Updates the state for a scan's validation result, then emits the matching sounds and toasts.
    private suspend fun ContainerHost<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.onScanValidationResult(
        result: ScanValidationResult,
        inputScan: String
    ) {
        when (result) {
            ScanValidationResult.FOUND_LOCAL -> {
                val parcel =
                    state.trackingIdParcelMap[inputScan] ?: state.stampIdParcelMap[inputScan]!!
                updateState { onScanValidationResultLambda24(inputScan, parcel, this) }
                // Only this branch persists the scan as VALID. Offline-valid and server-known
                // scans are stored as NON_VALID, and the remaining outcomes are not persisted at
                // all.
                persistScan(ScanResult.VALID.toString(), inputScan)

                // A parcel that failed earlier and is now scanned gets its failure cleared on both
                // the parcel and its job. Either the id or the text being set is enough to trigger
                // this.
                if (parcel.failureReasonId != null || parcel.failureReason != null) {
                    resetParcelFailureReason(parcel)
                    resetJobFailureReason(parcel)
                }
                if (ParcelUtilRoom.hasGivenOrderTag(parcel, OrderTag.PRIOR).not()) {
                    // Hides a priority toast left over from an earlier scan so it does not stay on
                    // screen for an ordinary parcel.
                    sideEffect(ParcelScanAkiraEvent.SideEffect.HidePriorToast)
                    sideEffect(
                        ParcelScanAkiraEvent.SideEffect.PlaySound(
                            ScanOutcome.SUCCESS
                        )
                    )
                } else {
                    // Parcels tagged PRIOR get a persistent toast plus sound and vibration instead
                    // of the plain success sound.
                    sideEffect(ParcelScanAkiraEvent.SideEffect.ShowPriorToast)
                    sideEffect(
                        ParcelScanAkiraEvent.SideEffect.PlaySoundAndVibrate(
                            ScanOutcome.PRIORITY, 1000
                        )
                    )
                }
                // The wording depends on whether the phone camera or another scanner produced the
                // scan.
                val succesMessageResId = if (state.isPhoneCameraScan) {
                    R.string.successfully_scanned
                } else {
                    R.string.successfully_added
                }
                sideEffect(
                    ParcelScanAkiraEvent.SideEffect.ShowToastByResId(
                        ToastType.SUCCESS,
                        succesMessageResId
                    )
                )
            }

            ScanValidationResult.NOT_FOUND_LOCAL_OFFLINE_VALID -> {
                updateState { onScanValidationResultLambda25(inputScan, this) }
                persistScan(ScanResult.NON_VALID.toString(), inputScan)
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.SUCCESS))

                val messageResId = if (state.isPhoneCameraScan) {
                    R.string.successfully_scanned
                } else {
                    R.string.successfully_added
                }
                sideEffect(
                    ParcelScanAkiraEvent.SideEffect.ShowToastByResId(
                        ToastType.SUCCESS,
                        messageResId
                    )
                )
            }

            // The server knows this parcel but it is not part of the current waypoint. It is still
            // treated as a success.
            ScanValidationResult.SERVER_VALID_IN_SYSTEM -> {
                updateState { onScanValidationResultLambda26(inputScan, this) }
                persistScan(ScanResult.NON_VALID.toString(), inputScan)
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.SUCCESS))
                sideEffect(
                    ParcelScanAkiraEvent.SideEffect.ShowToastByResId(
                        ToastType.SUCCESS,
                        R.string.parcel_not_in_current_waypoint
                    )
                )
            }

            // This outcome only plays the error sound and persists nothing.
            ScanValidationResult.SERVER_VALID_NOT_IN_SYSTEM -> {
                updateState { onScanValidationResultLambda27(inputScan, this) }
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.ERROR))
            }

            ScanValidationResult.SERVER_INVALID -> {
                updateState { onScanValidationResultLambda28(inputScan, this) }
                sideEffect(
                    ParcelScanAkiraEvent.SideEffect.ShowToastByResId(
                        ToastType.ERROR,
                        R.string.general_api_error_message
                    )
                )
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.ERROR))
            }

            ScanValidationResult.REJECT -> {
                updateState { onScanValidationResultLambda29(inputScan, this) }
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.ERROR))
            }

            ScanValidationResult.DUPLICATE -> {
                updateState { onScanValidationResultLambda30(inputScan, this) }
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.DUPLICATE))
            }

            ScanValidationResult.REJECT_NOT_HUB_INBOUNDED -> {
                updateState { onScanValidationResultLambda31(inputScan, this) }
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.ERROR))
            }

            ScanValidationResult.REJECT_NOT_PARCEL_SWEEP -> {
                updateState { onScanValidationResultLambda32(inputScan, this) }
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.ERROR))
            }

            ScanValidationResult.REJECT_NOT_HUB_INBOUNDED_AND_PARCEL_SWEEP -> {
                updateState { onScanValidationResultLambda33(inputScan, this) }
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.ERROR))
            }

            ScanValidationResult.NON_ORDER_SCAN -> {
                // Non-order scans are looked up as extra parcels on the current waypoint, and the
                // result is stored in state.
                val job = ParcelUtilRoom.getExtraParcel(
                    state.waypoint,
                    inputScan
                )
                updateState { onScanValidationResultLambda34(inputScan, job, this) }
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.ERROR))
            }
        }
    }

}
