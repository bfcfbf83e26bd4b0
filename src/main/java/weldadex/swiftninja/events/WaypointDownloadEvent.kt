/*
 * Mutable holder of a waypoint id and deletion flag, defaulting to 0L and false.
 */
package weldadex.swiftninja.events

data class WaypointDownloadEvent(
    var isWaypointDeleted: Boolean = false,
    var waypointId: Long = 0L
)
