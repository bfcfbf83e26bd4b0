/*
 * Holds the in-memory state of a parcel scanning session and connects it to repositories, use
 * cases, the REST API and an event bus. The route id, waypoint id, scan type and route or waypoint
 * are stored first. setParcelsToScan then loads multi-piece shipments, re-entering itself once
 * they are loaded. After that it either builds parcelMap from the route's eligible jobs and fills
 * the to-scan list, or asks for the waypoint asynchronously, which onWaypointRetrievedEvent can
 * later turn into a tracking-id map. Restored scans pass through setScans and onRestoreScans,
 * which move matched parcels from the to-scan list into the scanned lists. Asynchronous outcomes
 * are posted as events on bus rather than returned, several lookups block the caller with
 * runBlocking, and startRouteApi sends van-inbounded and unknown parcels to the server and reports
 * the result with a RouteStartEvent.
 */
package weldadex.swiftninja.interactors.impl

import androidx.annotation.VisibleForTesting
import app.audio.SoundCue
import app.config.ConfigKey
import app.config.FeatureFlag
import weldadex.swiftninja.core.mvvm.enums.JobStatus
import app.config.ScanResult
import app.config.ServiceMode
import contract.ScanInteractor
import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.api.model.request.SubmitParcelsAndStartRouteRequest
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.events.CommonProgressEvent
import weldadex.swiftninja.core.events.InsertScanCompleteEvent
import weldadex.swiftninja.core.events.RemoveScanCompletableEvent
import weldadex.swiftninja.core.events.RouteRetrievedEvent
import weldadex.swiftninja.core.events.RouteStartEvent
import weldadex.swiftninja.core.events.ScanSubmitEvent
import weldadex.swiftninja.core.events.ScansRetrievedEvent
import weldadex.swiftninja.core.events.WaypointPhotosRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.ParcelVanInbound
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.RouteSetting
import weldadex.swiftninja.core.mvvm.domain.model.Scan
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteSettingRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IWaypointRepository
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.MultiPieceShipmentUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.CoroutineExt
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.BucketPostcodesResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * dsApi, bus and nvSharedPreferencesRepository are not declared here; the constructors assign them
 * as members inherited through BaseDaoAccess.
 */
class ScanInteractorImpl : BaseDaoAccess,
    ScanInteractor {

    private val routesUseCase: RoutesUseCase
    private val scanUseCase: ScanUseCase
    private val groupByPostcodeUseCase: GroupByPostcodeUseCase
    private val waypointUseCase: WaypointUseCase
    private val parcelRepository: IParcelRepository
    private val waypointRepository: IWaypointRepository
    private val routeSettingRepository: IRouteSettingRepository
    private val parcelVanInboundRepository: ParcelVanInboundRepository
    private val LOG_TAG = "SCAN_INTERACTOR"
    private val lockedDeliveryJobRepository: LockedDeliveryJobRepository
    private val dpJobRepository: DPJobRepository
    private val routeRepository: IRouteRepository
    private val getWaypointPhotosUseCase: GetWaypointPhotosUseCase
    private val multiPieceShipmentUseCase: MultiPieceShipmentUseCase
    /**
     * Null means the shipments have not been loaded yet; setParcelsToScan uses that null as its
     * cue to load them before doing anything else.
     */
    var multiPieceShipments: List<MultiPieceShipment>? = null
    /**
     * Keys are tracking ids upper-cased with the default locale, both in getParcelMapByRoute and
     * in onWaypointRetrievedEvent, so a lookup with "ab12" misses an entry stored as "AB12".
     */
    override var parcelMap = hashMapOf<String, Parcel>()
    /**
     * Maps a tracking id, in its original case, to its waypoint's distribution point id;
     * processParcelsFromJob only adds or overwrites entries here.
     */
    private val distributionPointIdMap = hashMapOf<String, Int>()
    /**
     * The three scanned lists are kept newest-first because the add*ToFront methods insert at
     * index 0.
     */
    override val scannedParcels = mutableListOf<Parcel>()
    override val scannedParcelsWithOrder = mutableListOf<Parcel>()
    override val scannedParcelsWithError = mutableListOf<Parcel>()
    override val toScanParcels = mutableListOf<Parcel>()
    /**
     * These two lists mix Parcel and multi-piece shipment entries for display;
     * refreshToScanParcels and refreshScannedParcels rebuild them from toScanParcels and
     * scannedParcels.
     */
    override val toScanParcelsAndMps = mutableListOf<Any>()
    override val scannedParcelsAndMps = mutableListOf<Any>()
    /**
     * Compared against ScanResult names to pick the loading path; while it stays empty,
     * setParcelsToScan takes the route-based branch.
     */
    override var scanType = ""

    val waypoints: List<Waypoint>? = null
    /**
     * Only setRouteIdAndWaypointId writes this, together with routeId; getWaypoint, scan removal
     * and scan restore all read it.
     */
    var waypointId: Long = 0
        private set
    private var routeId: Long = 0

    /**
     * The JVM setter is renamed because the default name setWaypoint(Waypoint) would clash with
     * the setWaypoint function declared below; scans and route are renamed for the same reason
     * against setScans and setRoute.
     */
    @set:JvmName("assignWaypoint")
    var waypoint: Waypoint? = null

    @set:JvmName("assignScans")
    var scans: List<Scan>? = null

    @set:JvmName("assignRoute")
    var route: Route? = null

    /**
     * Takes the same dependencies as the primary-style constructor plus dsApi, and passes them on
     * in that constructor's order, in which parcelVanInboundRepository comes before the photo and
     * shipment use cases.
     */
    constructor(
        dsApi: DSApi?,
        routesUseCase: RoutesUseCase,
        scanUseCase: ScanUseCase,
        groupByPostcodeUseCase: GroupByPostcodeUseCase,
        waypointUseCase: WaypointUseCase,
        parcelRepository: IParcelRepository,
        waypointRepository: IWaypointRepository,
        routeSettingRepository: IRouteSettingRepository,
        nvSharedPreferencesRepository: NVSharedPreferencesRepository,
        bus: RxBus?,
        lockedDeliveryJobRepository: LockedDeliveryJobRepository,
        dpJobRepository: DPJobRepository,
        routeRepository: IRouteRepository,
        getWaypointPhotosUseCase: GetWaypointPhotosUseCase,
        multiPieceShipmentUseCase: MultiPieceShipmentUseCase,
        parcelVanInboundRepository: ParcelVanInboundRepository
    ) : this(
        routesUseCase,
        scanUseCase,
        groupByPostcodeUseCase,
        waypointUseCase,
        parcelRepository,
        waypointRepository,
        routeSettingRepository,
        nvSharedPreferencesRepository,
        bus,
        lockedDeliveryJobRepository,
        dpJobRepository,
        routeRepository,
        parcelVanInboundRepository,
        getWaypointPhotosUseCase,
        multiPieceShipmentUseCase
    ) {
        // A null dsApi leaves the inherited value untouched instead of overwriting it.
        dsApi?.let { this.dsApi = it }
    }

    constructor(
        routesUseCase: RoutesUseCase,
        scanUseCase: ScanUseCase,
        groupByPostcodeUseCase: GroupByPostcodeUseCase,
        waypointUseCase: WaypointUseCase,
        parcelRepository: IParcelRepository,
        waypointRepository: IWaypointRepository,
        routeSettingRepository: IRouteSettingRepository,
        nvSharedPreferencesRepository: NVSharedPreferencesRepository,
        rxBus: RxBus?,
        lockedDeliveryJobRepository: LockedDeliveryJobRepository,
        dpJobRepository: DPJobRepository,
        routeRepository: IRouteRepository,
        parcelVanInboundRepository: ParcelVanInboundRepository,
        getWaypointPhotosUseCase: GetWaypointPhotosUseCase,
        multiPieceShipmentUseCase: MultiPieceShipmentUseCase
    ) {
        this.routesUseCase = routesUseCase
        this.scanUseCase = scanUseCase
        this.groupByPostcodeUseCase = groupByPostcodeUseCase
        this.waypointUseCase = waypointUseCase
        this.parcelRepository = parcelRepository
        this.waypointRepository = waypointRepository
        this.routeSettingRepository = routeSettingRepository
        this.nvSharedPreferencesRepository = nvSharedPreferencesRepository
        // As with dsApi, a null bus keeps whatever the base class already holds.
        rxBus?.let { this.bus = it }
        this.lockedDeliveryJobRepository = lockedDeliveryJobRepository
        this.dpJobRepository = dpJobRepository
        this.parcelVanInboundRepository = parcelVanInboundRepository
        this.getWaypointPhotosUseCase = getWaypointPhotosUseCase
        this.multiPieceShipmentUseCase = multiPieceShipmentUseCase
        this.routeRepository = routeRepository
    }

    /**
     * Matches on tracking id against the stored van-inbound records and copies that record's
     * tracking id and scan time together with the waypoint id. Parcels with no record return null
     * and are therefore left out of the start-route request.
     */
    private fun findParcelToSubmit(
        wpId: Long,
        parcel: Parcel,
        vanInboundedParcels: List<ParcelVanInbound>
    ): SubmitParcelsAndStartRouteRequest.Parcel? {
        val found = vanInboundedParcels.find { it.trackingId == parcel.trackingId }
        found?.let {
            return SubmitParcelsAndStartRouteRequest.Parcel(wpId, it.trackingId, it.scannedAt)
        }
        return null
    }

    /**
     * For SCAN_PARCELS_BEFORE_DELIVERY (matched ignoring case) it returns only the waypoint stored
     * under waypointId; for every other scan type it returns the route's waypoints, or null while
     * no route is set.
     */
    private fun getWaypointsFromRoute(): List<Waypoint?>? {
        return if (scanType.equals(ScanResult.SCAN_PARCELS_BEFORE_DELIVERY.toString(), true)) {
            val waypoint = runBlocking { waypointRepository.getWaypointById(waypointId) }
            // The single element can be null when the lookup finds nothing; getParcelMapByRoute
            // drops it with filterNotNull.
            ArrayList(setOf(waypoint))
        } else {
            route?.waypoints
        }
    }

    /**
     * All three checks must pass: the job type must be scannable given the RPU preference and PUDO
     * flag, its status must equal PENDING ignoring case, and it must not be locked. Because &&
     * short-circuits, the blocking locked-job read only runs for jobs that pass the first two
     * checks.
     */
    private fun isJobEligibleForProcessing(
        job: Job,
        supportedRPUScan: Boolean,
        waypoint: Waypoint
    ): Boolean {
        return JobUtil.isJobSupportedForScan(
            job,
            supportedRPUScan,
            waypoint.isPudo()
        ) && job.status.equals(
            JobStatus.PENDING.toString(),
            true
        ) && !isLockedJob(job)
    }

    /**
     * A missing lock record and any exception while reading it both yield false, so the job is
     * treated as unlocked.
     */
    private fun isLockedJob(job: Job): Boolean {
        return try {
            val lockedJob = runBlocking { lockedDeliveryJobRepository.getLockedJobById(job.id) }
            lockedJob?.isLocked ?: false
        } catch (e: Exception) {
            AppLogger.warn("Locked Job is null")
            false
        }
    }

    private fun postScanSubmitEvent(isSuccess: Boolean) {
        val scanSubmitEvent: ScanSubmitEvent = ScanSubmitEvent()
        scanSubmitEvent.setIsSuccess(isSuccess)
        bus.post(scanSubmitEvent)
    }

    /**
     * Drops parcels already flagged as van-inbounded unless a stored van-inbound record has the
     * same parcel id. For example, a flagged parcel with no record is skipped, while a flagged
     * parcel with a record is kept. This matches by parcel id, whereas findParcelToSubmit matches
     * by tracking id.
     */
    private fun processParcelsFromJob(
        job: Job,
        waypoint: Waypoint,
        vanInboundedParcels: List<ParcelVanInbound>
    ): List<Parcel> {
        val parcelsFromJob: List<Parcel> = job.parcels
        val parcelsToProcess: MutableList<Parcel> = ArrayList()
        for (parcel in parcelsFromJob) {
            val isBackdatedInbounded =
                vanInboundedParcels.any { p: ParcelVanInbound -> p.parcelId == parcel.id }
            if (parcel.isVanInbounded && !isBackdatedInbounded) {
                continue  //skip adding to list
            }
            parcelsToProcess.add(parcel)
        }
        //Save waypoint DPID for parcel
        parcelsToProcess.forEach { parcel: Parcel ->
            waypoint.distributionPointId?.let { distributionPointId ->
                distributionPointIdMap[parcel.trackingId] = distributionPointId.toInt()
            }
        }
        return parcelsToProcess
    }

    /**
     * Loads every shipment synchronously and then calls setParcelsToScan again; with the field now
     * set, that call moves past the loading check to the scan-type branches.
     */
    private fun retrieveMultiPieceShipments() {
        multiPieceShipments = runBlocking {
            multiPieceShipmentUseCase.getAll()
        }
        setParcelsToScan()
    }

    /**
     * Inserting at index 0 makes the most recent scan the first element.
     */
    override fun addScannedParcelToFront(parcel: Parcel) {
        scannedParcels.add(0, parcel)
    }

    override fun addScannedParcelWithErrorToFront(parcel: Parcel) {
        scannedParcelsWithError.add(0, parcel)
    }

    override fun addScannedParcelWithOrderToFront(parcel: Parcel) {
        scannedParcelsWithOrder.add(0, parcel)
    }

    override fun clearScannedParcels() {
        scannedParcels.clear()
    }

    override fun clearScannedParcelsWithError() {
        scannedParcelsWithError.clear()
    }

    override fun clearScannedParcelsWithOrder() {
        scannedParcelsWithOrder.clear()
    }

    override fun clearToScanParcels() {
        toScanParcels.clear()
    }

    /**
     * Get the bucket number for a scanned parcel.
     * Only works for VAN_INBOUND_SCAN when bucketing feature is enabled.
     * Uses the groupByPostcodeUseCase to determine which bucket the parcel belongs to.
     *
     * @param parcelId The parcel ID to find the bucket for
     * @return The bucket number, or null if not applicable
     */
    override fun getBucketNumberByParcelId(parcelId: Long): Int? {
        // Only applicable for VAN_INBOUND_SCAN
        if (scanType != ScanResult.VAN_INBOUND_SCAN.toString()) {
            return null
        }

        // Check if bucketing is enabled
        val bucketCountStr = ConfigExt.getFeatureValue(
            nvSharedPreferencesRepository,
            ConfigKey.BUCKET_COUNT_FOR_SCAN_INTO_BUCKET
        )
        // A missing or non-numeric setting returns null, as do "0" and negative values; a setting
        // of "5" gives five buckets.
        val totalBuckets = bucketCountStr?.toIntOrNull() ?: return null
        if (totalBuckets <= 0) return null

        // The parcel must belong to a job in one of the route's waypoints; if no job holds a
        // parcel with this parcelId, the method returns null before consulting the use case.
        val waypoints = route?.waypoints ?: return null

        // Find the waypoint containing this parcel
        val waypoint = waypoints.find { wp ->
            wp.jobs.any { job ->
                job.parcels.any { p -> p.parcelId == parcelId }
            }
        } ?: return null

        val waypointIdAddressKey = waypoint.id

        // Get bucket number from groupByPostcodeUseCase
        return groupByPostcodeUseCase.getBucketNumberByParcelId(
            routeId,
            parcelId,
            waypoints,
            totalBuckets,
            route?.isStarted() == true,
            true
        )
    }

    /**
     * Get the complete bucket postcode configuration.
     * Only works for VAN_INBOUND_SCAN when bucketing feature is enabled.
     *
     * @return BucketPostcodesResult or null if not applicable
     */
    fun getBucketPostcodes(): BucketPostcodesResult? {
        // Only applicable for VAN_INBOUND_SCAN
        if (scanType != ScanResult.VAN_INBOUND_SCAN.toString()) {
            return null
        }

        // Check if bucketing is enabled
        val bucketCountStr = ConfigExt.getFeatureValue(
            nvSharedPreferencesRepository,
            ConfigKey.BUCKET_COUNT_FOR_SCAN_INTO_BUCKET
        )
        // Uses the same gating as getBucketNumberByParcelId: VAN_INBOUND_SCAN only, a positive
        // numeric bucket count and a route with waypoints.
        val totalBuckets = bucketCountStr?.toIntOrNull() ?: return null
        if (totalBuckets <= 0) return null

        val waypoints = route?.waypoints ?: return null

        // Get saved buckets from groupByPostcodeUseCase
        return groupByPostcodeUseCase.getSavedBuckets(
            routeId,
            waypoints,
            route?.isStarted() == true,
            true
        )
    }

    /**
     * Null when no eligible parcel with this exact tracking id was processed, or when its waypoint
     * had no distribution point id.
     */
    override fun getDistributionPointId(trackingId: String): Int? {
        return distributionPointIdMap[trackingId]
    }

    /**
     * Collects the distinct dpJobId values across all parcels of the waypoint and returns the
     * matching DP jobs that are not yet processed. The !! throws when no waypoint has this id.
     */
    override fun getDpJobsByWaypointId(waypointId: Long): List<DPJob> {
        val allDpJobIds = mutableListOf<Long?>()
        val waypoint = runBlocking { waypointRepository.getWaypointById(waypointId) }
        waypoint!!.jobs.forEach { job ->
            job.parcels.forEach { parcel ->
                parcel.dpJobId?.let {
                    // The contains check keeps each id once, so a DP job shared by several parcels
                    // is queried a single time.
                    if (!allDpJobIds.contains(it)) {
                        allDpJobIds.add(it)
                    }
                }
            }
        }

        // When no parcel carries a dpJobId, the list is empty and the repository is not queried.
        return if (!allDpJobIds.isEmpty() && allDpJobIds[0] != null) {
            runBlocking { dpJobRepository.getDPJobsByIdsAndIsProcessed(allDpJobIds.filterNotNull(), false) }
        } else {
            mutableListOf()
        }
    }

    /**
     * Null ids are dropped before the count is requested.
     */
    fun getMpsWithRdoCount(mpsIds: List<Long?>): Int {
        return runBlocking { multiPieceShipmentUseCase.getMpsWithRdoCount(mpsIds.filterNotNull()).toInt() }
    }

    /**
     * Scans every parcel in the map linearly; if several share the stamp id, which one comes first
     * depends on HashMap iteration order.
     */
    override fun getParcelByStampId(input: String): Parcel? {
        val filteredValues = parcelMap.values
            .filter { p -> p.stampId != null && p.stampId == input }
        return if (filteredValues.isNotEmpty()) {
            filteredValues[0]
        } else null
    }

    /**
     * This is an exact key lookup, so the input must already be upper-cased to match the stored
     * keys.
     */
    override fun getParcelByTrackingId(input: String): Parcel? {
        return parcelMap[input]
    }

    /**
     * The waypoints come from getWaypointsFromRoute, so the result depends on the stored route or
     * waypointId and on scanType. Eligible jobs from waypoints that have jobs are reduced to their
     * processable parcels and keyed by upper-cased tracking id.
     */
    override fun getParcelMapByRoute(routeId: Long): HashMap<String, Parcel> {
        val vanInboundedParcels =
            runBlocking { parcelVanInboundRepository.getAllVanInboundedParcels() }
        // The RPU scanning preference defaults to false when it has never been stored.
        val supportedRPUScan =
            nvSharedPreferencesRepository.getPreference("REQUIRE_SCANNING_FOR_RPU", false)
        // Fetch the waypoints
        val waypoints: List<Waypoint?>? = getWaypointsFromRoute()
        val parcelsToProcess: MutableList<Parcel> = ArrayList()
        // Filter out waypoints with no jobs
        val validWaypoints =
            waypoints?.let {
                waypoints.filterNotNull().filter { wp -> wp.jobs.isNotEmpty() }
            }
        //Collect parcels
        validWaypoints?.forEach { waypoint ->
            val filteredJobs: List<Job> =
                waypoint.jobs.filter { job ->
                    isJobEligibleForProcessing(
                        job,
                        supportedRPUScan,
                        waypoint
                    )
                }
            val processedParcels: List<Parcel> =
                filteredJobs.flatMap { job -> processParcelsFromJob(job, waypoint, vanInboundedParcels) }
            parcelsToProcess.addAll(processedParcels)
        }

        //Parcel Map with valid waypoint and valid parcels with locked jobs filtered out
        return parcelsToProcess.associateBy {
            // associateBy keeps the last parcel when two tracking ids upper-case to the same key,
            // so "ab1" and "AB1" leave a single "AB1" entry. Its LinkedHashMap result is a HashMap
            // subclass, which lets the cast succeed.
            it.trackingId.uppercase(Locale.getDefault())
        } as HashMap<String, Parcel>
    }

    /**
     * The result is delivered only through WaypointPhotosRetrievedEvent; failures are logged and
     * post no event.
     */
    override fun getPhotosFromWaypoint(waypointId: Long, photoType: String) {
        val getWaypointGivenPhotoType =
            getWaypointPhotosUseCase
                .getPhotosByWaypointIdAndPhotoType(
                    waypointId,
                    photoType
                )
        getWaypointPhotosUseCase.executeSingle(
            getWaypointGivenPhotoType,
            object : SingleObserver<List<WaypointPhoto>>() {
                override fun onSuccess(res: List<WaypointPhoto>) {
                    bus.post(WaypointPhotosRetrievedEvent(res.toMutableList()))
                }

                override fun onError(th: Throwable) {
                    AppLogger.error(th, "An error occurred with retrieving the waypoint photos: ")
                }
            })
    }

    /**
     * The progress indicator is switched on first and off on both outcomes. On success the route
     * event is posted before the progress-off event.
     */
    override fun getRouteById(routeId: Long) {
        bus.post(CommonProgressEvent(true))
        val singleRoute = routesUseCase.getRouteById(routeId)
        routesUseCase.executeSingle(
            singleRoute,
            object : SingleObserver<Route>() {
                override fun onError(th: Throwable) {
                    bus.post(CommonProgressEvent(false))
                    AppLogger.warn("An error occurred while retrieving route by id")
                }

                override fun onSuccess(res: Route) {
                    bus.post(RouteRetrievedEvent(res))
                    bus.post(CommonProgressEvent(false))
                }
            })
    }

    /**
     * Looks up the waypoint by the stored waypointId; a failure is only logged, so no
     * WaypointRetrievedEvent follows.
     */
    @VisibleForTesting
    fun getWaypoint() {
        waypointUseCase.execute(object : SingleObserver<Waypoint>() {
            override fun onSuccess(res: Waypoint) {
                bus.post(WaypointRetrievedEvent(res))
            }

            override fun onError(th: Throwable) {
                AppLogger.warn("An error occurred while retrieving waypoint by id")
            }
        }, waypointId)
    }

    /**
     * Only SCAN_PARCELS_BEFORE_DELIVERY can report done, once nothing is left to scan; every other
     * scan type always reports false.
     */
    val isDoneScanning: Boolean
        get() {
            if (scanType.equals(ScanResult.SCAN_PARCELS_BEFORE_DELIVERY.toString(), true)) {
                return toScanParcels.isEmpty()
            }
            return false
        }

    /**
     * Compares tracking ids exactly, whereas isDuplicatedScan depends on Parcel equality.
     */
    override fun isDuplicateTrackingId(trackingId: String): Boolean {
        return scannedParcels.stream().anyMatch { p: Parcel -> p.trackingId == trackingId }
    }

    override fun isDuplicatedScan(parcel: Parcel): Boolean {
        return scannedParcels.contains(parcel)
    }

    /**
     * Rebuilds the scanned lists from the stored scans. The lists are cleared only when there is
     * at least one scan, so a null or empty scan list leaves the current state as it is.
     */
    override fun onRestoreScans() {
        val scans = this.scans
        if (scans != null && !scans.isEmpty()) {
            scannedParcels.clear()
            scannedParcelsWithOrder.clear()
            scannedParcelsWithError.clear()
        }
        if (scans != null) {
            for (scan in scans) {
                // Only scans whose status string equals VALID exactly can match a known parcel.
                val scanResult = scan.scanStatus == ScanResult.VALID.toString()
                // The raw scan string is used as the key, so it only matches when it has the same
                // upper-case form as the stored tracking id.
                if (scanResult && getParcelByTrackingId(scan.scan) != null) {
                    val parcel: Parcel? = getParcelByTrackingId(scan.scan)

                    if (parcel != null) {
                        // A parcel that fails the van-inbound check is added to the error list and
                        // also to the normal scanned lists below.
                        if (ParcelUtilRoom.isPreventVanInbound(parcel)) {
                            addScannedParcelWithErrorToFront(parcel)
                        }
                        addScannedParcelToFront(parcel)
                        addScannedParcelWithOrderToFront(parcel)
                        removeToScanParcel(parcel)
                    }
                } else {
                    // Invalid or unmatched codes become an extra parcel built from the stored
                    // waypoint and the code; nothing is removed from the to-scan list for them.
                    addScannedParcelToFront(ParcelUtilRoom.getExtraParcel(waypoint, scan.scan))
                }
            }
        }
    }

    /**
     * Builds a tracking-id map from the stored waypoint. This happens only when the waypoint has a
     * distribution point id or the scan type is SCAN_PARCELS_BEFORE_DELIVERY, and only for
     * delivery-mode jobs not yet marked SUCCESS; otherwise the map is empty. It returns the map
     * without assigning parcelMap.
     */
    fun onWaypointRetrievedEvent(): HashMap<String, Parcel> {
        val fullParcelsList: MutableList<Parcel> = ArrayList()
        if (waypoint?.distributionPointId != null ||
            scanType.equals(ScanResult.SCAN_PARCELS_BEFORE_DELIVERY.toString(), true)
        ) {
            waypoint?.let { wp ->
                wp.jobs?.let { jobs ->
                    for (job in jobs) {
                        // Only add parcels for delivery jobs and jobs that can be failed
                        if (job.mode == ServiceMode.DELIVERY.toString() &&
                            !job.status.equals(JobStatus.SUCCESS.toString(), true)
                        ) {
                            fullParcelsList.addAll(job.parcels)
                        }
                    }
                }
            }
        }

        val map = HashMap<String, Parcel>()
        for (parcel in fullParcelsList) {
            map[parcel.trackingId.uppercase(Locale.getDefault())] = parcel
        }
        return map
    }

    /**
     * Persist Scan Data
     */
    override fun persistScanData(routeId: Long, scannedParcelsWithOrder: List<Parcel>, unknownParcels: List<Parcel>) {
        // Both writes block; if either throws, a failed ScanSubmitEvent is posted. The first write
        // is not undone when the second fails, and success is reported only after both finish.
        try {
            with(ScanInteractorExt) { parcelRepository.vanInboundParcelsBlocking(true, routeId, scannedParcelsWithOrder) }
            with(ScanInteractorExt) { parcelVanInboundRepository.storeUnknownParcelsBlocking(routeId, unknownParcels) }
            postScanSubmitEvent(true)
        } catch (error: Exception) {
            postScanSubmitEvent(false)
        }
    }


    /**
     * Rebuilds the display list from scannedParcels, grouping with the loaded shipments, which may
     * still be null.
     */
    fun refreshScannedParcels() {
        scannedParcelsAndMps.clear()
        scannedParcelsAndMps.addAll(
            ParcelUtilRoom.getParcelsAndMpsList(
                scannedParcels,
                multiPieceShipments
            )
        )
    }

    fun refreshToScanParcels() {
        toScanParcelsAndMps.clear()
        toScanParcelsAndMps.addAll(
            ParcelUtilRoom.getParcelsAndMpsList(
                toScanParcels,
                multiPieceShipments
            )
        )
    }

    /**
     * Removes photos of parcels that have not been scanned.
     */
    override fun removePhotosOfUnScannedParcels(waypointId: Long) {
        // Deletes SCANNED_PHOTO photos only for tracking ids still waiting to be scanned; with an
        // empty to-scan list nothing is deleted.
        runBlocking {
            if (toScanParcels.isNotEmpty()) {
                getWaypointPhotosUseCase.deletePhotosByWaypointIdAndPhotoTypeAndTids(
                    waypointId,
                    "SCANNED_PHOTO",
                    toScanParcels.map { it.trackingId }
                )
            }
        }
    }

    /**
     * Moves the parcel out of all three scanned lists and appends it to the end of the to-scan
     * list, then deletes the persisted scan. The display list is not refreshed here, and a failed
     * delete is only logged.
     */
    override fun removeScannedParcelWithError(parcel: Parcel) {
        scannedParcels.remove(parcel)
        scannedParcelsWithOrder.remove(parcel)
        scannedParcelsWithError.remove(parcel)
        toScanParcels.add(parcel)

        val completable = scanUseCase.removeScan(
            parcel.trackingId,
            parcel.stampId,
            scanType,
            waypointId
        )
        scanUseCase.executeCompletable(
            completable,
            object : CompletableObserver() {
                override fun onComplete() {
                    bus.post(RemoveScanCompletableEvent(true))
                }

                override fun onError(th: Throwable) {
                    AppLogger.warn("An error occurred while removing scanned parcel")
                }
            })
    }

    override fun removeToScanParcel(parcel: Parcel) {
        toScanParcels.remove(parcel)
    }

    override fun replacePhotosForWaypointWithPhotoType(
        waypointId: Long,
        photoType: String, photos: List<WaypointPhoto>
    ) {
        with(ScanInteractorExt) { getWaypointPhotosUseCase.replacePhotosForWaypointWithPhotoType(
            waypointId,
            photoType,
            photos,
            bus
        ) }
    }

    /**
     * Errors post an empty ScansRetrievedEvent, so listeners receive an event whether or not
     * restoring succeeded.
     */
    override fun restoreScans() {
        val getScan = scanUseCase.restoreScan(
            routeId,
            scanType, waypointId
        )
        scanUseCase.executeSingle(
            getScan,
            object : SingleObserver<List<Scan>>() {
                override fun onError(th: Throwable) {
                    bus.post(ScansRetrievedEvent())
                }

                override fun onSuccess(res: List<Scan>) {
                    bus.post(ScansRetrievedEvent(res))
                }
            })
    }

    /**
     * On success the event carries the photos that were passed in, not a fresh read from storage.
     */
    override fun savePhotosByWaypointId(waypointId: Long, photos: List<WaypointPhoto>) {
        val savePhotos =
            getWaypointPhotosUseCase.savePhotosByWaypointId(
                photos,
                waypointId
            )
        getWaypointPhotosUseCase.executeCompletable(
            savePhotos,
            object : CompletableObserver() {
                override fun onComplete() {
                    bus.post(WaypointPhotosRetrievedEvent(photos.toMutableList()))
                }

                override fun onError(th: Throwable) {
                    AppLogger.error(th, "An error occurred with retrieving the waypoint photos: ")
                }
            })
    }

    /**
     * Persist a Scan to local db
     *
     * @param scan   scan row
     * @param source source of the event
     */
    override fun saveScan(scan: Scan, source: String) {
        // The same event with the caller's source is posted on success and on error, so listeners
        // cannot tell the two outcomes apart from it.
        val completable = scanUseCase.insertScan(scan)
        scanUseCase.executeCompletable(
            completable,
            object : CompletableObserver() {
                override fun onComplete() {
                    bus.post(InsertScanCompleteEvent(source))
                }

                override fun onError(th: Throwable) {
                    bus.post(InsertScanCompleteEvent(source))
                }
            })
    }

    override fun setRoute(route: Route) {
        this.route = route
    }

    override fun setRouteIdAndWaypointId(routeId: Long, waypointId: Long) {
        this.routeId = routeId
        this.waypointId = waypointId
    }

    override fun setScans(scans: List<Scan>) {
        // Scans are passed through ScanInteractorExt.filterDuplicate before being stored for
        // onRestoreScans.
        this.scans = ScanInteractorExt.filterDuplicate(scans)
    }

    /**
     * Every parcel in the map becomes pending again, and then the mixed display list is rebuilt.
     */
    fun setToScanParcels() {
        toScanParcels.clear()
        toScanParcels.addAll(parcelMap.values)
        refreshToScanParcels()
    }

    fun setWaypoint(waypoint: Waypoint) {
        this.waypoint = waypoint
    }

    /**
     * The scan type is compared exactly here. For drop-off and before-delivery scans this only
     * requests the waypoint asynchronously and leaves parcelMap unchanged; every other type
     * rebuilds parcelMap and the to-scan list synchronously.
     */
    override fun setParcelsToScan() {
        // Drop-off scans never load shipments; every other type loads them once, before any other
        // step.
        if (multiPieceShipments == null && scanType != ScanResult.DROP_OFF_SCAN.toString()) {
            retrieveMultiPieceShipments()
            return
        }
        if (scanType == ScanResult.DROP_OFF_SCAN.toString()) {
            getWaypoint()
        } else if (scanType == ScanResult.SCAN_PARCELS_BEFORE_DELIVERY.toString()) {
            getWaypoint()
        } else {
            parcelMap = getParcelMapByRoute(routeId)
            setToScanParcels()
        }
    }

    /**
     * Check if the route should be started on confirm scan result
     *
     * @param routeId     route id
     * @param isEmptyScan value from result
     * @return should start route on confirm scan result
     */
    override fun shouldStartRouteOnConfirm(routeId: Long, isEmptyScan: Boolean): Boolean {
        // Blocks on the route lookup; the !! throws when the lookup yields null.
        val route: Route = with(CoroutineExt) { routesUseCase.getRouteById(routeId).blockingGet()!! }

        // A started route is only confirmed when every waypoint has a sequence number
        return if (isEmptyScan) {
            // An empty scan always allows starting the route. Otherwise an unstarted route returns
            // false, and a started route with three waypoints, one lacking seqNo, also returns
            // false.
            true
        } else if (!route.isStarted()) {
            false
        } else {
            for (waypoint in route.waypoints) {
                if (waypoint.seqNo == null) {
                    return false
                }
            }

            true
        }
    }

    override fun sortSounds(sounds: List<SoundCue>): List<SoundCue> {
        return groupByPostcodeUseCase.sortSounds(sounds)
    }

    /**
     * Gathers, across all waypoints and jobs, the parcels that have a van-inbound record, plus the
     * route's unknown parcels, then sends them to the private overload.
     */
    override suspend fun startRouteApi(routeId: Long) {
        val route: Route = with(ScanInteractorExt) { routeRepository.getRouteByIdBlocking(routeId)!! }

        //Get waypoints that have valid job and parcel
        val waypoints = route.waypoints
        val vanInboundedParcels = with(ScanInteractorExt) { parcelVanInboundRepository.getAllVanInboundedParcelsBlocking() }
        val listToSubmit: MutableList<SubmitParcelsAndStartRouteRequest.Parcel> =
            mutableListOf<SubmitParcelsAndStartRouteRequest.Parcel>()
        waypoints.forEachIndexed { wpIndex, wp: Waypoint ->
            //Gather parcels
            val jobs = wp.jobs
            jobs.forEach { job: Job ->
                job.parcels.forEachIndexed { parcelIndex: Int, parcel: Parcel ->
                    findParcelToSubmit(wp.id, parcel, vanInboundedParcels)?.let { listToSubmit.add(it) }
                }
            }
        }

        //Collect the unknown parcels of the route
        val allVanInboundedParcels =
            with(ScanInteractorExt) { parcelVanInboundRepository.getUnknownParcelsByRouteIdBlocking(routeId) }
        // Stays null when the route has no unknown parcels, so the request carries null rather
        // than an empty list.
        var listUnknownParcelsToSubmit: MutableList<SubmitParcelsAndStartRouteRequest.Parcel>? = null
        if (allVanInboundedParcels.isNotEmpty()) {
            listUnknownParcelsToSubmit = mutableListOf()
            for (vanInboundedParcel: ParcelVanInbound in allVanInboundedParcels) {
                // Unknown parcels have no waypoint, so their waypoint id is null.
                val unknownParcel: SubmitParcelsAndStartRouteRequest.Parcel =
                    SubmitParcelsAndStartRouteRequest.Parcel(
                        null,
                        vanInboundedParcel.trackingId,
                        vanInboundedParcel.scannedAt
                    )
                listUnknownParcelsToSubmit.add(unknownParcel)
            }
        }
        startRouteApi(route, listToSubmit, listUnknownParcelsToSubmit)
    }

    fun getMultiPieceShipments(mpsIds: List<Long>): List<MultiPieceShipment> {
        return runBlocking { multiPieceShipmentUseCase.getMpsByIds(mpsIds) }
    }

    /**
     * Enqueues the request and returns before the server answers; the outcome arrives only as a
     * RouteStartEvent carrying the route id.
     */
    private suspend fun startRouteApi(
        route: Route,
        parcels: List<SubmitParcelsAndStartRouteRequest.Parcel>,
        unknownParcels: List<SubmitParcelsAndStartRouteRequest.Parcel>?
    ) {
        val routeId = route.id
        val request = SubmitParcelsAndStartRouteRequest()
        //Add Vehicle Number
        if (ConfigExt.isFeatureEnabled(
                nvSharedPreferencesRepository,
                FeatureFlag.VEHICLE_ROUTE_MATCHING_ENABLED
            ) && !route.isStarted()
        ) {
            // The vehicle number is attached only when vehicle route matching is enabled and the
            // route has not started yet; a missing route setting leaves it null.
            val routeSetting: RouteSetting? =
                runBlocking { routeSettingRepository.getByRouteId(routeId) }
            request.vehicleNumber = (routeSetting?.vehicleNumber)
        }

        //Create request obj
        request.parcels = parcels
        request.unknownParcels = unknownParcels
        val api = dsApi.postSubmitParcelsAndStartRoute(routeId, request)
        api.enqueue(object : Callback<NVResponse<Void>> {
            override fun onResponse(call: Call<NVResponse<Void>>, response: Response<NVResponse<Void>>) {
                // isSuccessful accepts any 2xx code, but only 200 counts here; a 204 posts a
                // failure event.
                if (response.isSuccessful && response.code() == 200) {
                    //Clear unknown parcels
                    with(ScanInteractorExt) { parcelVanInboundRepository.deleteVanInboundedParcelsByRouteIdBlocking(routeId) }
                    AppLogger.info("Great! Route is started.")
                    val routeStartEvent: RouteStartEvent = RouteStartEvent()
                    routeStartEvent.setIsSuccess(true)
                    routeStartEvent.setRouteId(routeId)
                    bus.post(routeStartEvent)
                } else {
                    AppLogger.info("Callback Failure for start route 1.")
                    val routeStartEvent: RouteStartEvent = RouteStartEvent()
                    routeStartEvent.setIsSuccess(false)
                    routeStartEvent.setRouteId(routeId)
                    bus.post(routeStartEvent)
                }
            }

            // Transport-level failures post the same failure event as a non-200 response.
            override fun onFailure(call: Call<NVResponse<Void>>, t: Throwable) {
                AppLogger.info("Callback Failure for start route 2.")
                val routeStartEvent: RouteStartEvent = RouteStartEvent()
                routeStartEvent.setIsSuccess(false)
                routeStartEvent.setRouteId(routeId)
                bus.post(routeStartEvent)
            }
        })
    }
}
