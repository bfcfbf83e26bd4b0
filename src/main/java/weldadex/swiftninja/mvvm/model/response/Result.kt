/*
 * Gson fills the validity flag, tracking id and message from snake_case JSON keys.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("is_valid")
    val isValid: Boolean,
    @SerializedName("tracking_id")
    val trackingId: String,
    @SerializedName("message")
    val message: String
)
