/*
 * Builds the pickup scan screen state for one waypoint when the screen resumes. It loads the
 * waypoint and indexes its parcels that need scanning by tracking ID and by stamp ID. It restores
 * the stored pickup scans and splits the parcels into to-scan and scanned lists; a scan matching
 * no indexed parcel becomes an extra parcel. It also loads the unprocessed DP jobs that the
 * waypoint's parcels refer to. The result is a copy of the incoming state, or that state unchanged
 * when the waypoint ID or the waypoint cannot be found.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan

import weldadex.swiftninja.core.mvvm.enums.JobStatus
import app.config.ScanResult
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.getStampIdByTrackingId
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import java.util.Locale

data class PickupScanUseCase(
    private val waypointRepository: WaypointRepository,
    private val scanRepository: ScanRepository,
    private val parcelRepository: ParcelRepository,
    private val jobRepository: JobRepository,
    private val extraDetailRepository: ExtraDetailRepository,
    private val dpJobRepository: DPJobRepository,
    private val sharedPref: NVSharedPreferencesRepository,
    private val dsApi: DSApi,
    private val analyticsHelper: AnalyticsHelper
) {

    /**
     * Collects distinct dpJobIds from every parcel of every job, keeping first-seen order, and
     * skips the repository query entirely when no parcel carries one.
     */
    private suspend fun getDpJobs(waypoint: Waypoint?): List<DPJob> {
        val jobDpJobIdList: MutableList<Long> = ArrayList()
        waypoint?.jobs?.let { jobs ->
            for (job in jobs) {
                for (p in job.parcels) {
                    p.dpJobId?.toLong()?.let {
                        if (!jobDpJobIdList.contains(it)) jobDpJobIdList.add(it)
                    }
                }
            }
        }
        return if (jobDpJobIdList.isNotEmpty())
            dpJobRepository.getDPJobsByIdsAndIsProcessed(
                ids = jobDpJobIdList,
                isProcessed = false
            )
        else ArrayList()
    }

    /**
     * Keys are normalized by uppercasing with the default locale and trimming characters up to
     * space, so " ab12 " becomes "AB12"; a later parcel with the same normalized key replaces an
     * earlier one.
     */
    private fun getPickupParcelMapByWaypoint(waypoint: Waypoint?): HashMap<String, Parcel> {
        val parcelsMap = HashMap<String, Parcel>()
        if (waypoint?.jobs != null) {
            val parcels: MutableList<Parcel> = ArrayList()
            for (j in waypoint.jobs!!) {
                val p: MutableList<Parcel> = ArrayList()
                for (parcel in j.parcels) {
                    // Stamps the job's shipper name onto every parcel of the job, including
                    // parcels the filter below leaves out.
                    parcel.shipperName = j.shipperName
                    p.add(parcel)
                }
                parcels.addAll(p)
            }
            for (parcel in parcels) {
                // Since && binds tighter than ||, a parcel is kept when it is scan-required, or
                // when its status equals PICKUP_FAIL ignoring case.
                if (parcel.scanRequired || parcel.status != null && parcel.status.equals(
                        JobStatus.PICKUP_FAIL.value, ignoreCase = true
                    )
                ) {
                    parcelsMap[parcel.trackingId.uppercase(Locale.getDefault()).trim { it <= ' ' }] = parcel
                }
            }
        }
        return parcelsMap
    }

    /**
     * Stamp IDs are used as keys exactly as stored, without the case and whitespace normalization
     * applied to tracking IDs; parcels with a null or empty stamp ID are left out.
     */
    private fun getStampIdParcelMap(trackingIdParcelMap: HashMap<String, Parcel>): HashMap<String, Parcel> {
        val stampIdParcelMap = HashMap<String, Parcel>()
        for (entry in trackingIdParcelMap.entries) {
            val parcel: Parcel = trackingIdParcelMap[entry.key]!!
            if (parcel.stampId != null && parcel.stampId!!.isNotEmpty())
                stampIdParcelMap[parcel.stampId!!] = parcel
        }
        return stampIdParcelMap
    }

    private fun trackScanParcelCount(
        eventName: String,
        waypointId: Long?,
        toScanParcelCount: Int,
        scannedParcelCount: Int
    ) {
        // Waypoint ID is added only when known, so the event can omit that property.
        analyticsHelper.trackEvent(eventName, hashMapOf<String, Any>().apply {
            this["Screen Name"] = "PickupScanActivity"
            this["To Scan Parcel Count"] = toScanParcelCount
            this["Scanned Parcel Count"] = scannedParcelCount
            waypointId?.let { this["Waypoint ID"] = it }
        })
    }

    suspend fun processStateOnResume(
        state: ParcelScanAkiraViewState
    ): ParcelScanAkiraViewState {
        // Without a waypoint ID or a stored waypoint there is nothing to rebuild, so the caller's
        // state is kept as is.
        val waypointId =
            state.waypointId?.toLong() ?: return state

        val waypoint =
            waypointRepository.getWaypointById(waypointId) ?: return state


        val trackingIdParcelMap = getPickupParcelMapByWaypoint(
            waypoint = waypoint
        )

        val stampIdParcelMap = getStampIdParcelMap(trackingIdParcelMap)

        // Restored scans are scoped to this route, the pickup scan type and this waypoint.
        val scans = scanRepository.restoreScan(
            waypoint.routeId,
            ScanResult.PICKUP_SCAN.toString(),
            waypoint.id
        )

        val extDetails = extraDetailRepository.getAllByScans(scans)

        val toScanParcels: MutableList<Parcel> = java.util.ArrayList()
        // A parcel is still to scan unless some scan equals its tracking ID or stamp ID ignoring
        // case; this check does not trim, unlike the map keys.
        for (parcel in trackingIdParcelMap.values.toList()) {
            var found = false
            for (scan in scans) {
                if (scan.scan.equals(parcel.trackingId, ignoreCase = true)
                    || scan.scan.equals(parcel.stampId, ignoreCase = true)
                ) {
                    found = true
                    break
                }
            }
            if (!found) toScanParcels.add(parcel)
        }

        val scannedParcels: MutableList<Parcel> = java.util.ArrayList(scans.size)
        for (scan in scans) {
            // Lookup order is normalized tracking ID, then exact stamp ID, then an extra parcel
            // whose stamp ID comes from the scans' extra details. Each scan adds one entry, so
            // scanning the same code twice lists that parcel twice.
            val parcel = trackingIdParcelMap[scan.scan.uppercase(Locale.getDefault()).trim { it <= ' ' }] ?: (stampIdParcelMap[scan.scan] ?: run {
                val parcel: Parcel = ParcelUtilRoom.getExtraParcel(
                    waypoint, scan.scan
                )
                parcel.stampId =
                    extDetails.getStampIdByTrackingId(
                        scan.scan
                    )
                parcel
            })
            scannedParcels.add(parcel)
        }

        var toScanAccordionStates = state.toScanAccordionStates
        // A state with no waypoint yet is treated as the first load: the view event is logged and
        // every job's accordion starts expanded, one flag per job; later resumes keep the user's
        // accordion flags.
        if (state.waypoint == null) {
            trackScanParcelCount(
                "View Pickup Scan Screen",
                state.waypointId?.toLong(),
                toScanParcels.size,
                scannedParcels.size
            )
            toScanAccordionStates = BooleanArray(waypoint.jobs!!.size) { true }
        }

        val dpJobs = getDpJobs(
            waypoint = waypoint,
        )

        // Fields not set here carry over from the incoming state through copy.
        return state.copy(
            //with waypoint
            waypoint = waypoint,
            //with pickup parcel
            toScanParcels = toScanParcels,
            scannedParcels = scannedParcels,
            dpJobs = dpJobs,
            trackingIdParcelMap = trackingIdParcelMap,
            attemptScenarioType = WaypointListUtilRoom.getAttemptScenarioType(
                waypoint
            ),
            toScanAccordionStates = toScanAccordionStates
        )
    }
}
