/*
 * Holds a fixed list of waypoints together with an optional route waypoints sequence that can be
 * replaced.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.mvvm.domain.model.Waypoint

class ListInputWaypoints (val waypoints: List<Waypoint>, var routeWaypointsSequence: RouteWaypointsSequence?)
