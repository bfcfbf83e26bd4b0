/*
 * Room data-access interface for ParcelGroup rows keyed by job. It reads all rows or those of one
 * job, inserts one or many with replacement, and deletes all rows or those of a list of jobs.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroup

@Dao
interface ParcelGroupDao {

    @Query("SELECT * FROM ParcelGroup")
    fun getAll(): List<ParcelGroup>

    @Query("SELECT * FROM ParcelGroup WHERE job_id =:jobId")
    fun getAllByJobId(jobId: Long): List<ParcelGroup>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: ParcelGroup)

    /**
     * JvmSuppressWildcards keeps the Java parameter type as List<ParcelGroup> without a wildcard,
     * so Room's processor can read it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(data: List<ParcelGroup>)

    @Query("DELETE FROM ParcelGroup")
    fun deleteAll()

    @Query("DELETE FROM ParcelGroup WHERE job_id IN(:jobIds)")
    fun deleteAllParcelsFromJobs(jobIds: List<Long>)

    /**
     * Returns only the id column, as strings, and this List<String> has the parameter type of
     * ParcelGroupTrackingIdDao.deleteAllByParcelGroupIds.
     */
    @Query("SELECT id FROM ParcelGroup WHERE job_id IN(:jobIds)")
    fun getParcelGroupIdsByJobIds(jobIds: List<Long>): List<String>
}
