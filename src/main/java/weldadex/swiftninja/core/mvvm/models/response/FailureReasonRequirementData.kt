/*
 * Wraps the list that Gson reads from the failure_reason_requirements key of a response body.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirement

data class FailureReasonRequirementData(
    @SerializedName("failure_reason_requirements")
    val failureReasonRequirements: List<FailureReasonRequirement>,
)
