/*
 * Wraps one retrieved waypoint, which may be null.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

data class WaypointRetrievedEvent(val waypoint: Waypoint?)
