/*
 * Holds a waypoint arrival time and coordinates from JSON; every field is nullable, so absent keys
 * stay null.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import com.google.gson.annotations.SerializedName

data class WaypointArrival (

    @SerializedName("arrival_timestamp")
    var arrivalTimestamp: Long?,

    @SerializedName("latitude")
    var latitude: Double?,

    @SerializedName("longitude")
    var longitude: Double?

    )
