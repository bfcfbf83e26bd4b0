/*
 * Pairs a waypoint id with integer override time-slot start and end values, which Gson reads from
 * snake_case keys.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class WaypointTimeslotItem(
    @SerializedName("waypoint_id")
    val waypointId: Long,
    @SerializedName("override_time_slot_from")
    val overrideTimeSlotFrom: Int,
    @SerializedName("override_time_slot_to")
    val overrideTimeSlotTo: Int
)
