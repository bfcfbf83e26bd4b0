/*
 * A page of chat messages from the chat_messages key, with count and page fields shaped like the
 * chat list.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage

data class LoadChatMessagesResponse(
    @SerializedName("chat_messages")
    val chatMessages: List<ChatMessage>,
    @SerializedName("count")
    val count: Int,
    @SerializedName("page")
    val page: Int,
)
