/*
 * Wraps one Waypoint, which cannot be null.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.Waypoint

data class JobWaypointRetrievedEvent(
        val waypoint: Waypoint)
