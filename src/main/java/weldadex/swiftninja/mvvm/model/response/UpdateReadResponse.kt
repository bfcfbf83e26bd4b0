/*
 * Reports which message ids were marked read, along with the read time as a Long.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class UpdateReadResponse(
    @SerializedName("message_ids")
    val messageIds: List<Long>,
    @SerializedName("read_time")
    val readTime: Long
)
