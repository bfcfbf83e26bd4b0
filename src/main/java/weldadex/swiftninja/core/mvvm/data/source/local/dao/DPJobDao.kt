/*
 * Room data access for DPJob rows, which are inserted or updated one at a time and deleted by id
 * or all at once; one combined query filters a set of ids by processed state.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.core.mvvm.domain.model.DPJob

@Dao
interface DPJobDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dpJob: DPJob)

    @Query("SELECT * FROM DPJob")
    fun getAll(): List<DPJob>

    @Query("DELETE FROM DPJob")
    fun deleteAll()

    @Query("DELETE FROM DPJob WHERE id IN (:ids)")
    fun deleteByIds(ids: List<Long>)

    @Query("SELECT * FROM DPJob WHERE id = :dpJobId")
    fun getDpJobById(dpJobId: Long): DPJob?

    @Update
    fun updateDpJob(dpJob: DPJob)

    /**
     * Room binds the Boolean as 1 or 0; an empty ids list returns an empty list.
     */
    @Query("SELECT * FROM DPJob WHERE id IN (:ids) AND is_processed = :isProcessed")
    fun getDpJobsFromIdsAndIsProcessed(ids: List<Long>, isProcessed: Boolean): List<DPJob>
}
