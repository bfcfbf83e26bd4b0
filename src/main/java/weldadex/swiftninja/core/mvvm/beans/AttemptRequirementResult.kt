/*
 * Holds the failure reasons and signature requirement for a delivery attempt.
 */
package weldadex.swiftninja.core.mvvm.beans

import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonDto

data class AttemptRequirementResult(
    val failureReasonDtoList: List<FailureReasonDto>,
    val requireSignature: Boolean,
)
