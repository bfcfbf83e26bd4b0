/*
 * Request body for creating a chat, serialized by Gson with snake_case keys; callers supply the
 * ids, names and tracking id, while both id-type fields have defaults.
 */
package weldadex.swiftninja.mvvm.model.request

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.mvvm.enums.ChatIdType

data class CreateChatRequest(
    @SerializedName("to_id")
    val toId: Int,
    @SerializedName("to_name")
    val toName: String,
    @SerializedName("from_name")
    val fromName: String,
    @SerializedName("tracking_id")
    val trackingId: String,
    @SerializedName("to_id_type")
    val toIdType: String = ChatIdType.AUTH.name,
    @SerializedName("from_id_type")
    val fromIdType: String = ChatIdType.DRIVER.name
)
