/*
 * Declares storage for Waypoint records and their WaypointTimeslot lists, with bulk insert, update
 * and delete, lookups by id, ids, job id and route, pod syncing state updates, unlocking from
 * UnlockedWaypoint responses and a server fetch. Most members suspend; getWaypointsByRouteId
 * instead returns a Deferred right away.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointTimeslot
import weldadex.swiftninja.core.mvvm.models.response.UnlockedWaypoint

interface IWaypointRepository {
    suspend fun insertAll(waypoints: List<Waypoint>)

    suspend fun deleteByIds(ids: List<Long>)

    suspend fun deleteAll()

    suspend fun updatePodSyncingState(
        podSyncingState: String?,
        id: Long,
    )

    suspend fun insertWaypointTimeslots(
        routeId: Long,
        sequence: List<WaypointTimeslot>,
    )

    suspend fun loadChachedWaypointTimeslotByRouteId(routeId: Long): List<WaypointTimeslot>

    suspend fun getAllWaypoints(): List<Waypoint>

    suspend fun getWaypointsById(waypointId: Long): List<Waypoint>

    suspend fun getWaypointsByIds(waypointIds: List<Long>): List<Waypoint>

    /**
     * The default argument builds a new scope on Dispatchers.Default at each call, not bound to
     * any caller's lifecycle.
     */
    fun getWaypointsByRouteId(
        routeId: Long,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    ): Deferred<List<Waypoint>>

    suspend fun getWaypointById(waypointId: Long): Waypoint?

    suspend fun getWaypointWithoutJobAndParcelsById(waypointId: Long): Waypoint?

    suspend fun getWaypointByJobId(jobId: Long): Waypoint?

    suspend fun getWaypointsWithPodSyncState(): List<Waypoint>

    suspend fun updateWaypoints(waypoints: List<Waypoint>)

    suspend fun unlockWaypoints(unlockedWaypoints: List<UnlockedWaypoint>)

    /**
     * Returns a Result, so callers must check for failure, and a success may still carry null.
     */
    suspend fun getWaypointFromServer(
        routeId: Long,
        waypointId: Long,
    ): Result<Waypoint?>
}
