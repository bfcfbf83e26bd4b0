/*
 * Wraps a required list of waypoints in a read-only property.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

data class SyncPodWaypointsRetrieved(val waypoints: List<Waypoint>)
