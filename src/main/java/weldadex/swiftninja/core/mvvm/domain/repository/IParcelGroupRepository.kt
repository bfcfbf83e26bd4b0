/*
 * Declares suspend storage for parcel groups, with reads per job or all, bulk insert, and deletes
 * by job ids or of everything.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroup

interface IParcelGroupRepository {
    suspend fun deleteAll()
    suspend fun deleteAllParcelsFromJobs(jobIds: List<Long>)
    /**
     * Takes Long job ids but returns String group ids, which is the type
     * IParcelGroupTrackingIdRepository takes.
     */
    suspend fun getParcelGroupIdsByJobIds(jobIds: List<Long>): List<String>
    suspend fun getAllByJobId(jobId: Long): List<ParcelGroup>
    suspend fun insertAll(data: List<ParcelGroup>)
    suspend fun getAll(): List<ParcelGroup>
}
