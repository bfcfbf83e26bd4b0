/*
 * Gson model of a single chat message with its chat ID and timestamps.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only readTime is nullable, so it may be null.
 */
data class ChatMessage(
    @SerializedName("message_id") val messageId: Long,
    @SerializedName("message") val message: String,
    @SerializedName("chat_id") val chatId: Long,
    @SerializedName("updated_at") val updatedAt: Long,
    @SerializedName("read_time") val readTime: Long?
)
