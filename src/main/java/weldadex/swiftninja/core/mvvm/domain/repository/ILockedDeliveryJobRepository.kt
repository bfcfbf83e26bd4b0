/*
 * Declares suspend storage for locked delivery jobs, with reads of the whole list, the id set or
 * one job, and insert, update and full delete.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob

interface ILockedDeliveryJobRepository {
    suspend fun getAll(): List<LockedDeliveryJob>
    /**
     * Returns a mutable set, so duplicate ids collapse and membership checks are direct.
     */
    suspend fun getLockedJobIdSet(): MutableSet<Long>
    suspend fun getLockedJobById(jobId: Long): LockedDeliveryJob?
    suspend fun insert(lockedDeliveryJob: LockedDeliveryJob)
    suspend fun update(lockedDeliveryJob: LockedDeliveryJob)
    suspend fun deleteAll()
}
