/*
 * RxJava contract for PhotoPod records, looked up by nonce id and removable either as an object or
 * by path and waypoint id.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.PhotoPod

interface IPhotoPodRepository {
    fun getAll(): Single<MutableList<PhotoPod>>
    /**
     * A nonce id can match several records, so a mutable list is emitted.
     */
    fun getPhotoPodByNonceId(nonceId: String): Single<MutableList<PhotoPod>>
    fun delete(photoPod: PhotoPod?): Completable?
    fun deleteByPathAndWaypointId(path: String?, waypointId: Long): Completable
    fun insert(photoPod: PhotoPod?): Completable
    fun deleteAll(): Completable
    fun update(photoPod: PhotoPod?): Completable
}
