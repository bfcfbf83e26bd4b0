/*
 * Holds DPJob entries read from the data key; errorMessage and description have no SerializedName,
 * so they bind to JSON keys with those exact names.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.core.mvvm.domain.model.DPJob

data class DpJobResponse(
    @SerializedName("data")
    val dpJobsData: List<DPJob>? = null,
    val errorMessage: String? = null,
    val description: String? = null
)
