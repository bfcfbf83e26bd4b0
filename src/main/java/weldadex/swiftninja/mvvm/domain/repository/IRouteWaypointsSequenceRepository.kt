/*
 * RxJava contract for RouteWaypointsSequence records, looked up by route id or by their own id,
 * and saved singly or in bulk.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.RouteWaypointsSequence

interface IRouteWaypointsSequenceRepository {
    fun getWaypointsSequenceList(): Single<List<RouteWaypointsSequence>>
    /**
     * Keyed by route id, unlike getWaypointsSequenceById, which takes the sequence's own id.
     */
    fun getWaypointsSequenceByRouteId(routeId: Long): Single<RouteWaypointsSequence>
    fun getWaypointsSequenceById(id: Long): Single<RouteWaypointsSequence>
    fun saveAll(sequences: List<RouteWaypointsSequence>): Completable
    fun save(sequence: RouteWaypointsSequence): Completable
    fun deleteAll(): Completable
    /**
     * The last three accept null data or a route id and return a nullable Completable, unlike save
     * and deleteAll.
     */
    fun delete(data: RouteWaypointsSequence?): Completable?
    fun update(data: RouteWaypointsSequence?): Completable?
    fun deleteByRouteId(routeId: Long): Completable?
}
