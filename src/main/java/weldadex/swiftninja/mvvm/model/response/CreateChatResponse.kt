/*
 * Gson response that carries only a chat ID.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class CreateChatResponse(
    @SerializedName("chat_id") val chatId: Long
)
