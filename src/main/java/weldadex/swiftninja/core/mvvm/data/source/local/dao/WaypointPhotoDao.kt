/*
 * Stores and queries waypoint photo rows through Room. A photo counts as a failure photo when
 * failure_reason_id is set and as a success photo when it is null, and most queries and deletes
 * split on that column. They can also narrow by requirement name, photo type, tracking ids, path
 * or mps id. Inserts replace rows that clash on a key, while updateAll only touches rows already
 * stored.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlin.jvm.JvmSuppressWildcards
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto

@Dao
interface WaypointPhotoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(waypointPhotos: List<WaypointPhoto>)

    @Query("SELECT * FROM WaypointPhoto WHERE waypoint_id = :waypointId")
    fun getAllByWaypointId(waypointId: Long): List<WaypointPhoto>

    @Query("SELECT * FROM WaypointPhoto")
    fun getAll(): List<WaypointPhoto>

    /**
     * Returns null when no photo has the path; if several share it, only one is returned.
     */
    @Query("SELECT * FROM WaypointPhoto WHERE path = :path")
    fun getWaypointPhotoByPath(path: String): WaypointPhoto?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: WaypointPhoto)

    @Delete
    fun delete(data: WaypointPhoto)

    @Query("SELECT * FROM WaypointPhoto WHERE waypoint_id = :waypointId AND photo_type = :photoType")
    fun getAllByWaypointIdAndPhotoType(waypointId: Long, photoType: String): List<WaypointPhoto>

    @Query("DELETE FROM WaypointPhoto WHERE waypoint_id = :waypointId AND photo_type = :photoType")
    fun deleteByWaypointIdAndPhotoType(waypointId: Long, photoType: String)

    @Query("DELETE FROM WaypointPhoto WHERE path = :path AND waypoint_id = :waypointId")
    fun deleteByPathAndWaypointId(path: String, waypointId: Long)

    @Query("DELETE FROM WaypointPhoto WHERE waypoint_id = :waypointId AND mps_id = :mpsId")
    fun deleteByMpsIdAndWaypointId(mpsId: Long, waypointId: Long)

    @Query("DELETE FROM WaypointPhoto WHERE path = :path")
    fun deleteByPath(path: String)

    /**
     * Only photos whose tracking id is in the list are removed; an empty list deletes nothing.
     */
    @Query("DELETE FROM WaypointPhoto WHERE waypoint_id = :waypointId AND photo_type = :photoType AND tracking_id IN (:trackingIds)")
    fun deleteByWaypointIdAndPhotoTypeAndTrackingIds(waypointId: Long, photoType: String, trackingIds: List<String>)

    @Query("DELETE FROM WaypointPhoto WHERE waypoint_id = :waypointId")
    fun deleteByWaypointId(waypointId: Long)

    @Update
    fun updateAll(waypointPhotos: List<WaypointPhoto>)

    /**
     * SQL equality never matches a null column, so photos without a requirement name are left out.
     */
    @Query("SELECT * FROM WaypointPhoto WHERE waypoint_id = :waypointId AND failure_reason_id = :failureReasonId AND failure_reason_requirement_name = :failureReasonRequirementName")
    fun getPhotosByWaypointIdAndFailureReasonAndFailureReasonRequirement(
        waypointId: Long,
        failureReasonId: Long,
        failureReasonRequirementName: String
    ): List<WaypointPhoto>

    @Query("SELECT * FROM WaypointPhoto WHERE waypoint_id = :waypointId AND failure_reason_id = :failureReasonId")
    fun getPhotosByWaypointIdAndFailureReason(
        waypointId: Long,
        failureReasonId: Long
    ): List<WaypointPhoto>

    /**
     * Uses is null because comparing with = null would match no row.
     */
    @Query("SELECT * FROM WaypointPhoto WHERE waypoint_id = :waypointId AND failure_reason_id is null")
    fun getPhotosByWaypointIdWithoutFailureReason(waypointId: Long): List<WaypointPhoto>

    /**
     * Both columns must be set, so a failure photo without a requirement name is excluded.
     */
    @Query("SELECT * FROM WaypointPhoto WHERE waypoint_id = :waypointId AND failure_reason_id is not null AND failure_reason_requirement_name is not null")
    fun getPhotosByWaypointIdWithFailureReasonAndFailureReasonRequirement(waypointId: Long): List<WaypointPhoto>

    @Query("SELECT * FROM WaypointPhoto WHERE waypoint_id = :waypointId AND failure_reason_id IN (:failureReasonIds)")
    fun getPhotosByWaypointIdAndFailureReasonIds(
        waypointId: Long,
        failureReasonIds: List<Long>
    ): List<WaypointPhoto>

    /**
     * Removes failure photos only; success photos, whose reason is null, stay.
     */
    @Query("DELETE FROM WaypointPhoto WHERE waypoint_id = :waypointId AND failure_reason_id is not null")
    fun deleteFailurePhotosByWaypointId(waypointId: Long)

    @Query("DELETE FROM WaypointPhoto WHERE waypoint_id = :waypointId AND failure_reason_id is null")
    fun deleteSuccessPhotosByWaypointId(waypointId: Long)

    /**
     * Keeps success photos and failure photos whose reason is in the list. For ids [3], a row with
     * reason 5 is deleted, while rows with reason 3 or null stay. An empty list removes every
     * failure photo of the waypoint.
     */
    @Query("DELETE FROM WaypointPhoto WHERE waypoint_id = :waypointId AND failure_reason_id is not null AND failure_reason_id NOT IN (:failureReasonIds)")
    fun deletePhotosByWaypointIdNotInChosenFailureReasonIds(
        waypointId: Long,
        failureReasonIds: List<Long>
    )

    @Query("DELETE FROM WaypointPhoto")
    fun deleteAll()
}
