/*
 * Stores and queries Scan records in one of two local databases, chosen on every call by feature
 * flags read from shared preferences. With OBJECT_BOX off, every operation goes to the Room scan
 * DAO. With OBJECT_BOX on, reads come only from the ObjectBox Scan box, while inserts and
 * deletions go to ObjectBox first and then also to Room when OBJECT_BOX_DOUBLE_INSERT is on, so
 * Room receives the same writes. Because the flags are re-read each time, changing them takes
 * effect on the next call.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Scan
import weldadex.swiftninja.core.mvvm.domain.model.Scan_
import weldadex.swiftninja.core.mvvm.domain.repository.IScanRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled

class ScanRepository(
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository,
    private val nvRoomDatabase: NVRoomDatabase
) : IScanRepository {

    /**
     * Example: OBJECT_BOX on and DOUBLE_INSERT off stores the scan only in ObjectBox; both on
     * stores it in both; OBJECT_BOX off stores it only in Room, whatever DOUBLE_INSERT says.
     */
    override suspend fun insertScan(scan: Scan) {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor<Scan>().put(scan)
            // DOUBLE_INSERT is only consulted inside this branch; returning here skips the Room
            // write.
            if (!sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX_DOUBLE_INSERT)) {
                return
            }
        }
        nvRoomDatabase.scanDao()
            .insert(scan)
    }

    /**
     * Deletes scans matching trackingId, scanType and waypointId, then, when stampId is given, a
     * second set matching stampId with the same scan type and waypoint.
     */
    override suspend fun removeScan(
        trackingId: String,
        stampId: String?,
        scanType: String,
        waypointId: Long
    ) {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<Scan>()
            val query = box
                .query(Scan_.scan.equal(trackingId).and(Scan_.scanType.equal(scanType).and(Scan_.waypointId.equal(waypointId)))).build()
            // remove() deletes every matching object, so several scans sharing these three values
            // all go; close() then frees the built query.
            query.remove()
            query.close()
            // A null stampId skips the second deletion in both stores.
            if (stampId != null) {
                val stampQuery = box
                    .query(Scan_.scan.equal(stampId).and(Scan_.scanType.equal(scanType).and(Scan_.waypointId.equal(waypointId))))
                    .build()
                stampQuery.remove()
                stampQuery.close()
            }
            if (!sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX_DOUBLE_INSERT)) {
                return
            }
        }
        nvRoomDatabase.scanDao()
            .removeScan(trackingId, scanType, waypointId)

        if (stampId != null) {
            nvRoomDatabase.scanDao()
                .removeScan(stampId, scanType, waypointId)
        }

    }

    /**
     * Filters by route and scan type only, so matching scans at every waypoint of the route are
     * removed.
     */
    override suspend fun clearScansByRouteIdAndScanType(routeId: Long, scanType: String) {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val query = boxStore.boxFor<Scan>()
                .query(Scan_.routeId.equal(routeId).and(Scan_.scanType.equal(scanType))).build()
            query.remove()
            query.close()
            if (!sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX_DOUBLE_INSERT)) {
                return
            }
        }
        nvRoomDatabase.scanDao()
            .clearScansByRouteIdAndScanType(routeId, scanType)
    }

    override suspend fun restoreScan(
        routeId: Long,
        scanType: String,
        waypointId: Long
    ): List<Scan> {
        // While OBJECT_BOX is on, reads never fall back to Room, even with DOUBLE_INSERT on, so
        // rows held only in Room are not returned on this path.
        return if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val query = boxStore.boxFor<Scan>()
                .query(Scan_.routeId.equal(routeId).and(Scan_.scanType.equal(scanType)
                    .and(Scan_.waypointId.equal(waypointId)))).build()
            val scans = query.find()
            query.close()
            scans
        } else {
            nvRoomDatabase.scanDao()
                .restoreScan(routeId, scanType, waypointId)
        }
    }


    override suspend fun getScansByWaypointIdAndScanType(
        waypointId: Long,
        scanType: String
    ): List<Scan> {
        return if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val query = boxStore.boxFor<Scan>()
                .query(Scan_.scanType.equal(scanType).and(Scan_.waypointId.equal(waypointId))).build()
            val scans = query.find()
            query.close()
            scans
        } else {
            nvRoomDatabase.scanDao()
                .getScannedParcelsByWaypointIdAndScanType(waypointId, scanType)
        }
    }

    override suspend fun getNumOfScansByWaypointId(waypointId: Long): Int {
        return if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val query = boxStore.boxFor<Scan>().query(Scan_.waypointId.equal(waypointId)).build()
            // count() returns a Long; toInt() narrows it to the Int the Room path and the
            // interface use.
            val count = query.count()
            query.close()
            count.toInt()
        } else {
            nvRoomDatabase.scanDao()
                .getScannedParcelsCountByWaypointId(waypointId)
        }
    }

    /**
     * Empties the whole Scan box, then Room too under the same double-insert rule as the other
     * writes.
     */
    override suspend fun deleteAll() {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor<Scan>().removeAll()
            if (!sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX_DOUBLE_INSERT)) {
                return
            }
        }
        nvRoomDatabase.scanDao().deleteAll()
    }

    override suspend fun getAllScans(): List<Scan> {
        return if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor<Scan>().all!!
        } else {
            nvRoomDatabase.scanDao().getAll()
        }
    }
}
