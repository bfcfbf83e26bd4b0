/*
 * RxJava contract for DPJob records, read all, by id, by waypoint id, or by a list of ids together
 * with a processed flag.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.core.mvvm.domain.model.DPJob

interface IDpJobRepository {
    fun insert(dpJob: DPJob?): Completable
    fun updateDpJob(dpJob: DPJob?): Completable
    fun getDPJobs(): Single<List<DPJob?>?>
    /**
     * Unlike the other reads here, the Single itself is nullable.
     */
    fun getDpJobById(dpJobId: Long): Single<DPJob?>?
    fun getDPJobsByWaypointId(waypointId: Long): Single<List<DPJob?>?>
    fun getDPJobsByIdsAndIsProcessed(ids: List<Long?>?, isProcessed: Boolean): Single<List<DPJob?>?>
    fun deleteAll(): Completable
}
