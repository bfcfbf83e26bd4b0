/*
 * Gson maps a snake_case JSON reply onto a validity flag, tracking id and message.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("is_valid")
    val isValid: Boolean,
    @SerializedName("tracking_id")
    val trackingId: String,
    @SerializedName("message")
    val message: String
)
