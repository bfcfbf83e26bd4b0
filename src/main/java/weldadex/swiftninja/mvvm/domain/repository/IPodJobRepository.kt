/*
 * RxJava contract for PodJob records; insert emits a Long and delete may return a null
 * Completable.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.core.mvvm.domain.model.PodJob

interface IPodJobRepository {

    fun getAll(): Single<MutableList<PodJob>>
    fun delete(podJob: PodJob?): Completable?
    fun insert(podJob: PodJob?): Single<Long>
    fun update(podJob: PodJob?): Completable
}
