/*
 * Declares storage for RouteWaypointsSequence records: inserting or saving a sequence, deleting
 * one, by route id or all, listing, and a nullable lookup by route id.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence

interface IRouteWaypointsSequenceRepository {
    suspend fun deleteAll()
    suspend fun insertSequence(sequence: RouteWaypointsSequence)
    suspend fun save(sequence: RouteWaypointsSequence)
    suspend fun delete(sequence: RouteWaypointsSequence)
    suspend fun deleteByRouteId(routeId: Long)
    suspend fun getAll(): List<RouteWaypointsSequence>
    suspend fun getWaypointsSequenceByRouteId(routeId: Long): RouteWaypointsSequence?
}
