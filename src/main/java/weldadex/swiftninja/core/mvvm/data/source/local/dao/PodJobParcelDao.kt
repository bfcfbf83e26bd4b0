/*
 * Room data-access interface for PodJobParcel rows, read in full, by pod job, by pod, or filtered
 * to action 'SUCCESS', and written one object at a time.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.core.mvvm.domain.model.PodJobParcel

@Dao
interface PodJobParcelDao {

    @Query("SELECT * FROM PodJobParcel")
    fun getAll(): List<PodJobParcel>

    /**
     * action is quoted with backticks because it is an SQLite keyword, and the match is on the
     * exact text 'SUCCESS'.
     */
    @Query("SELECT * FROM PodJobParcel WHERE `action` = 'SUCCESS'")
    fun getAllToSuccessPodParcels(): List<PodJobParcel>

    @Query("SELECT * FROM PodJobParcel WHERE pod_job_id = :podJobId")
    fun getPodJobParcelByPodJobId(podJobId: Long): List<PodJobParcel>

    /**
     * Filters on pod_id rather than pod_job_id, so it spans all pod jobs of the pod.
     */
    @Query("SELECT * FROM PodJobParcel WHERE pod_id =:podId")
    fun getPodJobParcelByPodId(podId: Long): List<PodJobParcel>

    /**
     * Returns the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(podJobParcel: PodJobParcel): Long

    @Update
    fun update(podJobParcel: PodJobParcel)

    @Delete
    fun delete(podJobParcel: PodJobParcel)

    @Query("DELETE FROM PodJobParcel")
    fun deleteAll()
}
