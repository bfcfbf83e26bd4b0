/*
 * Gson model of one chat, mapping snake_case JSON keys onto camelCase properties.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

/**
 * Both ends of the chat carry an ID, an ID type string and a name, and each ChatDetails entry
 * repeats that trio for one participant.
 */
data class Chat(
    @SerializedName("chat_id") val chatId: Long,
    @SerializedName("to_id") val toId: Long,
    @SerializedName("to_id_type") val toIdType: String,
    @SerializedName("to_name") val toName: String,
    @SerializedName("from_id") val fromId: Long,
    @SerializedName("from_id_type") val fromIdType: String,
    @SerializedName("from_name") val fromName: String,
    @SerializedName("tracking_id") val trackingId: String,
    @SerializedName("updated_at") val updatedAt: Long,
    @SerializedName("unread_count") val unreadCount: Long,
    @SerializedName("participants_chat_details") val participantsChatDetails: List<ChatDetails>
)
