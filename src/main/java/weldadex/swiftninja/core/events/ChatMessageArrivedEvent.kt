/*
 * Gson SerializedName maps each field to a snake_case JSON key, so Gson can fill it from such
 * payloads.
 */
package weldadex.swiftninja.core.events

import com.google.gson.annotations.SerializedName

data class ChatMessageArrivedEvent(@SerializedName("chat_id") val chatId: Long,
                                   @SerializedName("message_id") val messageId: Long,
                                   @SerializedName("from_id") val fromId: Long,
                                   @SerializedName("from_name") val fromName: String,
                                   @SerializedName("from_id_type") val fromIdType: String,
                                   @SerializedName("tracking_id") val trackingId: String,
                                   @SerializedName("created_at") val createdAt: Long,
                                   @SerializedName("message") var message: String)
