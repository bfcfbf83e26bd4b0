/*
 * Room access to handover records: insert returns the new row id, which getById and the by-id
 * updates then take to change single columns such as retry count, photo count and parcel counts.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.mvvm.domain.model.Handover

@Dao
interface HandoverDao {

    /**
     * With no conflict strategy, a duplicate key aborts the insert with an exception.
     */
    @Insert
    fun insert(handover: Handover): Long

    @Query("UPDATE Handover Set retry_count = :value WHERE ID = :id")
    fun updateRetryCountById(value: Int, id: Long)

    /**
     * Room stores the Boolean as 1 or 0.
     */
    @Query("UPDATE Handover Set is_poh = :value WHERE id = :id")
    fun updateIsPohById(value: Boolean, id: Long)

    @Query("UPDATE Handover Set num_photos = :value WHERE id = :id")
    fun updateNumPhotosById(value: Int, id: Long)

    @Query("UPDATE Handover Set estimated_count = :estimatedCount, actual_count = :actualCount WHERE id = :id")
    fun updateParcelCountsById(estimatedCount: Int, actualCount: Int, id: Long)

    @Query("SELECT * FROM Handover WHERE id = :id")
    fun getById(id: Long): Handover?

    @Query("SELECT * FROM Handover")
    fun getAll(): List<Handover>

    /**
     * Rows with a null upload_status are left out.
     */
    @Query("SELECT * FROM Handover WHERE upload_status IS NOT NULL")
    fun getAllWithNonNullUploadStatus(): List<Handover>

    @Delete
    fun delete(data: Handover)

    @Query("DELETE FROM Handover")
    fun deleteAll()

    @Update
    fun update(handover: Handover)
}
