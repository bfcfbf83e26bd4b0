/*
 * RxJava contract for invalid attempts that mixes API-named calls, such as the paged fetch, the
 * unread count and marking as read, with plain reads.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.api.model.response.InvalidAttemptsResponse
import weldadex.swiftninja.mvvm.domain.model.InvalidAttempt

interface IInvalidAttemptRepository {
    fun postInvalidAttemptRead(id: Long): Completable
    fun getInvalidAttemptByIdFromApi(invalidAttemptId:Long): Single<InvalidAttempt>
    fun getUnreadCountFromApi(): Single<Long>
    /**
     * Emits the raw InvalidAttemptsResponse rather than InvalidAttempt objects; page and limit set
     * the slice requested.
     */
    fun fetchInvalidAttemptFromApi(page: Int, limit: Int, clearCachedData: Boolean): Single<InvalidAttemptsResponse>
    fun getUnreadInvalidAttempts(): Single<List<InvalidAttempt>>
    fun getInvalidAttempts(): Single<MutableList<InvalidAttempt>>
    fun getById(id:Long): Single<InvalidAttempt>

}
