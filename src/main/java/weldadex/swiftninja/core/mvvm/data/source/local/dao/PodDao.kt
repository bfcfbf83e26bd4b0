/*
 * Room data-access interface for Pod rows, read by podId, waypoint, route or nonce_id, with a bulk
 * update of syncing state and a row count.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.core.mvvm.domain.model.Pod

@Dao
interface PodDao {
    @Query("SELECT * FROM Pod")
    fun getAll(): List<Pod>

    @Query("SELECT * FROM Pod WHERE podId = :id")
    fun getById(id: Long): Pod

    @Query("SELECT * FROM Pod WHERE waypoint_id = :waypointId")
    fun getPodsByWaypointId(waypointId: Long): List<Pod>

    @Query("SELECT * FROM Pod WHERE route_id = :routeId")
    fun getPodsByRouteId(routeId: Long): List<Pod>

    @Query("SELECT * FROM Pod WHERE nonce_id = :nonceId")
    fun getPodByNonceId(nonceId: String): List<Pod>

    /**
     * Returns the SQLite row id of the inserted row. Under REPLACE a conflicting row is deleted
     * first and the new row gets its own row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pod: Pod): Long

    @Update
    fun update(pod: Pod)

    @Delete
    fun delete(pod: Pod)

    @Query("DELETE FROM Pod")
    fun deleteAll()

    /**
     * Writes the same state string and timestamp to every listed podId, so with ids [3, 4] both
     * rows get the same podSyncingState and lastDataUploadEffortAt.
     */
    @Query("UPDATE Pod SET pod_syncing_state = :podSyncingState, last_data_upload_effort_at = :lastDataUploadEffortAt WHERE podId IN(:ids)")
    fun updatePodsSyncingState(ids: List<Long>, podSyncingState: String, lastDataUploadEffortAt: Long)

    /**
     * Counts all Pod rows regardless of their syncing state.
     */
    @Query("SELECT COUNT(*) FROM Pod")
    fun getAllCount(): Int
}
