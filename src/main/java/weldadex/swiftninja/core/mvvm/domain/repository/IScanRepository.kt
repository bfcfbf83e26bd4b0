/*
 * Declares suspending storage for Scan records, addressed by route id, waypoint id and a scan type
 * string, with insertion, removal, clearing, restoring, counting and listing.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.Scan

interface IScanRepository {
    suspend fun insertScan(scan: Scan)

    suspend fun clearScansByRouteIdAndScanType(routeId: Long, scanType: String)

    suspend fun restoreScan(routeId: Long, scanType: String, waypointId: Long): List<Scan>

    suspend fun getAllScans(): List<Scan>

    /**
     * stampId accepts null, unlike the other three keys.
     */
    suspend fun removeScan(trackingId: String, stampId: String?, scanType: String, waypointId: Long)

    suspend fun deleteAll()

    suspend fun getScansByWaypointIdAndScanType(
        waypointId: Long,
        scanType: String,
    ): List<Scan>

    suspend fun getNumOfScansByWaypointId(waypointId: Long): Int
}
