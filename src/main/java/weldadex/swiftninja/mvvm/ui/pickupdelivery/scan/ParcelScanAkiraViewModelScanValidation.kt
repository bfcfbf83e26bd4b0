package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan

import org.orbitmvi.orbit.syntax.Syntax
import weldadex.swiftninja.core.mvvm.enums.ScanValidationResult

/**
 * Passes host, result and a possibly null scan through unchanged, adding no logic.
 */
internal suspend fun ParcelScanAkiraViewModel.handleScanValidationResult(
    host: Syntax<ParcelScanAkiraState, ParcelScanAkiraSideEffect>,
    result: ScanValidationResult,
    inputScan: String?,
) {
    onScanValidationResult(host, result, inputScan)
}
