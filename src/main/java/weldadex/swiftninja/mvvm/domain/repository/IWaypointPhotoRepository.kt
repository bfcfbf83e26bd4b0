package weldadex.swiftninja.mvvm.domain.repository

import h7.b_2
import h7.u_2

import weldadex.swiftninja.mvvm.domain.model.WaypointPhoto

interface IWaypointPhotoRepository {
    /**
     * A path yields at most one photo, and the result is null when none matches.
     */
    fun getWaypointPhotoByPath(photoPath: String): u_2<WaypointPhoto?>
    /**
     * The list itself may be null, not just empty.
     */
    fun getPhotos(): u_2<List<WaypointPhoto>?>
    fun savePhotosByWaypointId(photos: List<WaypointPhoto>, waypointId: Long): b_2
    fun getPhotosByWaypointId(waypointId: Long): u_2<List<WaypointPhoto>>
    /**
     * photoType is matched as a plain string.
     */
    fun getPhotosByWaypointIdAndPhotoType(waypointId: Long, photoType: String): u_2<List<WaypointPhoto>>
    fun deletePhotoByPhotoPath(photoPath: String): b_2
    fun deleteAll(): b_2
    fun deletePhotosByWaypointId(waypointId: Long): b_2
    fun deletePhotosByWaypointIdAndPhotoType(waypointId: Long, photoType: String): b_2
    fun delete(photo: WaypointPhoto): b_2
}
