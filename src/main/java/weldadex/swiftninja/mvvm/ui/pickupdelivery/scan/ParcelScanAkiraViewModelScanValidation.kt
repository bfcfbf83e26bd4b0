/*
 * Runs the view model's onScanValidationResult inside the given Orbit Syntax scope, passing along
 * the validation result and the scanned text.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan

import org.orbitmvi.orbit.syntax.Syntax
import weldadex.swiftninja.core.mvvm.enums.ScanValidationResult

internal suspend fun ParcelScanAkiraViewModel.handleScanValidationResult(
    host: Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>,
    result: ScanValidationResult,
    inputScan: String?,
) {
    // A null scan is passed on as an empty string.
    with(host) { onScanValidationResult(result, inputScan.orEmpty()) }
}
