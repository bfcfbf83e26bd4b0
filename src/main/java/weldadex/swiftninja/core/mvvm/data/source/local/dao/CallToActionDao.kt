/*
 * Room data access for CallToAction rows, each tied to a job and optionally to a parcel. Queries
 * split them into job-level rows with no parcel and parcel-level rows. Deletion works per row, per
 * set of jobs, or for the whole table.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction

@Dao
interface CallToActionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: CallToAction)

    @Delete
    fun delete(data: CallToAction)

    @Query("SELECT * FROM CallToAction")
    fun getAll(): List<CallToAction>

    /**
     * Rows that carry a parcel_id are left out, so a job's parcel-level actions come only from the
     * parcel queries.
     */
    @Query("SELECT * FROM CallToAction WHERE job_id =:jobId AND parcel_id IS NULL")
    fun getJobCallToActions(jobId: Long): List<CallToAction>

    @Query("SELECT * FROM CallToAction WHERE parcel_id =:parcelId")
    fun getParcelCallToActions(parcelId: Long): List<CallToAction>

    @Query("SELECT * FROM CallToAction WHERE parcel_id IN (:parcelIds)")
    fun getParcelsCallToActions(parcelIds: List<Long>): List<CallToAction>

    @Query("SELECT * FROM CallToAction WHERE name = :c2a")
    fun getCallToActions(c2a: String): List<CallToAction>

    /**
     * SQLite column names are case-insensitive, so job_ID matches job_id; an empty list deletes
     * nothing.
     */
    @Query("DELETE FROM CallToAction WHERE job_ID IN (:jobIds)")
    fun deleteByJobIds(jobIds: List<Long>)

    @Query("DELETE FROM CallToAction")
    fun deleteAll()
}
