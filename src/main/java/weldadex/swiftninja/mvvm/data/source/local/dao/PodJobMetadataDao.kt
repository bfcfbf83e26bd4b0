/*
 * Room access to PodJobMetadata rows, with an id-returning insert, update and delete by entity, a
 * full wipe and a nullable lookup by podJobMetadataId.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.mvvm.domain.model.PodJobMetadata

@Dao
interface PodJobMetadataDao {

    @Query("SELECT * FROM PodJobMetadata")
    fun getAll(): List<PodJobMetadata>

    /**
     * Returns the SQLite row id of the inserted row, which callers can pass to
     * getPodJobMetadataById.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(podJobMetadata: PodJobMetadata): Long

    @Update
    fun update(podJobMetadata: PodJobMetadata)

    @Delete
    fun delete(podJobMetadata: PodJobMetadata)

    @Query("DELETE FROM PodJobMetadata")
    fun deleteAll()

    @Query("SELECT * FROM PodJobMetadata WHERE podJobMetadataId = :id")
    fun getPodJobMetadataById(id: Long): PodJobMetadata?
}
