/*
 * RxJava contract that serves two record types, Pod and PopV2, through overloads chosen by
 * argument type or through PopV2-suffixed twins of each method.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.Image
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.PopV2

interface IPodRepository {

    fun getAll(): Single<MutableList<Pod>>
    fun getAllPopV2(): Single<MutableList<PopV2>>
    fun delete(pod: Pod?): Completable?
    fun delete(popV2: PopV2?): Completable?
    fun insert(pod: Pod?): Single<Long>
    fun insert(popV2: PopV2?): Single<Long>
    fun update(pod: Pod?): Completable
    /**
     * Overload resolution picks this by its PopV2 parameter type, even though the parameter is
     * named pod.
     */
    fun update(pod: PopV2?): Completable
    fun getPodsByWaypointId(waypointId: Long): Single<MutableList<Pod>>
    /**
     * These four match records by nonceId; the unsuffixed pair writes to Pod and the PopV2 pair to
     * PopV2.
     */
    fun updatePhotoUrls(nonceId: String, photoUrl: String?): Completable
    fun updatePhotoUrlsPopV2(nonceId: String, photoUrl: String?): Completable
    fun updateImage(nonceId: String, image: Image): Completable
    fun updateImagePopV2(nonceId: String, image: Image): Completable

}
