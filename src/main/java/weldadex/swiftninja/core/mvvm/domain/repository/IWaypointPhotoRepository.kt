/*
 * Declares suspending storage for WaypointPhoto records, which are found and deleted by waypoint
 * id combined with one or more failure reason ids, a failure reason requirement name, a photo type
 * string, tracking ids, an mps id or the photo's file path. Every read returns a list except the
 * lookup by path, whose result is nullable.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto

interface IWaypointPhotoRepository {
    suspend fun getPhotos(): List<WaypointPhoto>

    suspend fun getPhotosByWaypointId(waypointId: Long): List<WaypointPhoto>

    suspend fun getPhotosByWaypointIdWithFailureReasonAndFailureReasonRequirement(waypointId: Long): List<WaypointPhoto>

    suspend fun getPhotosByWaypointIdAndFailureReason(
        waypointId: Long,
        failureReasonId: Long,
    ): List<WaypointPhoto>

    suspend fun getPhotosByWaypointIdAndFailureReasonAndFailureReasonRequirement(
        waypointId: Long,
        failureReasonId: Long,
        failureReasonRequirementName: String,
    ): List<WaypointPhoto>

    suspend fun getPhotosByWaypointIdAndPhotoType(
        waypointId: Long,
        photoType: String,
    ): List<WaypointPhoto>

    /**
     * Takes several failure reason ids at once, where getPhotosByWaypointIdAndFailureReason takes
     * a single one.
     */
    suspend fun getPhotosByWaypointIdAndFailureReasonIds(
        waypointId: Long,
        failureReasonIds: List<Long>,
    ): List<WaypointPhoto>

    suspend fun getWaypointPhotoByPath(photoPath: String): WaypointPhoto?

    suspend fun deleteByPathAndWaypointId(
        photoPath: String,
        waypointId: Long,
    )

    /**
     * Deletes by mps id instead of by path, within one waypoint.
     */
    suspend fun deleteByMpsIdAndWaypointId(
        mpsId: Long,
        waypointId: Long,
    )

    suspend fun delete(photo: WaypointPhoto)

    suspend fun getPhotosByWaypointIdWithoutFailureReason(waypointId: Long): List<WaypointPhoto>

    suspend fun savePhotosByWaypointId(
        photos: List<WaypointPhoto>,
        waypointId: Long,
    )

    suspend fun deleteAll()

    suspend fun deletePhotosByWaypointId(waypointId: Long)

    suspend fun deletePhotosByWaypointIdNotInChosenFailureReasonIds(
        waypointId: Long,
        failureReasonIds: List<Long>,
    )

    suspend fun deleteFailurePhotosByWaypointId(waypointId: Long)

    suspend fun deleteSuccessPhotosByWaypointId(waypointId: Long)

    /**
     * Keyed by path alone, without a waypoint id, unlike deleteByPathAndWaypointId.
     */
    suspend fun deletePhotoByPhotoPath(photoPath: String)

    suspend fun deletePhotosByWaypointIdAndPhotoType(
        waypointId: Long,
        photoType: String,
    )

    /**
     * Narrows deletePhotosByWaypointIdAndPhotoType further by a list of tracking ids.
     */
    suspend fun deletePhotosByWaypointIdAndPhotoTypeAndTids(
        waypointId: Long,
        photoType: String,
        trackingId: List<String>,
    )
}
