/*
 * Holds one latitude, longitude and arrival timestamp that apply to every PickupArrivalJob in the
 * jobs list, serialized by Gson under snake_case keys.
 */
package weldadex.swiftninja.mvvm.model.request

import com.google.gson.annotations.SerializedName

data class PickupArrivalRequest(
    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    @SerializedName("arrival_timestamp")
    val arrivalTimestamp: Long,

    @SerializedName("jobs")
    val jobs: List<PickupArrivalJob>
)
