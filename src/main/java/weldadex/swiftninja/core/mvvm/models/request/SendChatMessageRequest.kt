package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

/**
 * The text of a chat message the driver sends.
 */
data class SendChatMessageRequest(
    @SerializedName("content")
    val content: String
)
