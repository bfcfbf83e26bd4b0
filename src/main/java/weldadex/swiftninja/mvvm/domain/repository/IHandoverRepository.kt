/*
 * RxJava contract for Handover records; insert emits a Long, and the by-id update methods each
 * write only the fields their names list.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.Handover

interface IHandoverRepository {

    fun insert(handover: Handover?): Single<Long>
    fun update(handover: Handover?): Completable
    /**
     * Sets both the estimated and the actual count in one call.
     */
    fun updateParcelCountsById(estimatedCount: Int, actualCount: Int, id: Long): Completable
    fun updateNumPhotosById(value: Int, id: Long): Completable
    fun updateRetryCountById(value: Int, id: Long): Completable
    fun updateIsPohById(value: Boolean, id: Long): Completable
    fun getById(id: Long): Single<Handover>
    fun getAll(): Single<List<Handover>>
    fun getAllWithNonNullUploadStatus(): Single<List<Handover>>
    fun getSyncingPOH(): Single<MutableList<Handover>>
    /**
     * These two deletes return a nullable Completable, unlike the updates above.
     */
    fun delete(handover: Handover?): Completable?
    fun deleteAll(): Completable?
}
