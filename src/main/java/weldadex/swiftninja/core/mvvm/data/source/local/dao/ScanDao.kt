/*
 * Stores and reads scan rows through Room, each tied to a route, a scan type and a waypoint.
 * Inserts replace rows that clash on a key, and deletes go either by the entity's primary key or
 * by filters on those columns.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlin.jvm.JvmSuppressWildcards
import weldadex.swiftninja.core.mvvm.domain.model.Scan

@Dao
interface ScanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: Scan)

    @Delete
    fun delete(data: Scan)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(data: List<Scan>)

    @Query("SELECT * FROM Scan")
    fun getAll(): List<Scan>

    /**
     * Matches route as well as type and waypoint, so for the same waypoint and type it returns a
     * subset of the query below.
     */
    @Query("SELECT * FROM Scan WHERE route_id = :routeId AND scan_type = :scanType AND waypoint_id = :waypointId")
    fun restoreScan(
        routeId: Long,
        scanType: String,
        waypointId: Long
    ): List<Scan>

    @Query("SELECT * FROM Scan WHERE scan_type = :scanType AND waypoint_id = :waypointId")
    fun getScannedParcelsByWaypointIdAndScanType(waypointId: Long, scanType: String): List<Scan>

    /**
     * Counts scans of every type for the waypoint and returns 0 when there are none.
     */
    @Query("SELECT COUNT(id) FROM Scan WHERE waypoint_id = :waypointId")
    fun getScannedParcelsCountByWaypointId(waypointId: Long): Int

    /**
     * The tracking id is compared against the scan column, and only rows that also match the type
     * and waypoint are removed.
     */
    @Query("DELETE FROM Scan WHERE scan = :trackingId AND scan_type = :scanType AND waypoint_id = :waypointId")
    fun removeScan(
        trackingId: String,
        scanType: String,
        waypointId: Long
    )

    @Query("DELETE FROM Scan WHERE route_id = :routeId AND scan_type = :scanType")
    fun clearScansByRouteIdAndScanType(
        routeId: Long,
        scanType: String
    )

    @Query("DELETE FROM Scan")
    fun deleteAll()
}
