/*
 * Coroutine contract for FailedApiRequest records: suspend functions insert one, read all, and
 * clear all.
 */
package weldadex.swiftninja.mvvm.domain.repository

import weldadex.swiftninja.mvvm.domain.model.FailedApiRequest

interface IFailedApiRequestRepository {

    suspend fun insert(data: FailedApiRequest)
    suspend fun getAll(): List<FailedApiRequest>
    suspend fun deleteAll()
}
