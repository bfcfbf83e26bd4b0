/*
 * Room data access for HandoverPhoto rows, linked to a handover by handover_id. Photos are written
 * with replacement, read or deleted per handover, and stamped with a hub handover id that the last
 * query filters on.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlin.jvm.JvmSuppressWildcards
import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto

@Dao
interface HandoverPhotoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: HandoverPhoto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(data: List<HandoverPhoto>)

    @Query("SELECT * FROM HandoverPhoto WHERE handover_id = :handoverId")
    fun getAllByHandoverId(handoverId: Long): List<HandoverPhoto>

    @Delete
    fun delete(data: HandoverPhoto)

    @Query("DELETE FROM HandoverPhoto")
    fun deleteAll()

    @Query("DELETE FROM HandoverPhoto WHERE handover_id = :handoverId")
    fun deletePhotosByHandoverId(handoverId: Long)

    /**
     * Sets hub_handover_id on every photo of the handover; from then on, getAllWithHubHandoverId
     * returns those photos.
     */
    @Query("UPDATE HandoverPhoto Set hub_handover_id = :value WHERE handover_id = :id")
    fun updateHubHandoverIdByHandoverId(value: Long, id: Long)

    @Query("SELECT * FROM HandoverPhoto WHERE hub_handover_id IS NOT NULL")
    fun getAllWithHubHandoverId(): List<HandoverPhoto>
}
