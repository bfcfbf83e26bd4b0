/*
 * Holds the Long message id that Gson reads from the message_id key.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class SendChatMessageResponse(
    @SerializedName("message_id")
    val messageId: Long
)
