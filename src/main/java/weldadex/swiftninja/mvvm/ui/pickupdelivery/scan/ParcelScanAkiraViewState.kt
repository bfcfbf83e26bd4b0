/*
 * Holds the immutable state of the parcel scan screen: parcels to scan, scanned and unknown, route
 * and waypoint context, feature flags, error texts and the visibility of each bottom sheet. Some
 * derived values are getters, recomputed from the lists on every access. Others
 * (scannedParcelsAndMps, isMPS, hasIncompleteMps and hasDiscrepancyVanInboundScan) are fixed when
 * an instance is built, so they change only through a new instance, such as one made by copy().
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import app.config.AttemptScenarioType
import app.config.ScanResult
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

/**
 * The opt-in is required because ModalBottomSheetValue belongs to Compose Material's experimental
 * API.
 */
@OptIn(ExperimentalMaterialApi::class)
data class ParcelScanAkiraViewState(
    val scanType: ScanResult? = null,
    val waypointId: Long? = null,
    val waypoint: Waypoint? = null,
    val routeId: Long? = null,
    val route: Route? = null,
    val toScanParcels: List<Parcel> = emptyList(),
    val scannedParcels: List<Parcel> = emptyList(),
    val unknownParcels: List<Parcel> = emptyList(),
    val removedTrackingIds: Set<String> = emptySet(),
    val dpJobs: List<DPJob> = emptyList(),
    val searchKeyword: String = "",
    val pendingInputScans: List<String> = emptyList(),
    val trackingIdParcelMap: HashMap<String, Parcel> = hashMapOf(),
    val isPhoneCameraScan: Boolean = false,
    val isBlockMissingMPSEnabled: Boolean = false,
    val isVehicleRouteMatchingEnabled: Boolean = false,
    val maxAllowedPendingScans: Int = 5,
    val swipeToScanAllowed: Boolean = false,
    val swipeToScanEnabled: Boolean = false,
    val devMenuScanAllEnabled: Boolean = false,

    val selectedTabIndex: Int = 0,
    val selectedParcel: Parcel? = null,
    val drawerRemoveScanParcelState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerIncompleteMpsOrScanState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerFailureReasonState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerGPSState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerParcelErrorState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,

    val parcelErrorHeaderTextRes: Int? = null,
    val parcelErrorMessageTextRes: Int? = null,
    val vanInboundErrorReasonTextRes: Int? = null,
    val parcelErrorInputScan: String = "",
    val attemptScenarioType: AttemptScenarioType? = null,

    val toScanAccordionStates: BooleanArray = booleanArrayOf(),
    val drawerParcelsListState: ModalBottomSheetValue = ModalBottomSheetValue.HalfExpanded,
    val isSearching: Boolean = false,
    val searchQuery: String = "",
    val isInternetStable: Boolean = true,
    val compulsoryParcelSweep: Boolean = true,
    val multiPieceShipments: List<MultiPieceShipment> = listOf(),
    val isLoading: Boolean = true,
    val isValidatingVehicleNumber: Boolean = false,
    val isValidatingRoutePassword: Boolean = false,
    val isVehicleNumberValid: Boolean = false,

    val triggerRefreshBanner: Boolean = false,
    val refreshBannerTriggeredAt: Long = 0,
    val refreshBannerBuffer: Long = 10000, //10 seconds
) {
    // Recomputed on each read, so it always reflects the current searchKeyword and scannedParcels.
    val filteredScannedParcels
        get() = scannedParcels.filter {
            // Newlines are stripped from the keyword and the match ignores case. An empty keyword
            // matches every parcel, because contains("") is true.
            it.trackingId.contains(
                searchKeyword.replace(
                    "\n",
                    ""
                ), true
            )
        }
    // Applies the same keyword matching as filteredScannedParcels, but to the parcels still to
    // scan.
    val filteredToScanParcels
        get() = toScanParcels.filter {
            it.trackingId.contains(
                searchKeyword.replace(
                    "\n",
                    ""
                ), true
            )
        }

    // Evaluated once at construction, and it receives a mutable copy of scannedParcels.
    // missingMpsTids reads its MultiPieceShipment entries.
    val scannedParcelsAndMps: List<Any> = ParcelUtilRoom.getParcelsAndMpsList(
        scannedParcels.toMutableList(),
        multiPieceShipments
    )

    // Is true when any parcel in either list carries an mpsId.
    val isMPS: Boolean = scannedParcels.any { it.mpsId != null } || toScanParcels.any { it.mpsId != null }

    // It calls missingMpsTids during initialization, which reads scannedParcelsAndMps. It
    // therefore has to stay declared after that property; otherwise it would read an uninitialized
    // field.
    val hasIncompleteMps: Boolean = isMPS && missingMpsTids().isNotEmpty()

    // for van inbound scanning of parcels that are not in job.parcels
    val hasDiscrepancyVanInboundScan: Boolean =
        unknownParcels.isNotEmpty() || toScanParcels.isNotEmpty() || scannedParcels.isEmpty()

    // With the default maxAllowedPendingScans of 5, four pending scans still allow another scan,
    // but five block it.
    fun canProceedWithScan(): Boolean = pendingInputScans.size < maxAllowedPendingScans

    // only allow search when the scan type is pickup scan
    val allowSearch: Boolean
        get() = scanType == ScanResult.PICKUP_SCAN

    // Works on the keyword-filtered list, so an active search also narrows the per-job result.
    fun getJobScannedParcels(job: Job) = filteredScannedParcels.filter {
        // The job's tracking id list is rebuilt for each scanned parcel tested, so the cost grows
        // with both list sizes.
        job.parcels.map { it.trackingId }.contains(it.trackingId)
    }

    // Mirrors getJobScannedParcels for the keyword-filtered parcels still to scan.
    fun getJobToScanParcels(job: Job) = filteredToScanParcels.filter {
        // Matching is on tracking id only, so a parcel counts for every job whose parcels contain
        // that id.
        job.parcels.map { it.trackingId }.contains(it.trackingId)
    }

    // helper getter to map a list of scanned ids
    val scannedIds: List<String>
        get() = scannedParcels.map { it.trackingId }
    // Parcels without a stampId are dropped, so this list can be shorter than scannedIds.
    val scannedStampIds: List<String>
        get() = scannedParcels.mapNotNull { it.stampId }

    // helper getter to map stamp id to parcel for scanned and to-scan parcels
    val stampIdParcelMap: HashMap<String, Parcel>
        get() {
            // This local map shadows the scannedIds property and holds parcels from both lists,
            // keyed by stamp id.
            val scannedIds = hashMapOf<String, Parcel>()
            (scannedParcels + toScanParcels).filter { it.stampId != null }.forEach { parcel ->
                parcel.stampId?.let { scannedIds[it] = parcel }
            }
            // To-scan parcels are inserted after scanned ones. If both share a stamp id, the
            // to-scan parcel therefore overwrites the scanned one.
            return scannedIds
        }

    // MPS tracking ids still to deliver that have not been scanned
    fun missingMpsTids(): Set<String> = scannedParcelsAndMps
        .filterIsInstance<MultiPieceShipment>()
        .flatMap { it.tidsToDeliver }
        .toSet() - scannedParcels.filter { it.mpsId != null }
        .map { it.trackingId }
        .toSet()

    // true once the buffer since the last refresh banner trigger has passed, so it is not triggered repeatedly
    fun isBufferAppropriateForRefreshBanner() =
        getCurrentTimeMillis() - refreshBannerTriggeredAt > refreshBannerBuffer

    // Scanning is allowed only when all five listed sheets are Hidden. drawerParcelsListState is
    // not checked, so the parcel list sheet never blocks scanning.
    fun scanningEnabled(): Boolean =
        (drawerRemoveScanParcelState == ModalBottomSheetValue.Hidden &&
                drawerIncompleteMpsOrScanState == ModalBottomSheetValue.Hidden &&
                drawerFailureReasonState == ModalBottomSheetValue.Hidden
                && drawerGPSState == ModalBottomSheetValue.Hidden
                && drawerParcelErrorState == ModalBottomSheetValue.Hidden)
}
