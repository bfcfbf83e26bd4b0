/*
 * Gson maps the message_ids and read_time JSON keys onto message ids and a read time.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class UpdateReadResponse(
    @SerializedName("message_ids")
    val messageIds: List<Long>,
    @SerializedName("read_time")
    val readTime: Long
)
