/*
 * Carries the requirement data plus an optional error message and description, each null by
 * default.
 */
package weldadex.swiftninja.core.mvvm.models.response

data class FailureReasonRequirementResponse(
    val data: FailureReasonRequirementData? = null,
    val errorMessage: String? = null,
    val description: String? = null,
)
