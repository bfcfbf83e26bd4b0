/*
 * Maps scanned tracking or stamp IDs to the waypoints that hold them, and reports what a scan
 * matched through scanState. loadWaypoints fetches the waypoints on ioDispatcher, clears the
 * lookup maps and rebuilds them from every parcel of every job. findWaypointId then resolves a
 * scan against those maps, and checkWaypointStatus turns the result into a State posted on
 * scanState. An ID claimed by more than one waypoint goes into duplicateIds and resolves to
 * HAS_MULTIPLE_WAYPOINTS. The flags isRouteStarted, isNotifyCustomerRequired and waypointStatus
 * are set from outside and steer both steps.
 */
package weldadex.swiftninja.mvvm.ui.scan

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ServiceMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.repository.IWaypointRepository
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom

class ScanAndDisplayViewModel(
    private val application: NVDriverApplication,
    private val waypointRepository: IWaypointRepository,
    private val routeRepository: RouteRepository,
    private val lockedDeliveryJobRepository: LockedDeliveryJobRepository
) : BaseViewModel() {
    /**
     * Both coroutine launches run on this dispatcher; the secondary constructor can replace it.
     */
    var ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val tabLayoutTitles: Array<String> =
        application.resources.getStringArray(R.array.tab_titles_scan_and_display)
    val tabLayoutIcons: ArrayList<Int> = arrayListOf(
        R.drawable.ic_photo_camera_white_24dp,
        R.drawable.icons_barcode_read
    )

    var waypoints: List<Waypoint> = listOf()
    var isNotifyCustomerRequired = false
    var waypointStatus: String = ""
    var isRouteStarted = false
    var forSearchSequence = false
    var forEditSequence = false

    var routeId: Long = 0
    var scanState = MutableLiveData<State>()
    private var trackingIdToWaypointIdMap: MutableMap<String, Long> = mutableMapOf()
    private var stampIdToWaypointIdMap: MutableMap<String, Long> = mutableMapOf()
    private var duplicateIds: MutableList<String> = mutableListOf()

    /**
     * Runs the primary constructor first, then swaps in the given objects themselves, so later
     * changes to the maps, list or LiveData show through the caller's references.
     */
    constructor(
        application: NVDriverApplication,
        waypointRepository: IWaypointRepository,
        routeRepository: RouteRepository,
        ioDispatcher: CoroutineDispatcher,
        trackingIdToWaypointIdMap: MutableMap<String, Long>,
        stampIdToWaypointIdMap: MutableMap<String, Long>,
        waypointStatus: String,
        duplicateIds: MutableList<String>,
        scanState: MutableLiveData<State>,
        lockedDeliveryJobRepository: LockedDeliveryJobRepository
    ) : this(
        application,
        waypointRepository,
        routeRepository,
        lockedDeliveryJobRepository
    ) {
        this.trackingIdToWaypointIdMap = trackingIdToWaypointIdMap
        this.stampIdToWaypointIdMap = stampIdToWaypointIdMap
        this.waypointStatus = waypointStatus
        this.duplicateIds = duplicateIds
        this.ioDispatcher = ioDispatcher
        this.scanState = scanState
    }

    /**
     * The first waypoint to claim a stamp ID keeps it. Each later sighting appends to
     * duplicateIds, so a stamp seen three times is listed twice.
     */
    private fun handleStampId(stampId: String, waypointId: Long) {
        if (stampIdToWaypointIdMap.containsKey(stampId)) {
            duplicateIds.add(stampId)
        } else {
            stampIdToWaypointIdMap[stampId] = waypointId
        }
    }

    /**
     * Outside the pending tab, a tracking ID seen again is treated like a repeated stamp ID. In
     * the pending tab it never becomes a duplicate: a non-pickup job leaves the earlier mapping in
     * place.
     */
    private fun handleTrackingId(trackingId: String, waypointId: Long, jobMode: String?) {
        if (trackingIdToWaypointIdMap.containsKey(trackingId)) {
            if (!isPendingTab()) {
                duplicateIds.add(trackingId)
            } else {
                // In the pending tab a pickup job's waypoint takes over an already seen tracking ID
                if (jobMode == ServiceMode.PICKUP.toString()) {
                    trackingIdToWaypointIdMap[trackingId] = waypointId
                }
            }
        } else {
            trackingIdToWaypointIdMap[trackingId] = waypointId
        }
    }

    /**
     * Compares against a string resource, so waypointStatus must hold exactly that resource's
     * text.
     */
    private fun isPendingTab(): Boolean {
        return waypointStatus == application.getString(R.string.text_status_pending)
    }

    /**
     * runBlocking holds the calling thread until the repository returns. A thrown exception is
     * logged and gives an empty set, the same result as no locked jobs.
     */
    private fun lockedJobIdSet(): Set<Long> {
        val lockedJob: List<LockedDeliveryJob>? = try {
            runBlocking { lockedDeliveryJobRepository.getAll() }
        } catch (exception: Exception) {
            AppLogger.logger.log("Locked Job is null")
            null
        }
        val idSet = HashSet<Long>()
        if (lockedJob != null) {
            lockedJob.forEach {
                idSet.add(it.jobId)
            }
        }
        return idSet
    }

    /**
     * Waypoints, jobs and parcels are visited in list order, so when IDs repeat, this order
     * decides which waypoint keeps the mapping.
     */
    private fun processWaypoints() {
        for (waypoint in waypoints) {
            for (job in waypoint.jobs) {
                job.parcels.forEach { parcel ->
                    handleTrackingId(parcel.trackingId, waypoint.id, job.mode)
                    parcel.stampId?.let { handleStampId(it, waypoint.id) }
                }
            }
        }
    }

    /**
     * This must run before processWaypoints on every load. Otherwise IDs from the previous load
     * would be reported as duplicates of themselves.
     */
    private fun resetWaypointMaps() {
        duplicateIds.clear()
        trackingIdToWaypointIdMap.clear()
        stampIdToWaypointIdMap.clear()
    }

    /**
     * The checks run in order. For example, when the route is not started, State(input, null,
     * null, false) is posted whatever waypointId is. If the repository finds no waypoint for the
     * ID, nothing is posted.
     */
    fun checkWaypointStatus(input: String, waypointId: Long?) {
        viewModelScope.launch(ioDispatcher) {
            if (!isRouteStarted || isNotifyCustomerRequired) {
                scanState.postValue(State(input, null, null, false))
            } else if (waypointId == null) {
                scanState.postValue(State(input, null, null, true))
            } else if (waypointId == HAS_MULTIPLE_WAYPOINTS) {
                scanState.postValue(State(input, HAS_MULTIPLE_WAYPOINTS, null, true))
            } else {
                val waypoint = waypointRepository.getWaypointById(waypointId)
                if (waypoint != null) {
                    val waypointListData = WaypointListUtilRoom.getWaypointStatus(waypoint, lockedJobIdSet())
                    scanState.postValue(State(input, waypointId, waypointListData, true))
                }
            }
        }
    }

    /**
     * Duplicates are checked first, so an ID that is both in duplicateIds and in a map still
     * returns -1. Tracking IDs win over stamp IDs when a scan is in both maps.
     */
    fun findWaypointId(scan: String): Long? = when {
        duplicateIds.contains(scan) -> HAS_MULTIPLE_WAYPOINTS
        trackingIdToWaypointIdMap.containsKey(scan) -> trackingIdToWaypointIdMap[scan]
        stampIdToWaypointIdMap.containsKey(scan) -> stampIdToWaypointIdMap[scan]
        else -> null
    }

    fun getScannerTabs(): List<Fragment> {
        return arrayListOf(CameraScannerFragment(), TypeInScannerFragment())
    }

    fun loadWaypoints(waypointIds: List<Long>) {
        viewModelScope.launch(ioDispatcher) {
            waypoints = waypointRepository.getWaypointsByIds(waypointIds)
            resetWaypointMaps()
            processWaypoints()
        }
    }

    /**
     * waypointId is null when nothing matched and -1 when several waypoints did. waypointStatus is
     * filled only when a single waypoint was found.
     */
    data class State(
        val input: String,
        val waypointId: Long?,
        val waypointStatus: WaypointStatus?,
        val isRouteStarted: Boolean
    )

    companion object {
        // Returned as waypoint ID when a scanned ID belongs to more than one waypoint
        const val HAS_MULTIPLE_WAYPOINTS = -1L
        /**
         * Equals the number of fragments returned by getScannerTabs and of entries in
         * tabLayoutIcons.
         */
        const val NUM_OF_SCANNING_MODE = 2
    }
}
