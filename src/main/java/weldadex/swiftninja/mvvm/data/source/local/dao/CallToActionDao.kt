/*
 * Room access to call-to-action rows, which carry parcel_id, job_id and name columns used as
 * lookup keys; rows are inserted one at a time with replace-on-conflict, and removed singly, by
 * job ids, or all at once.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.mvvm.domain.model.CallToAction

@Dao
interface CallToActionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: CallToAction)

    @Query("SELECT * FROM CallToAction")
    fun getAll(): List<CallToAction>

    @Delete
    fun delete(data: CallToAction)

    @Query("DELETE FROM CallToAction")
    fun deleteAll()

    @Query("SELECT * FROM CallToAction WHERE parcel_id =:parcelId")
    fun getParcelsCallToActions(parcelId: Long): List<CallToAction>

    /**
     * The column is written job_ID here, but SQLite ignores case in column names, so it matches
     * job_id; an empty list deletes nothing.
     */
    @Query("DELETE FROM CallToAction WHERE job_ID IN (:jobIds)")
    fun deleteByJobIds(jobIds: List<Long>)

    @Query("SELECT * FROM CallToAction WHERE job_id =:jobId")
    fun getAllByJobId(jobId: Long): List<CallToAction>

    @Query("SELECT * FROM CallToAction WHERE name = :c2a")
    fun getCallToActions(c2a: String): List<CallToAction>

}
