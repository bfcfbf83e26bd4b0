/*
 * Declares suspend storage for PodJob records, with a read by pod id and single-row insert, update
 * and delete.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.PodJob

interface IPodJobRepository {
    suspend fun getPodJobsByPodId(podId: Long): List<PodJob>
    suspend fun insert(podJob: PodJob): Long
    suspend fun update(podJob: PodJob)
    suspend fun delete(podJob: PodJob)
}
