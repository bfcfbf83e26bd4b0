/*
 * Route and waypoint status reply; every field may be null when its key is absent.
 */
package weldadex.swiftninja.core.mvvm.models.response

data class Data(
    val route_id: Long?,
    val waypoint_id: Long?,
    val status: String?,
    val server_date: Long?,
    val unlocked_waypoints: List<UnlockedWaypoint>?
)
