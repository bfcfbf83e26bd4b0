/*
 * Holds the estimated count that Gson reads from the estimated_count JSON key.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class ResponseData(
    @SerializedName("estimated_count")
    val estimatedCount: Int
)
