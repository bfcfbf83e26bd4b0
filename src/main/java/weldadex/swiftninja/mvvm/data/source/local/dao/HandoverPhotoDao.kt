/*
 * Room access to handover photos grouped by handover_id; hub_handover_id can be set in bulk for
 * all photos of one handover, and photos that carry it can be listed across all handovers.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.mvvm.domain.model.HandoverPhoto

@Dao
interface HandoverPhotoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: HandoverPhoto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(data: List<HandoverPhoto>)

    @Query("SELECT * FROM HandoverPhoto WHERE handover_id = :handoverId")
    fun getAllByHandoverId(handoverId: Long): List<HandoverPhoto>

    @Query("SELECT * FROM HandoverPhoto WHERE hub_handover_id IS NOT NULL")
    fun getAllWithHubHandoverId(): List<HandoverPhoto>

    @Delete
    fun delete(data: HandoverPhoto)

    @Query("DELETE FROM HandoverPhoto WHERE handover_id = :handoverId")
    fun deletePhotosByHandoverId(handoverId: Long)

    @Query("DELETE FROM HandoverPhoto")
    fun deleteAll()

    /**
     * Sets hub_handover_id on every photo of the handover; value is the hub id and id is the
     * handover id.
     */
    @Query("UPDATE HandoverPhoto Set hub_handover_id = :value WHERE handover_id = :id")
    fun updateHubHandoverIdByHandoverId(value: Long, id: Long)
}
