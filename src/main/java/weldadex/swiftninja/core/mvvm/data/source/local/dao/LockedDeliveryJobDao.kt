/*
 * Room data access for LockedDeliveryJob rows, which are looked up by job_id and written by
 * replace, update or delete.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob

@Dao
interface LockedDeliveryJobDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: LockedDeliveryJob)

    @Delete
    fun delete(data: LockedDeliveryJob)

    @Query("SELECT * FROM LockedDeliveryJob")
    fun getAll(): List<LockedDeliveryJob>

    /**
     * Returns the first matching row, or null if there is none; getLockedJobByJobId runs the same
     * query.
     */
    @Query("SELECT * FROM LockedDeliveryJob WHERE job_id = :jobId")
    fun getByJobId(jobId: Long): LockedDeliveryJob?

    @Query("DELETE FROM LockedDeliveryJob")
    fun deleteAll()

    @Update
    fun update(data: LockedDeliveryJob)

    @Query("SELECT * FROM LockedDeliveryJob WHERE job_id = :jobId")
    fun getLockedJobByJobId(jobId: Long): LockedDeliveryJob?
}
