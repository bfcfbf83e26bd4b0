/*
 * Event about a waypoint download, with mutable fields that default to not deleted and waypoint id
 * 0L.
 */
package weldadex.swiftninja.core.events

data class WaypointDownloadEvent(var isWaypointDeleted: Boolean = false, var waypointId: Long = 0L)
