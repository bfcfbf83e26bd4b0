/*
 * Gson model of one chat participant's ID, ID type and name, keyed by chat ID.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class ChatDetails(
    @SerializedName("chat_id") val chatId: Long,
    @SerializedName("from_id") val fromId: Long,
    @SerializedName("from_id_type") val fromIdType: String,
    @SerializedName("from_name") val fromName: String
)
