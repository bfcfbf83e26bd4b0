/*
 * Room access to parcel groups by job_id; group ids come back as Strings, the same type as
 * parcel_group_id in the ParcelGroupTrackingId queries.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.mvvm.domain.model.ParcelGroup

@Dao
interface ParcelGroupDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: ParcelGroup)

    @Query("SELECT * FROM ParcelGroup")
    fun getAll(): List<ParcelGroup>

    @Query("SELECT * FROM ParcelGroup WHERE job_id =:jobId")
    fun getAllByJobId(jobId: Long): List<ParcelGroup>

    @Query("DELETE FROM ParcelGroup")
    fun deleteAll()

    /**
     * Removes group rows, not Parcel rows, for the listed jobs.
     */
    @Query("DELETE FROM ParcelGroup WHERE job_id IN(:jobIds)")
    fun deleteAllParcelsFromJobs(jobIds: List<Long>)

    /**
     * Returns only the id column for groups in the given jobs.
     */
    @Query("SELECT id FROM ParcelGroup WHERE job_id IN(:jobIds)")
    fun getParcelGroupIdsByJobIds(jobIds: List<Long>): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(data: List<ParcelGroup>)
}
