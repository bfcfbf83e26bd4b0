/*
 * Room data access for Job rows grouped under waypoints. Jobs are written singly, as varargs or as
 * a list, and looked up by id or by waypoint. The status column can also be set directly by id
 * without loading the row.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.core.mvvm.domain.model.Job

@Dao
interface JobDao {
    @Query("SELECT * FROM Job")
    fun getAll(): List<Job>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: Job)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg data: Job)

    @Delete
    fun delete(data: Job)

    @Query("DELETE FROM Job")
    fun deleteAll()

    @Query("SELECT * FROM Job WHERE waypoint_id = :waypointId")
    fun getAllByWaypointId(waypointId: Long): List<Job>

    /**
     * Writes the action string into status exactly as given; an unknown id updates no rows.
     */
    @Query("UPDATE Job SET status = :action WHERE id = :id")
    fun updateJobStatusById(action: String, id: Long)

    @Query("SELECT * FROM Job WHERE id IN (:ids)")
    fun getAllJobsByIds(ids: List<Long>): List<Job>

    @Query("DELETE FROM Job WHERE id IN (:ids)")
    fun deleteByIds(ids: List<Long>)

    @Update
    fun update(vararg data: Job)

    @Update
    fun updateAll(jobs: List<Job>)

    /**
     * Returns only the ids; an empty waypoint list returns an empty list.
     */
    @Query("SELECT id FROM Job WHERE waypoint_id IN (:waypointIds)")
    fun getJobIdsByWaypointIds(waypointIds: List<Long>): List<Long>

    @Query("SELECT * FROM Job WHERE id = :id")
    fun getJobById(id: Long): Job?
}
