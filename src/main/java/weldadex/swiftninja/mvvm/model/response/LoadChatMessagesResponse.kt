/*
 * Holds one page of messages from the "chat_messages" key along with the "count" and "page"
 * integers, in the same shape as the chat list response.
 */
package weldadex.swiftninja.mvvm.model.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class LoadChatMessagesResponse(
    @SerializedName("chat_messages")
    val chatMessages: List<ChatMessage>,

    @SerializedName("count")
    val count: Int,

    @SerializedName("page")
    val page: Int
)
