/*
 * RxJava contract for PodJobMetadataGrab records; insert emits a Long and delete may return a null
 * Completable.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.PodJobMetadataGrab

interface IPodJobMetadataGrabRepository {
    fun getAll(): Single<MutableList<PodJobMetadataGrab>>
    fun delete(podJobMetadataGrab: PodJobMetadataGrab?): Completable?
    fun insert(podJobMetadataGrab: PodJobMetadataGrab?): Single<Long>
    fun update(podJobMetadataGrab: PodJobMetadataGrab?): Completable
}
