/*
 * RxJava contract for PodJobMetadata records; insert emits a Long and delete may return a null
 * Completable.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.PodJobMetadata

interface IPodJobMetadataRepository {
    fun getAll(): Single<MutableList<PodJobMetadata>>
    fun delete(podJobMetadata: PodJobMetadata?): Completable?
    fun insert(podJobMetadata: PodJobMetadata?): Single<Long>
    fun update(podJobMetadata: PodJobMetadata?): Completable
}
