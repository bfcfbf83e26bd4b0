/*
 * Holds a route and waypoint, their status, server time and unlocked waypoints, all nullable.
 */
package weldadex.swiftninja.mvvm.model.response

data class Data(
        val route_id: Int?,
        val waypoint_id: Int?,
        val status: String?,
        val server_date: Long?,
        val unlocked_waypoints: List<UnlockedWaypoint>?)
