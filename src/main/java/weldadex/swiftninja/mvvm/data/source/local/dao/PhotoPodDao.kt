/*
 * Room access to PhotoPod rows, looked up by nonce_id and deleted by the pair of file path and
 * waypoint_id.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.mvvm.domain.model.PhotoPod

@Dao
interface PhotoPodDao {
    @Query("SELECT * FROM PhotoPod")
    fun getAll(): List<PhotoPod>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(photoPod: PhotoPod)

    @Update
    fun update(photoPod: PhotoPod)

    /**
     * Returns a list because nothing here restricts nonce_id to one row; the list is empty when
     * none match.
     */
    @Query("SELECT * FROM PhotoPod WHERE nonce_id = :nonceId")
    fun getPhotoPodByNonceId(nonceId: String): List<PhotoPod>

    @Delete
    fun delete(photoPod: PhotoPod)

    @Query("DELETE FROM PhotoPod")
    fun deleteAll()

    /**
     * Removes only rows that match both the path and the waypoint.
     */
    @Query("DELETE FROM PhotoPod WHERE path = :path AND waypoint_id = :waypointId")
    fun deleteByPathAndWaypointId(path: String, waypointId: Long)
}
