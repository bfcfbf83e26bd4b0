/*
 * Event that reports whether clearing the waypoint photos succeeded.
 */
package weldadex.swiftninja.events

data class ClearWaypointPhotosCompleteEvent(val isSuccess: Boolean)
