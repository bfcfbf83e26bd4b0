/*
 * Declares a suspend query returning parcels for a waypoint, given a scan type and job mode.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

interface ScanV2UseCase {
    suspend fun getUnscannedParcelsForJobMode(waypoint: Waypoint, scanType: String, jobMode: String): List<Parcel>
}
