/*
 * Data class wrapping one Waypoint; equality follows the Waypoint's own equals.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

data class JobWaypointRetrievedEvent(val waypoint: Waypoint)
