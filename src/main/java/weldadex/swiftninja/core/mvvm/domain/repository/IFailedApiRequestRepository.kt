/*
 * Suspend contract to store, list and clear FailedApiRequest records.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.FailedApiRequest

interface IFailedApiRequestRepository {

    suspend fun getAll(): List<FailedApiRequest>
    suspend fun insert(data: FailedApiRequest)
    suspend fun deleteAll()
}
