/*
 * Room data access for Handover rows. Insert returns the new row id. The targeted UPDATE queries
 * take that id and change the retry count, the parcel counts, the photo count or the is_poh flag
 * without rewriting the whole row.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.core.mvvm.domain.model.Handover

@Dao
interface HandoverDao {
    /**
     * The default conflict strategy aborts, so inserting an existing primary key throws instead of
     * replacing the row.
     */
    @Insert
    fun insert(handover: Handover): Long

    @Update
    fun update(handover: Handover)

    @Delete
    fun delete(data: Handover)

    @Query("DELETE FROM Handover")
    fun deleteAll()

    @Query("SELECT * FROM Handover")
    fun getAll(): List<Handover>

    @Query("SELECT * FROM Handover WHERE id = :id")
    fun getById(id: Long): Handover

    /**
     * Selects only handovers whose upload_status has been set.
     */
    @Query("SELECT * FROM Handover WHERE upload_status IS NOT NULL")
    fun getAllWithNonNullUploadStatus(): List<Handover>

    @Query("UPDATE Handover Set retry_count = :value WHERE ID = :id")
    fun updateRetryCountById(value: Int, id: Long)

    @Query("UPDATE Handover Set estimated_count = :estimatedCount, actual_count = :actualCount WHERE id = :id")
    fun updateParcelCountsById(estimatedCount: Int, actualCount: Int, id: Long)

    @Query("UPDATE Handover Set num_photos = :value WHERE id = :id")
    fun updateNumPhotosById(value: Int, id: Long)

    @Query("UPDATE Handover Set is_poh = :value WHERE id = :id")
    fun updateIsPohById(value: Boolean, id: Long)
}
