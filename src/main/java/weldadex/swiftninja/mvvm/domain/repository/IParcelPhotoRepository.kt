/*
 * RxJava contract for ParcelPhoto records, keyed by parcel id, by parcel job id and by photo path.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.ParcelPhoto

interface IParcelPhotoRepository {
    fun getPhotos(): Single<MutableList<ParcelPhoto>>
    fun getPhotosByParcelId(id: Long): Single<List<ParcelPhoto>>
    fun insertAll(parcelPhotos: List<ParcelPhoto>): Completable
    fun updateAll(parcelPhotos: List<ParcelPhoto>): Completable
    fun savePhoto(photo: ParcelPhoto): Completable
    /**
     * Replaces the photos scoped by both parcelJobId and parcelId under a single Completable.
     */
    fun clearAndSavePhotosByParcelIdWithJobId(parcelJobId: Long, parcelId: Long, photos: List<ParcelPhoto>): Completable
    /**
     * Same delete-and-insert shape, keyed by parcelId only.
     */
    fun deleteAndInsertParcelsByParcelId(parcelId: Long, photos: List<ParcelPhoto>): Completable
    fun deletePhotoByPhotoPathAndParcelId(photoPath: String, parcelId: Long): Completable
    /**
     * These three deletes return a nullable Completable, unlike the other writes.
     */
    fun delete(parcelPhoto: ParcelPhoto?): Completable?
    fun deleteAll(): Completable?
    fun deletePhotoWithJobId(parcelJobId: Long, photo: ParcelPhoto): Completable?
}
