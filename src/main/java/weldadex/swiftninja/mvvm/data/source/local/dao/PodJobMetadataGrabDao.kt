/*
 * Room access to PodJobMetadataGrab rows: a replacing insert that returns a row id, update and
 * delete matched by primary key, a full wipe, and a nullable lookup by podJobMetadataGrabId.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.mvvm.domain.model.PodJobMetadataGrab

@Dao
interface PodJobMetadataGrabDao {
    @Query("SELECT * FROM PodJobMetadataGrab")
    fun getAll(): List<PodJobMetadataGrab>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(podJobMetadataGrab: PodJobMetadataGrab): Long

    @Update
    fun update(podJobMetadataGrab: PodJobMetadataGrab)

    @Delete
    fun delete(podJobMetadataGrab: PodJobMetadataGrab)

    @Query("DELETE FROM PodJobMetadataGrab")
    fun deleteAll()

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM PodJobMetadataGrab WHERE podJobMetadataGrabId = :id")
    fun getPodJobMetadataGrabById(id: Long): PodJobMetadataGrab?
}
