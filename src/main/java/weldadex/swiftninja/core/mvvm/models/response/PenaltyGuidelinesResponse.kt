/*
 * Wraps PenaltyGuidelineData read from the "data" key; errorMessage and description carry no
 * serialized names and default to null.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class PenaltyGuidelinesResponse(
    @field:SerializedName("data")
    val penalties: PenaltyGuidelineData?,

    val errorMessage: String? = null,
    val description: String? = null,
)
