/*
 * Immutable pair of a nullable Waypoint and a nullable source string; neither has a default.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.Waypoint

data class WaypointRetrievedWithSourceEvent(
   val waypoint: Waypoint?,
   val source: String?
)
