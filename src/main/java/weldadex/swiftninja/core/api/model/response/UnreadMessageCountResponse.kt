package weldadex.swiftninja.core.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * The number of unread messages; a missing key leaves null.
 */
data class UnreadMessageCountResponse(
    @SerializedName("data")
    val data: Data? = null
) {
    data class Data(
        @SerializedName("count")
        val count: Long? = null
    )
}
