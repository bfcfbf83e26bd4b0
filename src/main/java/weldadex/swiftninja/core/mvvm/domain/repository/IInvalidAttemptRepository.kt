/*
 * Declares access to invalid-attempt records from two sources. The local store offers lookup by
 * id, list reads, insertAll and deleteAll. Members ending in FromApi are remote calls and return
 * Result, so callers read success or failure from the value.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.api.model.response.InvalidAttemptsResponse
import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt

interface IInvalidAttemptRepository {
    suspend fun getById(id: Long): InvalidAttempt?
    suspend fun getInvalidAttempts(): List<InvalidAttempt>
    suspend fun getUnreadInvalidAttempts(): List<InvalidAttempt>
    suspend fun insertAll(invalidAttemptList: List<InvalidAttempt>)
    suspend fun deleteAll()
    suspend fun getUnreadInvalidAttemptsFromApi(): Result<List<InvalidAttempt>>
    suspend fun getUnreadCountFromApi(): Result<Long>
    /**
     * Page and limit drive paging, and clearCachedData is a flag the caller decides. It returns
     * the raw response type rather than domain models.
     */
    suspend fun fetchInvalidAttemptFromApi(
        page: Int,
        limit: Int,
        clearCachedData: Boolean
    ): Result<InvalidAttemptsResponse>

    /**
     * Unlike the other remote members, this returns Unit rather than a Result, so callers get no
     * outcome value to check.
     */
    suspend fun postInvalidAttemptRead(id: Long)
    suspend fun getInvalidAttemptByIdFromApi(invalidAttemptId: Long): Result<InvalidAttempt>
}
