/*
 * Room access to Scan records, each tied to a route, a scan type and a waypoint; records are
 * restored, removed and cleared by combinations of those keys.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlin.jvm.JvmSuppressWildcards

import weldadex.swiftninja.mvvm.domain.model.Scan

@Dao
interface ScanDao {
    @Query("SELECT * FROM Scan")
    fun getAll(): List<Scan>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(data: List<@JvmSuppressWildcards Scan>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: Scan)

    @Delete
    fun delete(data: Scan)

    @Query("DELETE FROM Scan")
    fun deleteAll()

    /**
     * Returns the scans saved for this route, type and waypoint together; routeId is an Int here
     * while waypoint ids are Long.
     */
    @Query("SELECT * FROM Scan WHERE route_id = :routeId AND scan_type = :scanType AND waypoint_id = :waypointId")
    fun restoreScan(routeId: Int, scanType: String, waypointId: Long): List<Scan>;

    /**
     * Matches the scan column against the tracking id, so only that code's rows for this type and
     * waypoint are deleted.
     */
    @Query("DELETE FROM Scan WHERE scan = :trackingId AND scan_type = :scanType AND waypoint_id = :waypointId")
    fun removeScan(trackingId: String, scanType: String, waypointId: Long)

    @Query("DELETE FROM Scan WHERE route_id = :routeId AND scan_type = :scanType")
    fun clearScansByRouteIdAndScanType(routeId: Int, scanType: String)
}
