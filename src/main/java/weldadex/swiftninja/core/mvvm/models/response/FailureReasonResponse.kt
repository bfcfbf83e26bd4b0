/*
 * Same shape as the requirement response, but it wraps failure reason data instead.
 */
package weldadex.swiftninja.core.mvvm.models.response

data class FailureReasonResponse(
    val data: FailureReasonData? = null,
    val errorMessage: String? = null,
    val description: String? = null,
)
