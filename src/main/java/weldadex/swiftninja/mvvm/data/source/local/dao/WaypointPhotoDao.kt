/*
 * Room access to WaypointPhoto rows, each carrying a waypoint_id, a file path and a photo_type.
 * Reads and deletes filter by one or a pair of those columns, inserts replace conflicting rows and
 * updates match by primary key.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import kotlin.jvm.JvmSuppressWildcards

import weldadex.swiftninja.mvvm.domain.model.WaypointPhoto

@Dao
interface WaypointPhotoDao {
    @Query("SELECT * FROM WaypointPhoto")
    fun getAll(): List<WaypointPhoto>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(waypointPhotos: List<@JvmSuppressWildcards WaypointPhoto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: WaypointPhoto)

    /**
     * Rows whose primary key is not already stored are not written.
     */
    @Update
    fun updateAll(waypointPhotos: List<WaypointPhoto>)

    @Delete
    fun delete(data: WaypointPhoto)

    @Query("DELETE FROM WaypointPhoto")
    fun deleteAll()

    @Query("DELETE FROM WaypointPhoto WHERE waypoint_id = :waypointId")
    fun deleteByWaypointId(waypointId: Long)

    /**
     * Deletes by path alone, across every waypoint, unlike deleteByPathAndWaypointId below.
     */
    @Query("DELETE FROM WaypointPhoto WHERE path = :path")
    fun deleteByPath(path: String)

    /**
     * Null when no row has this path; if several rows match, Room returns only the first.
     */
    @Query("SELECT * FROM WaypointPhoto WHERE path = :path")
    fun getWaypointPhotoByPath(path: String): WaypointPhoto?

    @Query("DELETE FROM WaypointPhoto WHERE waypoint_id = :waypointId AND photo_type = :photoType")
    fun deleteByWaypointIdAndPhotoType(waypointId: Long, photoType: String)

    /**
     * Reads the same waypoint and photo-type subset that deleteByWaypointIdAndPhotoType removes.
     */
    @Query("SELECT * FROM WaypointPhoto WHERE waypoint_id = :waypointId AND photo_type = :photoType")
    fun getAllByWaypointIdAndPhotoType(waypointId: Long, photoType: String): List<WaypointPhoto>

    @Query("DELETE FROM WaypointPhoto WHERE path = :path AND waypoint_id = :waypointId")
    fun deleteByPathAndWaypointId(path: String, waypointId: Long)

    @Query("SELECT * FROM WaypointPhoto WHERE waypoint_id = :waypointId")
    fun getAllByWaypointId(waypointId: Long): List<WaypointPhoto>
}
