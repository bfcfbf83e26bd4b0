/*
 * Runs the waypoint list's background work as coroutines in this object's own scope and reports
 * outcomes by posting events on the bus, so the methods that launch work return nothing. Sorting
 * and filtering go through SortAndFilterWaypoints, which calls back into the internal helpers here
 * in order: applyFilters, handleSort, unboundLocallyVanInboundIfNotWpSequencing,
 * toWaypointWithStatusList, then the move methods. Only the latest sort-and-filter job is tracked,
 * and a new request cancels it. Feature flags and the default sort both come from shared
 * preferences, and dispose cancels running work while leaving the scope able to launch again.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import app.config.FeatureFlag
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import retrofit2.awaitResponse
import weldadex.swiftninja.core.api.model.request.SubmitParcelsAndStartRouteRequest
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.data.repository.RouteSettingRepository
import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.RouteSetting
import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.mvvm.utils.Filter
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.BackgroundResultEvent
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus
import weldadex.swiftninja.mvvm.utils.WaypointListUtil
import weldadex.swiftninja.services.managers.IServiceManager

/**
 * The waypoint list's use case: loads the route and its waypoints, sorts and filters them, starts
 * the route, and reports each result to the bus as a WaypointV2Event.BackgroundResultEvent.
 */
class WaypointV2UseCaseImpl @Inject constructor(
    private val api: DSApi,
    private val routeRepository: RouteRepository,
    internal val parcelVanInboundRepository: ParcelVanInboundRepository,
    private val routeSettingRepository: RouteSettingRepository,
    private val waypointRepository: WaypointRepository,
    private val podRepository: PodRepository,
    internal val routeWaypointsSequenceRepository: RouteWaypointsSequenceRepository,
    private val sharedPref: NVSharedPreferencesRepository,
    internal val lockedDeliveryJobRepository: LockedDeliveryJobRepository,
    override val bus: RxBus,
    private val mServiceManager: IServiceManager,
    private val codLimitUseCase: CodLimitUseCase,
    internal val scanRepository: ScanRepository
) : CoroutineScope, WaypointV2UseCase {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope or its other launches; all
     * work runs on the dispatcher of the bus's thread executor.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + bus.threadExecutor.dispatcher

    // A newer sort or filter request cancels the one still running.
    private var sortAndFilterJob: Job? = null

    /**
     * Read from preferences on each access, defaulting to SORT_BY_SEQUENCE's name; Sorts.valueOf
     * throws IllegalArgumentException if the stored text matches no Sorts constant.
     */
    override val defaultSort: Sorts
        get() = Sorts.valueOf(sharedPref.getPreference(DEFAULT_SORT_KEY, Sorts.SORT_BY_SEQUENCE.name))

    /**
     * Stores the enum name, the form that defaultSort parses back with valueOf.
     */
    override fun updateDefaultSort(sortBy: Sorts) {
        sharedPref.setPreference(DEFAULT_SORT_KEY, sortBy.name)
    }

    /**
     * runBlocking holds the calling thread until the repository answers. A route with no setting,
     * or a setting without customerNotifiedAt, gives false.
     */
    override fun isCustomerNotified(routeId: Long): Boolean = runBlocking {
        routeSettingRepository.getByRouteId(routeId)?.customerNotifiedAt != null
    }

    override fun setCustomerNotified(route: Route) {
        launch {
            // When no setting is stored, a new one is created for this route, so there is always a
            // setting to stamp and upsert.
            val routeSetting = routeSettingRepository.getByRouteId(route.id)
                ?: RouteSetting(routeId = route.id)
            routeSetting.customerNotifiedAt = System.currentTimeMillis()
            routeSettingRepository.upsert(routeSetting)
        }
    }

    override fun loadUnreadMessageCount() {
        launch {
            try {
                val response = api.getUnreadChatMessageCount().awaitResponse()
                // A non-successful response posts no event at all.
                if (response.isSuccessful) {
                    // A missing body, data or count yields 0, so the event still fires, with zero.
                    val count = response.body()?.data?.count?.toInt() ?: 0
                    bus.post(BackgroundResultEvent.OnUnreadMessageCountReceived(count))
                }
            } catch (e: Exception) {
                // Failures are only logged; no error event reaches the bus.
                AppLogger.error("Failed to load unread message count: " + e.message)
            }
        }
    }

    override fun getRoute(routeId: Long) {
        launch {
            // The Result from getRouteResult is split into a Success or an Error event.
            getRouteResult(routeId).fold(
                onSuccess = { bus.post(BackgroundResultEvent.OnRouteRetrieved.Success(it)) },
                onFailure = { bus.post(BackgroundResultEvent.OnRouteRetrieved.Error(it)) }
            )
        }
    }

    /**
     * runCatching turns any throwable from the repository into a failed Result instead of letting
     * it propagate.
     */
    override suspend fun getRouteResult(routeId: Long): Result<Route> =
        runCatching { routeRepository.getRouteByIdWithoutWaypoints(routeId) }

    override fun getWaypointById(waypointId: Long) {
        launch {
            try {
                // A missing waypoint is turned into NoSuchElementException, so it reaches the
                // Error event like any other failure.
                val waypoint = waypointRepository.getWaypointById(waypointId)
                    ?: throw NoSuchElementException("Waypoint $waypointId not found")
                bus.post(BackgroundResultEvent.OnSingleWaypointRetrieved.Success(waypoint, waypointId))
            } catch (e: Exception) {
                bus.post(BackgroundResultEvent.OnSingleWaypointRetrieved.Error(e))
            }
        }
    }

    override fun getWaypoints(routeId: Long) {
        launch {
            getWaypointsResult(routeId).fold(
                onSuccess = { bus.post(BackgroundResultEvent.OnWaypointsRetrieved.Success(it)) },
                onFailure = { bus.post(BackgroundResultEvent.OnWaypointsRetrieved.Error(it)) }
            )
        }
    }

    override suspend fun getWaypointsResult(routeId: Long): Result<List<WaypointWithStatus>> =
        runCatching {
            // This use case is passed as the coroutine scope for the repository call, whose result
            // is awaited and then paired with lock and COD status.
            toWaypointWithStatusList(waypointRepository.getWaypointsByRouteId(routeId, this).await())
        }

    override fun sortAndFilterWaypoints(
        waypoints: List<Waypoint>,
        sortBy: Sorts,
        filters: List<Filter>,
        routeId: Long?
    ) {
        // Cancellation is cooperative: a cancelled run stops at its next ensureActive check in
        // SortAndFilterWaypoints. If A and then B arrive quickly, A is cancelled and posts only if
        // it had already passed its last check.
        sortAndFilterJob?.cancel()
        sortAndFilterJob = launch {
            SortAndFilterWaypoints(routeId, waypoints, this@WaypointV2UseCaseImpl, filters, sortBy)(this)
        }
    }

    override fun List<WaypointWithStatus>.filterWaypointByStatus(filters: List<Filter>): List<WaypointWithStatus> {
        // Statuses from every ByStatus filter are merged into one set, and with no ByStatus filter
        // the set is empty and every waypoint is dropped. For example, ByStatus([X]) and
        // ByStatus([Y]) together keep the waypoints whose status is X or Y.
        val statuses = filters.filterIsInstance<Filter.ByStatus>().flatMap { it.statuses }.toSet()
        return filter { statuses.contains(it.status) }
    }

    /**
     * Several POD records for one waypoint yield its id once, in first-seen order.
     */
    override suspend fun getSyncingWaypointsId(): List<Long> =
        podRepository.getAll().map { it.waypointId }.distinct()

    override fun startRoute(routeId: Long) {
        launch {
            try {
                // Unknown parcels are sent separately without a waypoint id, and they are removed
                // from the known list below by equality.
                val unknownParcels = parcelVanInboundRepository.getUnknownParcelsByRouteId(routeId)
                val request = SubmitParcelsAndStartRouteRequest().apply {
                    // The known parcels are every locally van-inbounded parcel for this route that
                    // is not in the unknown list.
                    parcels = parcelVanInboundRepository.getAllVanInboundedParcels()
                        .filter { it.routeId == routeId && it !in unknownParcels }
                        .map { SubmitParcelsAndStartRouteRequest.Parcel(it.waypointId, it.trackingId, it.scannedAt) }
                    // An empty unknown list is sent as null, not as an empty list.
                    this.unknownParcels = unknownParcels
                        .map { SubmitParcelsAndStartRouteRequest.Parcel(null, it.trackingId, it.scannedAt) }
                        .ifEmpty { null }
                    vehicleNumber = routeSettingRepository.getByRouteId(routeId)?.vehicleNumber
                }
                val response = api.postSubmitParcelsAndStartRoute(routeId, request).awaitResponse()
                if (response.isSuccessful) {
                    // Local van-inbound data is cleared before Success is posted; if clearing
                    // throws, the catch below posts Error although the server call succeeded.
                    ClearVanInboundAfterRouteStart(this@WaypointV2UseCaseImpl, routeId)()
                    bus.post(BackgroundResultEvent.OnRouteStarted.Success)
                } else {
                    // The error message is the HTTP response's status message.
                    bus.post(BackgroundResultEvent.OnRouteStarted.Error(Exception(response.message())))
                }
            } catch (e: Exception) {
                bus.post(BackgroundResultEvent.OnRouteStarted.Error(e))
            }
        }
    }

    override fun fetchRouteDataForRouteStarted(routeId: Long?) {
        // A null route id starts nothing.
        routeId ?: return
        val data: MutableMap<String, Any> = HashMap()
        data["dataDownloadType"] = "SYNC_BY_ROUTES_ID"
        data["routeIdToSync"] = routeId
        // The map carries the download type and the route id to the service manager, together with
        // a name string for the service.
        mServiceManager.initiateService(DataDownloadService::class.java, data, "DataDownloadService")
    }

    override fun dispose() {
        // Cancels every running child while the SupervisorJob itself stays active, so later
        // launches still run.
        coroutineContext.cancelChildren()
    }

    /**
     * Each filter stage works on the previous stage's output, in the order listed.
     */
    internal fun applyFilters(waypoints: List<Waypoint>, filters: List<Filter>): List<Waypoint> =
        waypoints
            .filterByPriorityLevel(filters)
            .filterWaypointByTags(filters)
            .filterByTimeslot(filters)
            .filterByKeyword(filters)
            .filterByJobTags(filters)
            .filterWaypointByJobs(filters)

    internal fun handleSort(
        waypoints: List<Waypoint>,
        sortBy: Sorts,
        routeWaypointsSequence: RouteWaypointsSequence?
    ): MutableList<Waypoint> {
        // Sorting happens on a fresh copy, so the caller's list keeps its order.
        val mutableWaypointsList = waypoints.toMutableList()
        when (sortBy) {
            Sorts.SORT_BY_SEQUENCE -> WaypointListUtilRoom.sortBySequence(
                mutableWaypointsList,
                routeWaypointsSequence?.waypoints
            )
            Sorts.SORT_BY_DISTANCE -> WaypointListUtilRoom.sortByDistance(mutableWaypointsList, sharedPref)
            Sorts.SORT_BY_TIMESLOT -> WaypointListUtilRoom.sortByTimeslot(mutableWaypointsList)
            Sorts.SORT_BY_CLOSING_TIME -> WaypointListUtilRoom.sortByClosingTime(mutableWaypointsList)
            Sorts.SORT_BY_POSTCODE_LOW_TO_HIGH -> WaypointListUtilRoom.sortByPostcode(mutableWaypointsList)
            // The same postcode sort, with true passed for the high-to-low case.
            Sorts.SORT_BY_POSTCODE_HIGH_TO_LOW -> WaypointListUtilRoom.sortByPostcode(mutableWaypointsList, true)
        }
        // Applied after whichever sort was chosen, on the same list.
        WaypointListUtil.sortByLateness(mutableWaypointsList)
        return mutableWaypointsList
    }

    /**
     * Without waypoint sequencing v2, parcels scanned into the van only on this device are shown
     * as not van-inbounded yet: the route has not been started with them.
     */
    internal suspend fun unboundLocallyVanInboundIfNotWpSequencing(waypoints: MutableList<Waypoint>): List<Waypoint> {
        if (isFeatureEnabled(FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED)) return waypoints
        // Maps each parcel id to its parcel across all jobs of all waypoints; if an id repeats,
        // the last parcel with that id wins.
        val parcelIdMap = waypoints.flatMap { it.jobs }.flatMap { it.parcels }.associateBy { it.id }
        parcelVanInboundRepository.getAllVanInboundedParcels().forEach {
            // Parcels not on these waypoints are skipped. Matches are changed in place, so the
            // caller's Waypoint objects change too.
            parcelIdMap[it.parcelId]?.isVanInbounded = false
        }
        return waypoints
    }

    internal suspend fun toWaypointWithStatusList(waypoints: List<Waypoint>): List<WaypointWithStatus> {
        // Locks and COD limits are each looked up once for the whole list, not once per waypoint.
        val lockedJobIdSet = GetLockedJobIdSet(this)()
        // A null result from the COD limit use case counts as no waypoint exceeding the limit.
        val codExceededWaypointIds = codLimitUseCase.getWaypointIdsExceedingCODLimit(waypoints).orEmpty()
        return waypoints.map {
            WaypointWithStatus(
                it,
                WaypointListUtilRoom.getWaypointStatus(it, lockedJobIdSet),
                codExceededWaypointIds.contains(it.id)
            )
        }
    }

    internal fun isUsingODL(): Boolean = isFeatureEnabled(FeatureFlag.FM_ENABLE_ODL)

    /**
     * Booleans sort false before true, so descending order puts scan-needed waypoints first, and
     * the stable sort keeps the order within each group. For example, [A, B (scan needed), C]
     * becomes [B, A, C].
     */
    internal fun moveWpWithUnscannedParcelToTop(waypoints: List<WaypointWithStatus>): List<WaypointWithStatus> =
        waypoints.sortedByDescending { it.status == WaypointStatus.STATUS_SCAN_NEEDED }

    /**
     * Ascending on the flag puts locked and cancelled waypoints last, keeping their order.
     */
    internal fun moveLockedAndCancelledWpToBottom(waypoints: List<WaypointWithStatus>): List<WaypointWithStatus> =
        waypoints.sortedBy { it.status == WaypointStatus.LOCKED_JOB || it.status == WaypointStatus.STATUS_CANCELLED }

    /**
     * Applied last, this sort has the final word. The list ends with non-exceeded before exceeded;
     * within each, unlocked before locked or cancelled; and within those, scan-needed first.
     */
    internal fun moveCodExceededWpToBottom(waypoints: List<WaypointWithStatus>): List<WaypointWithStatus> =
        waypoints.sortedBy { it.codLimitExceeded }

    /**
     * Flags are stored as a string set under FEATURE_SET. A flag is on when its toString() is in
     * the set, and a missing set means every flag is off.
     */
    private fun isFeatureEnabled(featureFlag: FeatureFlag): Boolean =
        sharedPref.getPreference("FEATURE_SET", emptySet<String>()).contains(featureFlag.toString())

    private companion object {
        const val DEFAULT_SORT_KEY = "WAYPOINT_DEFAULT_SORT"
    }
}
