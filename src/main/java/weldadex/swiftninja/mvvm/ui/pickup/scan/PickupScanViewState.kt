/*
 * Holds the pickup scan state: parcels still to scan and already scanned, lookup maps by tracking
 * and stamp ID, pending input scans and scanner settings. The query methods first filter a parcel
 * list by searchKeyword, ignoring case and newlines. They then narrow it to one job's parcels by
 * tracking ID. canProceedWithScan limits new scans by the length of the pending queue.
 */
package weldadex.swiftninja.mvvm.ui.pickup.scan

import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

data class PickupScanViewState(
    val waypointId: Long? = null,
    val waypoint: Waypoint? = null,
    val routeId: Long? = null,
    val toScanParcels: List<Parcel> = listOf(),
    val scannedParcels: List<Parcel> = listOf(),
    val scannedParcelsWithOrder: List<Parcel> = listOf(),
    val scannedIds: Set<String> = setOf(),
    val scannedStampIds: List<String> = listOf(),
    val removedTrackingIds: Set<String> = setOf(),
    val dpJobs: List<DPJob> = listOf(),
    val searchKeyword: String = "",
    val pendingInputScans: List<String> = listOf(),
    val trackingIdParcelMap : HashMap<String, Parcel> = hashMapOf(),
    val stampIdParcelMap : HashMap<String, Parcel> = hashMapOf(),
    val isPhoneCameraScan: Boolean = false,
    var scanningEnabled: Boolean = false,
    //configuration
    val maxAllowedPendingScans: Int,
    val swipeToScanAllowed: Boolean,
    val devMenuScanAllEnabled: Boolean,

    val lastScan: String? = null,
    val lastScanAt: Long = 0L,
    val preferredCameraScannerMode: String
){
    private fun getFilteredToScanParcels(): List<Parcel> {
        return toScanParcels.filter {
            // Newlines are removed before matching, so the keyword "AB\n" matches the tracking ID
            // "xab12".
            it.trackingId.contains(searchKeyword.replace("\n", ""), true)
        }
    }

    fun canProceedWithScan(): Boolean {
        // With a limit of 3, a scan is refused once three are pending, and a limit of zero or less
        // refuses every scan.
        return pendingInputScans.size < maxAllowedPendingScans
    }

    fun getFilteredScannedParcels(): List<Parcel> {
        return scannedParcels.filter {
            it.trackingId.contains(searchKeyword.replace("\n", ""), true)
        }
    }

    fun getJobScannedParcels(job: Job) : List<Parcel> {
        // The search filter runs first, then a parcel is kept when its trackingId appears in
        // job.parcels, whatever its other fields.
        return getFilteredScannedParcels().filter { parcel ->
            job.parcels.any { it.trackingId == parcel.trackingId }
        }
    }

    fun getJobToScanParcels(job: Job) : List<Parcel> {
        // Works the same way as getJobScannedParcels, but on the parcels still to scan.
        return getFilteredToScanParcels().filter { parcel ->
            job.parcels.any { it.trackingId == parcel.trackingId }
        }
    }
}
