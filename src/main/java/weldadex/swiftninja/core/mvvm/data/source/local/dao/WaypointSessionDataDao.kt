/*
 * Keeps per-waypoint session rows in Room. Rows are written by replacing insert or by update, and
 * read all at once, for a list of waypoint ids, or for one waypoint.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlin.jvm.JvmSuppressWildcards
import weldadex.swiftninja.core.mvvm.domain.model.WaypointSessionData

@Dao
interface WaypointSessionDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: WaypointSessionData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(data: List<WaypointSessionData>)

    @Delete
    fun delete(data: WaypointSessionData)

    @Update
    fun update(data: WaypointSessionData)

    @Query("SELECT * FROM WaypointSessionData")
    fun getAll(): List<WaypointSessionData>

    /**
     * An empty id list returns an empty result.
     */
    @Query("SELECT * FROM WaypointSessionData WHERE waypoint_id IN (:wpIds)")
    fun getByWpIds(wpIds: List<Long>): List<WaypointSessionData>

    /**
     * Returns null when the waypoint has no row, and only one row if several share the waypoint
     * id.
     */
    @Query("SELECT * FROM WaypointSessionData WHERE waypoint_id =:waypointId")
    fun getByWaypointId(waypointId: Long): WaypointSessionData?

    @Query("DELETE FROM WaypointSessionData")
    fun deleteAll()
}
