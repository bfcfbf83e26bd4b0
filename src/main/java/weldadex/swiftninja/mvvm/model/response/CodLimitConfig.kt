/*
 * Gson config holding a limit under the JSON key "LIMIT", defaulting to -1.0 when unset.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class CodLimitConfig(
    @SerializedName("LIMIT")
    val limit: Double = -1.0
)
