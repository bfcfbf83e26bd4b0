/*
 * Declares the reactive contract for stored waypoint photos. Photos are addressed by file path, by
 * waypoint id, or by waypoint id plus photo type. Queries return Single results, and writes and
 * deletes return Completable results.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single

import weldadex.swiftninja.mvvm.domain.model.WaypointPhoto

interface IWaypointPhotoRepository {
    /**
     * The nullable element type allows the Single to succeed with null when no photo matches the
     * path.
     */
    fun getWaypointPhotoByPath(photoPath: String): Single<WaypointPhoto?>
    fun getPhotos(): Single<List<WaypointPhoto>?>
    fun savePhotosByWaypointId(photos: List<WaypointPhoto>, waypointId: Long): Completable
    fun getPhotosByWaypointId(waypointId: Long): Single<List<WaypointPhoto>>
    fun getPhotosByWaypointIdAndPhotoType(waypointId: Long, photoType: String): Single<List<WaypointPhoto>>
    fun deletePhotoByPhotoPath(photoPath: String): Completable
    fun deleteAll(): Completable
    fun deletePhotosByWaypointId(waypointId: Long): Completable
    fun deletePhotosByWaypointIdAndPhotoType(waypointId: Long, photoType: String): Completable
    fun delete(photo: WaypointPhoto): Completable
}
