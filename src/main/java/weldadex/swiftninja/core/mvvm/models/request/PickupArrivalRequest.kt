/*
 * Bundles one arrival position and timestamp with the list of jobs it applies to, serialized by
 * Gson under snake_case keys.
 */
package weldadex.swiftninja.core.mvvm.models.request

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
