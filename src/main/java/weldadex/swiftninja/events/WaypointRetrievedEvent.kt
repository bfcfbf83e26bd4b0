/*
 * Immutable wrapper for one Waypoint that may be null, so readers must null-check it.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.Waypoint

data class WaypointRetrievedEvent(
    val waypoint: Waypoint?
)
