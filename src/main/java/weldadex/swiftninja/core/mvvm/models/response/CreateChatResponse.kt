/*
 * Holds the chat_id from a JSON response, read as a Long.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class CreateChatResponse(
    @SerializedName("chat_id") val chatId: Long,
)
