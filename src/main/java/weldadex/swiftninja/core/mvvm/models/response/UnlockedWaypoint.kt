/*
 * Holds a waypoint id, which may be null, and its unlock time as text.
 */
package weldadex.swiftninja.core.mvvm.models.response

data class UnlockedWaypoint(
    val waypoint_id: Long?,
    val unlocked_at: String,
)
