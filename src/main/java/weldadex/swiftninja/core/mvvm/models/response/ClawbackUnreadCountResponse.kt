package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * The number of clawbacks the driver has not acknowledged; null when the body carries none.
 */
data class ClawbackUnreadCountResponse(
    @SerializedName("count")
    val count: Int? = null
)
