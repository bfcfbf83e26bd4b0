/*
 * Room data-access interface for PhotoPod rows, looked up by nonce_id and removed by object, by
 * path plus waypoint, or all together.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod

@Dao
interface PhotoPodDao {
    @Query("SELECT * FROM PhotoPod")
    fun getAll(): List<PhotoPod>

    /**
     * Returns a list because more than one row may carry the same nonce_id.
     */
    @Query("SELECT * FROM PhotoPod WHERE nonce_id = :nonceId")
    fun getPhotoPodByNonceId(nonceId: String): List<PhotoPod>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(photoPod: PhotoPod)

    @Update
    fun update(photoPod: PhotoPod)

    /**
     * Updates each listed object by its primary key in one call.
     */
    @Update
    fun updateAll(photoPods: List<PhotoPod>)

    @Delete
    fun delete(photoPod: PhotoPod)

    @Query("DELETE FROM PhotoPod")
    fun deleteAll()

    /**
     * Both path and waypoint_id must match, so the same path under another waypoint is kept.
     */
    @Query("DELETE FROM PhotoPod WHERE path = :path AND waypoint_id = :waypointId")
    fun deleteByPathAndWaypointId(path: String, waypointId: Long)
}
