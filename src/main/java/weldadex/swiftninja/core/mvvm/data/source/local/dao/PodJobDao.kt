/*
 * Room data-access interface for PodJob rows, read in full or by pod_id and written one object at
 * a time.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.core.mvvm.domain.model.PodJob

@Dao
interface PodJobDao {

    @Query("SELECT * FROM PodJob")
    fun getAll(): List<PodJob>

    @Query("SELECT * FROM PodJob WHERE pod_id = :podId")
    fun getPodJobsByPodId(podId: Long): List<PodJob>

    /**
     * Returns the row id of the inserted PodJob.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(podJob: PodJob): Long

    @Update
    fun update(podJob: PodJob)

    @Delete
    fun delete(podJob: PodJob)

    @Query("DELETE FROM PodJob")
    fun deleteAll()
}
