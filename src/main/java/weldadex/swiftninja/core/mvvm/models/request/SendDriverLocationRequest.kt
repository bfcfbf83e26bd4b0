package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

/**
 * The driver's current position.
 */
data class SendDriverLocationRequest(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
