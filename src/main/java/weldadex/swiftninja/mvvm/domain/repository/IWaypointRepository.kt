package weldadex.swiftninja.mvvm.domain.repository

import h7.b_2
import h7.t_2
import h7.u_2

import w8.a

import weldadex.swiftninja.mvvm.domain.model.Waypoint
import weldadex.swiftninja.mvvm.model.response.UnlockedWaypoint

interface IWaypointRepository {
    fun getAllWaypoints(): u_2<List<Waypoint>>
    fun unlockWaypoints(unlockedWaypoints: List<UnlockedWaypoint>): b_2
    /**
     * Callers can choose the scheduler; EditSequenceUseCaseImpl passes one built from
     * bus.threadExecutor.
     */
    fun getWaypointsByRouteId(routeId: Long, scheduler: t_2 = a.c()): u_2<List<Waypoint>>
    fun updateWaypoints(waypoints: List<Waypoint>): b_2
    fun getWaypointsByIds(waypointIds: List<Long>): u_2<List<Waypoint>>
    fun getWaypointsById(waypointId: Long): u_2<List<Waypoint>>
    /**
     * Returns one waypoint, while getWaypointsById returns a list for the same id.
     */
    fun getWaypointById(waypointId: Long): u_2<Waypoint>
    fun insertAll(waypoints: List<Waypoint>): b_2
    fun getWaypointByJobId(jobId: Long): u_2<Waypoint>
}
