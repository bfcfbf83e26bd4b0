/*
 * RxJava contract for Reschedule records; insert emits a Long and delete may return a null
 * Completable.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.Reschedule

interface IRescheduleRepository {

    fun getAll(): Single<MutableList<Reschedule>>
    fun delete(reschedule: Reschedule?): Completable?
    fun insert(reschedule: Reschedule?): Single<Long>
    fun update(reschedule: Reschedule?): Completable

}
