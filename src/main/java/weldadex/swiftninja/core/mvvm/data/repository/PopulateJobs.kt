/*
 * Populates every waypoint concurrently in the given scope and waits for all of them. It then
 * keeps only the results that still have at least one job.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

internal suspend fun populateJobs(
    scope: CoroutineScope,
    waypoints: List<Waypoint>,
    repository: WaypointRepository
) = waypoints.map { waypoint ->
    scope.async {
        repository.populateWaypoint(waypoint)
    }
}.awaitAll().filter { it.jobs.isNotEmpty() }
