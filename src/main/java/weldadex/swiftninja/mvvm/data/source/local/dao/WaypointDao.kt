/*
 * Room access to Waypoint rows, read whole, by id, by id list or by route_id. Rows change either
 * through entity writes or through column updates that touch only unlocked_at, jobs, is_pod or
 * pod_syncing_state for one id.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.mvvm.domain.model.Waypoint

@Dao
interface WaypointDao {

    @Query("SELECT * FROM Waypoint")
    fun getAll(): List<Waypoint>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg entity: Waypoint?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: Waypoint?)

    @Update
    fun updateAll(waypoint: List<Waypoint?>?)

    @Query("UPDATE Waypoint SET unlocked_at = :unlockedAt WHERE id = :id")
    fun unlockWaypoint(id: Long, unlockedAt: String?)

    @Delete
    fun delete(data: Waypoint?)

    @Query("DELETE FROM Waypoint")
    fun deleteAll()

    @Query("DELETE FROM Waypoint WHERE id IN (:ids)")
    fun deleteByIds(ids: List<Long?>?)

    @Query("SELECT * FROM Waypoint WHERE id = :waypointId")
    fun getWaypointById(waypointId: Long): Waypoint?

    @Query("SELECT * FROM Waypoint WHERE route_id = :routeId")
    fun getAllByRouteId(routeId: Long): List<Waypoint>

    /**
     * Uses the same filter as getWaypointById but returns a list, which is empty rather than null
     * when nothing matches.
     */
    @Query("SELECT * FROM Waypoint WHERE id = :waypointId")
    fun getWaypointsById(waypointId : Long) : List<Waypoint>

    @Query("SELECT * FROM Waypoint WHERE id IN (:ids)")
    fun getAllByIds(ids: List<Long>): List<Waypoint>

    /**
     * Writes the job list into the jobs column, which needs a Room type converter for List<Job>
     * registered on the database.
     */
    @Query("UPDATE Waypoint Set jobs = :jobs WHERE id = :id")
    fun updateData(jobs: List<Job>, id: Long)

    @Query("UPDATE Waypoint Set is_pod = :value WHERE id = :id")
    fun updatePodStatusById(value: Boolean, id: Long)

    @Query("UPDATE Waypoint SET pod_syncing_state = :podSyncingState WHERE id = :id")
    fun updatePodSyncingState(podSyncingState: String, id:Long)

    /**
     * Picks the waypoints that have any pod_syncing_state, as set through updatePodSyncingState.
     */
    @Query("SELECT * FROM Waypoint WHERE pod_syncing_state IS NOT NULL")
    fun getWaypointsWithPodSyncState(): List<Waypoint>
}
