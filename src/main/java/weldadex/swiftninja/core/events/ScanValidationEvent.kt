/*
 * Event payload for checking a scanned input string against a ScanValidationResult. The parcel is
 * nullable, and isApiTimeout flags whether the API call timed out.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.enums.ScanValidationResult

data class ScanValidationEvent(
        val inputScan: String,
        val result: ScanValidationResult,
        val parcel: Parcel?,
        val isApiTimeout: Boolean
)
