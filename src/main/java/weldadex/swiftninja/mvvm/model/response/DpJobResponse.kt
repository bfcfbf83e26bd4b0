/*
 * Wraps DP jobs read from the JSON "data" key, with an optional error message and description, all
 * null by default.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.core.mvvm.domain.model.DPJob

data class DpJobResponse(
    @SerializedName("data")
    val dpJobsData: List<DPJob>? = null,
    val errorMessage: String? = null,
    val description: String? = null
)
