/*
 * Gson body listing the chat IDs whose messages are requested.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class ListChatMessagesRequest(
    @SerializedName("chat_ids") val chatIds: List<Long>
)
