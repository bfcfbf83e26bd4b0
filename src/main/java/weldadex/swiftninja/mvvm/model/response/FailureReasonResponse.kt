/*
 * Holds failure reason data or error text; each field defaults to null, so an absent JSON key
 * leaves it null.
 */
package weldadex.swiftninja.mvvm.model.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class FailureReasonResponse(
    val data: FailureReasonData? = null,
    val errorMessage: String? = null,
    val description: String? = null
)
