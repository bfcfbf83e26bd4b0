package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan

import mvi.ContainerHost
import weldadex.swiftninja.core.mvvm.enums.ScanValidationResult

/**
 * Passes host, result and a possibly null scan through unchanged, adding no logic.
 */
internal suspend fun ParcelScanAkiraViewModel.handleScanValidationResult(
    host: ContainerHost<ParcelScanAkiraState, ParcelScanAkiraSideEffect>,
    result: ScanValidationResult,
    inputScan: String?,
) {
    onScanValidationResult(host, result, inputScan)
}
