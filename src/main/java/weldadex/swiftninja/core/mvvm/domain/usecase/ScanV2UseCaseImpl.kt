package weldadex.swiftninja.core.mvvm.domain.usecase

import weldadex.swiftninja.core.mvvm.enums.JobStatus
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom

class ScanV2UseCaseImpl(
    private val scanRepository: ScanRepository
) : ScanV2UseCase {

    /**
     * Returns this waypoint's parcels for the job mode that still need a scan of scanType. A
     * parcel counts as scanned when its trackingId equals any stored scan value for this waypoint
     * and scan type. Scans of other types are ignored.
     */
    override suspend fun getUnscannedParcelsForJobMode(
        waypoint: Waypoint,
        scanType: String,
        jobMode: String,
    ): List<Parcel> {
        val existingScans =
            scanRepository.getScansByWaypointIdAndScanType(waypoint.id, scanType)

        // get list of all parcels of this waypoint that are not scanned
        val scans = existingScans.map { it.scan }
        val allParcels = WaypointListUtilRoom.getAllParcelsForJobMode(waypoint, jobMode)

        // Determine the scan requirement for the parcel considering the job mode
        val shouldScanForParcel: (Parcel) -> Boolean = { parcel ->
            when (jobMode) {
                "DELIVERY" -> {
                    // Delivery type has no constraint on delivery scan for parcel
                    true
                }
                else -> {
                    // Whether to scan depending on the parcel's scan requirement
                    // Or whether the parcel is a pickup fail parcel which always needs to scan
                    parcel.scanRequired || parcel.status?.equals(JobStatus.PICKUP_FAIL.value, ignoreCase = true) == true
                }
            }
        }

        // Order doesn't change the result; both filters must pass. Under DELIVERY a parcel with
        // scanRequired false is still returned until scanned. The trackingId match is exact and
        // case-sensitive.
        val unscannedParcels = allParcels
            .filter(shouldScanForParcel)    // whether parcel should be scanned
            .filter { it.trackingId !in scans }

        return unscannedParcels
    }

}
