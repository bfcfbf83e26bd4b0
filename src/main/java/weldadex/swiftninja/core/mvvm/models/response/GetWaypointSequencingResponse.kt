/*
 * Wraps the waypoint sequencing details found under the response's data key.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class GetWaypointSequencingResponse(
    @SerializedName("data")
    val data: WaypointSequencingDetails,
)
