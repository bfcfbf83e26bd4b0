/*
 * Saves a waypoint by forwarding it unchanged to save on the receiving WaypointRepository.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

internal suspend fun WaypointRepository.saveWaypoint(waypoint: Waypoint) {
    save(waypoint)
}
