/*
 * RxJava contract for LockedDeliveryJob records.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.LockedDeliveryJob

interface ILockedDeliveryJobRepository {
    fun insert(lockedDeliveryJob: LockedDeliveryJob?): Completable
    fun update(lockedDeliveryJob: LockedDeliveryJob?): Completable
    fun getAll(): Single<List<LockedDeliveryJob?>?>
    /**
     * Emits only the job ids, as a Set, so repeated ids collapse into one entry.
     */
    fun getLockedJobIdSet(): Single<Set<Long?>>
    fun deleteAll(): Completable
    /**
     * Looks up by job id and emits a nullable record.
     */
    fun getLockedJobById(jobId: Long): Single<LockedDeliveryJob?>
}
