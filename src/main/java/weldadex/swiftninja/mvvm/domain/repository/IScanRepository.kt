/*
 * RxJava contract for Scan records; route ids are Int here while waypoint ids are Long.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.Scan

interface IScanRepository {
    fun insertScan(scan: Scan): Completable
    fun getAllScans(): Single<MutableList<Scan>>
    fun clearScansByRouteIdAndScanType(routeId: Int, scanType: String): Completable
    /**
     * Emits the scans matching a route id, a scan type and a waypoint id together.
     */
    fun restoreScan(routeId: Int, scanType: String, waypointId: Long): Single<List<Scan>>
    /**
     * Singles out a scan by tracking id, stamp id, scan type and waypoint id together.
     */
    fun removeScan(trackingId: String, stampId: String, scanType: String, waypointId: Long): Completable
}
