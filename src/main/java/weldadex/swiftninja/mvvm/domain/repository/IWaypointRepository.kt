/*
 * Declares the reactive contract for stored waypoints: lookups by route, job, single id or id
 * list, bulk insert and update, and applying UnlockedWaypoint responses.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

import io.reactivex.schedulers.Schedulers

import weldadex.swiftninja.mvvm.domain.model.Waypoint
import weldadex.swiftninja.mvvm.model.response.UnlockedWaypoint

interface IWaypointRepository {
    fun getAllWaypoints(): Single<List<Waypoint>>
    fun unlockWaypoints(unlockedWaypoints: List<UnlockedWaypoint>): Completable
    /**
     * Callers may pass the scheduler for this query. If they omit it, the default argument
     * Schedulers.io() is supplied at each call site.
     */
    fun getWaypointsByRouteId(routeId: Long, scheduler: Scheduler = Schedulers.io()): Single<List<Waypoint>>
    fun updateWaypoints(waypoints: List<Waypoint>): Completable
    fun getWaypointsByIds(waypointIds: List<Long>): Single<List<Waypoint>>
    fun getWaypointsById(waypointId: Long): Single<List<Waypoint>>
    fun getWaypointById(waypointId: Long): Single<Waypoint>
    fun insertAll(waypoints: List<Waypoint>): Completable
    fun getWaypointByJobId(jobId: Long): Single<Waypoint>
}
