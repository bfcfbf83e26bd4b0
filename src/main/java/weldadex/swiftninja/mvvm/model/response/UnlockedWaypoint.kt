/*
 * Records an unlocked waypoint's nullable id and its unlock time as text.
 */
package weldadex.swiftninja.mvvm.model.response

data class UnlockedWaypoint(
        val waypoint_id: Long?,
        val unlocked_at: String
)
