/*
 * Suspend contract for DPJob records: insert, update and clear, with lookups by id, by an id list
 * filtered on processed state, or by a Waypoint, and removal by a list of ids.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

interface IDpJobRepository {
    suspend fun insert(dpJob: DPJob)
    suspend fun deleteAll()
    suspend fun getDPJobs(): List<DPJob>
    suspend fun getDPJobsByIdsAndIsProcessed(
        ids: List<Long>, isProcessed: Boolean
    ): List<DPJob>

    suspend fun getDPJobsByWaypoint(waypoint: Waypoint): List<DPJob>

    suspend fun getDpJobById(dpJobId: Long): DPJob?

    suspend fun deleteDPJobsByStopDpJobIds(ids: List<Long>)

    suspend fun updateDpJob(dpJob: DPJob)
}
