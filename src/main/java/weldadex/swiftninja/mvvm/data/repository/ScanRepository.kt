/*
 * Stores and queries scans in the Room database. Each DAO call is deferred inside an RxJava
 * Completable or Single, so it runs at subscription on whichever scheduler the caller chooses.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.Scan
import weldadex.swiftninja.mvvm.domain.repository.IScanRepository

class ScanRepository(
    private val nvRoomDatabase: NVRoomDatabase
) : IScanRepository {

    override fun insertScan(scan: Scan): Completable {
        return Completable.defer {
            nvRoomDatabase.scanDao().insert(scan)
            Completable.complete()
        }
    }

    override fun removeScan(
        trackingId: String,
        stampId: String?,
        scanType: String,
        waypointId: Long
    ): Completable {
        // A scan can be recorded under its tracking id or its stamp id, so both are removed for
        // the same scan type and waypoint. A null stamp id skips the second removal.
        return Completable.defer {
            nvRoomDatabase.scanDao().removeScan(trackingId, scanType, waypointId)
            if (stampId != null) {
                nvRoomDatabase.scanDao().removeScan(stampId, scanType, waypointId)
            }
            Completable.complete()
        }
    }

    override fun clearScansByRouteIdAndScanType(routeId: Int, scanType: String): Completable {
        return Completable.defer {
            nvRoomDatabase.scanDao().clearScansByRouteIdAndScanType(routeId, scanType)
            Completable.complete()
        }
    }

    override fun getAllScans(): Single<List<Scan>> {
        return Single.defer {
            Single.just(nvRoomDatabase.scanDao().getAll())
        }
    }

    /**
     * Returns the rows from the DAO's restoreScan query for this route, scan type and waypoint.
     */
    override fun restoreScan(routeId: Int, scanType: String, waypointId: Long): Single<List<Scan>> {
        return Single.defer {
            Single.just(nvRoomDatabase.scanDao().restoreScan(routeId, scanType, waypointId))
        }
    }
}
