package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

/**
 * Gson writes snake_case keys; ID types default to AUTH recipient and DRIVER sender unless passed.
 */
data class CreateChatRequest(
    @SerializedName("to_id") val toId: Int, // Recipient ID
    @SerializedName("to_name") val toName: String, // Recipient name
    @SerializedName("from_name") val fromName: String, // Sender  name
    @SerializedName("tracking_id") val trackingId: String,  // Tracking ID
    @SerializedName("to_id_type") val toIdType: String = "AUTH", // Recipient ID Type
    @SerializedName("from_id_type") val fromIdType: String = "DRIVER" // Sender type
)
