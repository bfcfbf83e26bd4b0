/*
 * Coroutine contract that suspends and returns ParcelGroup lists, either all of them or those for
 * one job id.
 */
package weldadex.swiftninja.mvvm.domain.repository

import weldadex.swiftninja.mvvm.domain.model.ParcelGroup

interface IParcelGroupRepository {
    suspend fun getAllByJobId(jobId: Long): List<ParcelGroup?>
    suspend fun getAll(): List<ParcelGroup?>
}
