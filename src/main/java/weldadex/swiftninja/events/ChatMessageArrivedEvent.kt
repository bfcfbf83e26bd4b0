/*
 * Describes an arriving chat message, with Gson mapping snake_case JSON keys onto these
 * properties. Gson fills the fields without running the constructor, so a missing key can still
 * leave a non-null property null or zero.
 */
package weldadex.swiftninja.events

import com.google.gson.annotations.SerializedName

data class ChatMessageArrivedEvent(
    @SerializedName("chat_id")
    val chatId: Long,
    @SerializedName("message_id")
    val messageId: Long,
    @SerializedName("from_id")
    val fromId: Long,
    @SerializedName("from_name")
    val fromName: String,
    @SerializedName("from_id_type")
    val fromIdType: String,
    @SerializedName("tracking_id")
    val trackingId: String,

    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("message")
    var message: String
)
