/*
 * Request body pairing a list of message IDs with one shared read time, serialized by Gson.
 */
package weldadex.swiftninja.mvvm.model.request

import com.google.gson.annotations.SerializedName

data class UpdateReadRequest(
    @SerializedName("message_ids")
    val messageIds: List<Long>,

    @SerializedName("read_time")
    val readTime: Long
)
