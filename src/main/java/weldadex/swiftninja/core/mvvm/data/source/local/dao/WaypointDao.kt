/*
 * Reads and changes waypoint rows through Room by id, id list or route. Several methods rewrite
 * one column in place: the unlock time, the POD syncing state or the jobs.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

@Dao
interface WaypointDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: Waypoint)

    @Delete
    fun delete(data: Waypoint)

    /**
     * An empty id list matches no row, so nothing is deleted.
     */
    @Query("DELETE FROM Waypoint WHERE id IN (:ids)")
    fun deleteByIds(ids: List<Long>)

    @Query("SELECT * FROM Waypoint WHERE id IN (:ids)")
    fun getAllByIds(ids: List<Long>): List<Waypoint>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg entity: Waypoint)

    /**
     * Rows are matched by primary key; a waypoint with no stored row is skipped, not inserted.
     */
    @Update
    fun updateAll(waypoint: List<Waypoint>)

    /**
     * Changes nothing when no row has the id.
     */
    @Query("UPDATE Waypoint SET unlocked_at = :unlockedAt WHERE id = :id")
    fun unlockWaypoint(id: Long, unlockedAt: String)

    @Query("SELECT * FROM Waypoint")
    fun getAll(): List<Waypoint>

    @Query("SELECT * FROM Waypoint WHERE id = :waypointId")
    fun getWaypointsById(waypointId: Long): List<Waypoint>

    /**
     * Returns null when no row has the id.
     */
    @Query("SELECT * FROM Waypoint WHERE id = :waypointId")
    fun getWaypointById(waypointId: Long): Waypoint?

    @Query("SELECT * FROM Waypoint WHERE route_id = :routeId")
    fun getAllByRouteId(routeId: Long): List<Waypoint>

    @Query("SELECT * FROM Waypoint WHERE pod_syncing_state IS NOT NULL")
    fun getWaypointsWithPodSyncState(): List<Waypoint>

    /**
     * Passing null clears the state, which drops the waypoint from the query above.
     */
    @Query("UPDATE Waypoint SET pod_syncing_state = :podSyncingState WHERE id = :id")
    fun updatePodSyncingState(podSyncingState: String?, id: Long)

    @Query("UPDATE Waypoint Set jobs = :jobs WHERE id = :id")
    fun updateData(jobs: List<Job>, id: Long)

    @Query("DELETE FROM Waypoint")
    fun deleteAll()
}
