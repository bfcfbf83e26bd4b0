/*
 * Wraps the payload list of waypoint timeslot items for Gson.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class WaypointSequencingDetails(
    @SerializedName("payload")
    val payload: List<WaypointTimeslotItem>
)
