/*
 * Wraps a list of FailureReason objects; with no SerializedName, the JSON key must be exactly
 * failureReasons.
 */
package weldadex.swiftninja.mvvm.model.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import weldadex.swiftninja.mvvm.domain.model.FailureReason

@Keep
@StabilityInferred(parameters = 0)
data class FailureReasonData(
    val failureReasons: List<FailureReason>
)
