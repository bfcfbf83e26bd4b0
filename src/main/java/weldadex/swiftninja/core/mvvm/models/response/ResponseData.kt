/*
 * Wraps the single estimated_count value from a JSON response as an Int.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class ResponseData (
    @SerializedName("estimated_count") val estimatedCount: Int
)
