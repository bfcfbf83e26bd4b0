/*
 * Sends one route id with its waypoint ids held in a Set, which drops duplicate ids.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class RouteSequenceRequest(
    @SerializedName("waypoint_ids") val waypointIds: Set<Long>,
    @SerializedName("route_id") val routeId: Long
)
