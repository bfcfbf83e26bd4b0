/*
 * Wraps a retrieved waypoint with its source string; both may be null.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

data class WaypointRetrievedWithSourceEvent(val waypoint: Waypoint?, val source: String?)
