/*
 * Event payload reporting whether clearing a waypoint's photos succeeded.
 */
package weldadex.swiftninja.core.events

data class ClearWaypointPhotosCompleteEvent(val isSuccess: Boolean)
