/*
 * Builds and checks the state of a van-inbound parcel scan screen. processStateOnResume loads the
 * route for the state's routeId and gets its scannable parcels, keyed by upper-cased tracking ID,
 * from getParcelMapByRoute. It then splits those parcels into scanned and to-scan lists and
 * fetches their multi-piece shipments. proceedScan classifies one looked-up parcel against that
 * state and reports exactly one ScanValidationResult through its callback.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan

import logging.AppLogger

import java.util.Locale

import app.config.FeatureFlag
import weldadex.swiftninja.core.mvvm.enums.JobStatus

import kotlinx.coroutines.runBlocking

import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.enums.ScanValidationResult
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.utils.ConfigExt

class DeliveryScanUseCase(
    private val sharedPref: NVSharedPreferencesRepository,
    private val parcelVanInboundRepository: ParcelVanInboundRepository,
    private val lockedDeliveryJobRepository: LockedDeliveryJobRepository,
    private val routeRepository: RouteRepository,
    private val scanRepository: ScanRepository,
    private val mpsRepository: MultiPieceShipmentRepository,
) {
    /**
     * Keeps parcels only from jobs that pass JobUtil's scan support check, are PENDING and are not
     * locked. A parcel already van-inbounded is kept only when both feature flags are off and the
     * van-inbound repository lists its id.
     */
    private suspend fun getParcelMapByRoute(route: Route): HashMap<String, Parcel> {
        val routeParcels = arrayListOf<Parcel>()
        val vanInboundedParcels =
            parcelVanInboundRepository.getAllVanInboundedParcels()
        // Read once per call and passed to JobUtil for every job.
        val routeSequencingOtaEnabled = sharedPref.getPreference("REQUIRE_SCANNING_FOR_RPU", false)
        route.waypoints
            .filter { it.jobs.isNotEmpty() }
            .forEach { waypoint ->
                waypoint.jobs.forEach { job ->
                    // Filter job with RPU.
                    if (!JobUtil.isJobSupportedForScan(
                            job,
                            routeSequencingOtaEnabled,
                            waypoint.isPudo())
                    )
                        // return@forEach skips only the current job and continues with the next
                        // one.
                        return@forEach
                    // Filter job "PENDING" only
                    if (!job.status.equals(JobStatus.PENDING.toString(), ignoreCase = true))
                        return@forEach
                    // Filter locked jobs
                    val lockedJob = try {
                        // runBlocking waits on the lookup for each job. Any exception leaves
                        // lockedJob null, so the job counts as unlocked and is kept.
                        runBlocking { lockedDeliveryJobRepository.getLockedJobById(job.id) }
                    } catch (e: Exception) {
                        AppLogger.logger.log("Locked Job is null")
                        null
                    }
                    if (lockedJob?.isLocked == true) return@forEach

                    // Re-evaluated for every job; true only when both flags are disabled.
                    val sevenSwitch = with(ConfigExt) {
                        !sharedPref.isFeatureEnabled(FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED)
                                && !sharedPref.isFeatureEnabled(FeatureFlag.GROUP_BY_POSTCODE_ENABLED)
                    }

                    job.parcels.forEach { parcel ->
                        val isParcelValidOnHub =
                            sevenSwitch && vanInboundedParcels.any { it.parcelId == parcel.id }
                        // Example: a van-inbounded parcel that the repository lists is kept while
                        // both flags are off, but dropped if either flag is on. Parcels not yet
                        // van-inbounded are always kept.
                        if (!parcel.isVanInbounded || isParcelValidOnHub) {
                            routeParcels.add(parcel)
                        }
                    }
                }
            }
        // Keys use the default locale's upper case. If two parcels' tracking IDs match ignoring
        // case, the later one in route order overwrites the earlier.
        val parcelMap = hashMapOf<String, Parcel>()
        routeParcels.forEach { parcel ->
            parcelMap[parcel.trackingId.uppercase(Locale.getDefault())] = parcel
        }
        return parcelMap
    }

    /**
     * A null foundParcel means the scanned code matched no route parcel. The checks run in a fixed
     * order, and the first that matches ends the call.
     */
    suspend fun proceedScan(
        foundParcel: Parcel?,
        state: ParcelScanAkiraViewState,
        onScanResult: suspend (ScanValidationResult) -> Unit,
    ) {
        // Non-order
        if (foundParcel == null) {
            onScanResult(ScanValidationResult.NON_ORDER_SCAN)
            return
        }

        // A sweep is demanded only when the screen makes sweeping compulsory and the parcel itself
        // needs a hub sweep.
        val requireParcelSweep = state.compulsoryParcelSweep && foundParcel.isHubSweepRequired

        // Check for duplicate scan
        if (state.scannedParcels.contains(foundParcel)) {
            onScanResult(ScanValidationResult.DUPLICATE)
            return
        }

        // Not hub inbounded AND item is not swept
        if (foundParcel.preventVanInbound && requireParcelSweep) {
            onScanResult(ScanValidationResult.REJECT_NOT_HUB_INBOUNDED_AND_PARCEL_SWEEP)
            return
        }
        // Not hub inbounded
        if (foundParcel.preventVanInbound) {
            onScanResult(ScanValidationResult.REJECT_NOT_HUB_INBOUNDED)
            return
        }
        // Item is not swept
        if (requireParcelSweep) {
            onScanResult(ScanValidationResult.REJECT_NOT_PARCEL_SWEEP)
            return
        }

        onScanResult(ScanValidationResult.FOUND_LOCAL)
    }

    /**
     * Get the route's parcels from DB, and categorize them into non-scanned and scanned lists
     */
    suspend fun processStateOnResume(state: ParcelScanAkiraViewState): ParcelScanAkiraViewState {
        // With no routeId or no stored route, the map is empty, so both parcel lists and the
        // shipment list come out empty.
        val route = state.routeId?.let { routeRepository.getRouteById(it.toLong()) }
        val parcelMap = route?.let { getParcelMapByRoute(it) } ?: hashMapOf()

        val allScans = scanRepository.getAllScans()
        // Keeps the scan values of VALID van-inbound scans for this route. Later they are compared
        // with each parcel's trackingId as it stands, not upper-cased.
        val validScannedAsVanInboundIds = allScans.filter {
            it.routeId == state.routeId && it.scanStatus == "VALID"
                    && it.scanType == "VAN_INBOUND_SCAN"
        }.map { it.scan }

        val parcels = parcelMap.values
        val mpsIds = parcels
            .map { it.mpsId }
            .filterNotNull()
            .chunked(300)
        val mpsParcels = mutableListOf<MultiPieceShipment>().apply {
            mpsIds.forEach { mpsRepository.getByMpsIds(it).let { addAll(it) } }
        }
        val nonScannedParcels = parcels.filter { it.run { !isVanInbounded && trackingId !in validScannedAsVanInboundIds } }
        // This is the exact negation of the filter above, so each parcel lands in exactly one of
        // the two lists.
        val scannedParcels = parcels.filter { it.run { isVanInbounded || trackingId in validScannedAsVanInboundIds } }

        return state.copy(route = route, toScanParcels = nonScannedParcels, scannedParcels = scannedParcels, trackingIdParcelMap = parcelMap, multiPieceShipments = mpsParcels)
    }
}
