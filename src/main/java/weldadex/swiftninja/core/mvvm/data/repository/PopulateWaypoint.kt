/*
 * Populates a waypoint by returning whatever populateJob produces for it.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

internal suspend fun WaypointRepository.populateWaypoint(waypoint: Waypoint): Waypoint =
    populateJob(waypoint)
