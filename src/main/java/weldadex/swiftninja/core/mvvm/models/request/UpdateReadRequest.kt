/*
 * Pairs a list of message ids with one read time, given as a Long, that applies to every listed
 * message.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class UpdateReadRequest(
    @SerializedName("message_ids") val messageIds: List<Long>,
    @SerializedName("read_time") val readTime: Long
)
