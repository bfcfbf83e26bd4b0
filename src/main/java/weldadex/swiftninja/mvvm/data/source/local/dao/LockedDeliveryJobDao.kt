/*
 * Room access to locked delivery jobs, each looked up by job_id, with replace-on-conflict insert,
 * update and delete.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.mvvm.domain.model.LockedDeliveryJob

@Dao
interface LockedDeliveryJobDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: LockedDeliveryJob)

    @Query("SELECT * FROM LockedDeliveryJob")
    fun getAll(): List<LockedDeliveryJob>

    /**
     * Returns null when no locked job has the job id; with several matches, Room returns the first
     * row.
     */
    @Query("SELECT * FROM LockedDeliveryJob WHERE job_id = :jobId")
    fun getLockedJobByJobId(jobId: Long): LockedDeliveryJob?

    @Update
    fun update(data: LockedDeliveryJob)

    @Delete
    fun delete(data: LockedDeliveryJob)

    @Query("DELETE FROM LockedDeliveryJob")
    fun deleteAll()
}
