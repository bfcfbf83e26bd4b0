/*
 * Maps the reply's message_id JSON key to a Long message identifier.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class SendChatMessageResponse(
    @SerializedName("message_id")
    val messageId: Long
)
