/*
 * onStartCommand reads the requested sync type and route id and launches syncData on an IO scope.
 * Each download step suspends on a Retrofit call through bodyOrThrow, so a failed response throws
 * and ends the sync before that step touches storage. The route steps delete the stored routes,
 * waypoints and jobs they replace; persistRoutes then writes the new tree and collects the DP job
 * and multi-piece shipment ids, which syncData feeds into downloadDpJobs and
 * downloadMultiPieceShipment. The injected fields are set in onCreate, and the companion gives
 * Java callers blocking entry points to persistRoutes.
 */
package weldadex.swiftninja.mvvm.dataDownload

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.prefs.PrefsStore
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import retrofit2.Call
import retrofit2.awaitResponse
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.api.model.request.MultiPieceShipmentRequest
import weldadex.swiftninja.core.mvvm.data.repository.AttemptScenarioRepository
import weldadex.swiftninja.core.mvvm.data.repository.CallToActionRepository
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.DpZoneRepository
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.data.repository.RouteSettingRepository
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.DriverInfo
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.repository.IExtraDetailRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupTrackingIdRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IWaypointRepository
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDriverInfoUseCase
import weldadex.swiftninja.core.mvvm.models.response.RouteData
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelUseCase

/**
 * Downloads the driver's routes and the lookups they need (failure reasons and their requirements,
 * attempt scenarios, DP zones and jobs, multi-piece shipments, pick access) and stores them. The
 * extra dataDownloadType chooses what syncData downloads (a full sync when absent); the outcome is
 * posted on the bus as a DataDownloadEvent.
 */
class DataDownloadService : Service() {

    /**
     * Filled by the app component in onCreate; reading any of these fields earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var mSharedPreferencesRepository: PrefsStore
    @Inject lateinit var nvSharedPref: NVSharedPreferencesRepository
    @Inject lateinit var dsApi: DSApi
    @Inject lateinit var bus: RxBus
    @Inject lateinit var nvRoomDatabase: NVRoomDatabase
    @Inject lateinit var waypointRepository: IWaypointRepository
    @Inject lateinit var routeRepository: RouteRepository
    @Inject lateinit var routeSettingRepository: RouteSettingRepository
    @Inject lateinit var jobRepository: JobRepository
    @Inject lateinit var parcelRepository: ParcelRepository
    @Inject lateinit var parcelVanInboundRepository: ParcelVanInboundRepository
    @Inject lateinit var lockedDeliveryJobRepository: LockedDeliveryJobRepository
    @Inject lateinit var analyticsHelper: AnalyticsHelper
    @Inject lateinit var gson: Gson
    @Inject lateinit var getDriverInfoUseCase: GetDriverInfoUseCase
    @Inject lateinit var failureReasonRepository: FailureReasonRepository
    @Inject lateinit var failureReasonRequirementRepository: FailureReasonRequirementRepository
    @Inject lateinit var dpZoneRepository: DpZoneRepository
    @Inject lateinit var dpJobRepository: DPJobRepository
    @Inject lateinit var multiPieceShipmentRepository: MultiPieceShipmentRepository
    @Inject lateinit var parcelUseCase: GetParcelUseCase
    @Inject lateinit var attemptScenarioRepository: AttemptScenarioRepository
    @Inject lateinit var callToActionRepository: CallToActionRepository
    @Inject lateinit var podRepository: PodRepository
    @Inject lateinit var parcelGroupTrackingIdRepository: IParcelGroupTrackingIdRepository
    @Inject lateinit var parcelGroupRepository: IParcelGroupRepository
    @Inject lateinit var extraDetailRepository: IExtraDetailRepository

    /**
     * SupervisorJob keeps one failed sync from cancelling the scope, so a later onStartCommand can
     * still launch on it; Dispatchers.IO keeps the network and database work off the main thread.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        NVDriverApplication.getAppComponent(this).inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra both fall back to a full sync.
        val dataDownloadType = intent?.getStringExtra("dataDownloadType") ?: "SYNC_ALL_DATA"
        // 0 when absent; only the SYNC_BY_ROUTES_ID sync reads it.
        val routeIdToSync = intent?.getLongExtra("routeIdToSync", 0L) ?: 0L
        serviceScope.launch(DataDownloadExceptionHandler) {
            syncData(this, dataDownloadType, routeIdToSync)
            // stopSelf(startId) stops the service only if startId is the latest start: if sync 1
            // ends after start 2 has arrived, stopSelf(1) does nothing and the service keeps
            // running for the second.
            stopSelf(startId)
        }
        // If the process is killed, the system does not restart the service until it is started
        // again explicitly.
        return START_NOT_STICKY
    }

    /** The body of a successful response, else an exception that ends the sync. */
    private suspend fun <T> Call<T>.bodyOrThrow(what: String): T {
        // awaitResponse suspends until the call completes and throws if the call itself fails,
        // e.g. with no network.
        val response = awaitResponse()
        // A successful response with a null body also throws; a 404 with reason phrase Not Found
        // on the DP job request gives "Failed to download DP jobs: 404 Not Found".
        return response.body()?.takeIf { response.isSuccessful }
            ?: error("Failed to download $what: ${response.code()} ${response.message()}")
    }

    internal suspend fun downloadFailureReasons(scope: CoroutineScope) {
        val data = dsApi.getFailureReasons().bodyOrThrow("failure reasons").data
        // A null data block replaces the stored reasons with an empty list, clearing them.
        failureReasonRepository.replaceAll(data?.failureReasons ?: emptyList())
    }

    internal suspend fun downloadFailureReasonRequirements(scope: CoroutineScope) {
        val data = dsApi.getFailureReasonsRequirements().bodyOrThrow("failure reason requirements").data
        failureReasonRequirementRepository.replaceAll(data?.failureReasonRequirements ?: emptyList())
    }

    internal suspend fun downloadAttemptScenarios(scope: CoroutineScope) {
        attemptScenarioRepository.replaceAll(
            dsApi.getAttemptScenarios().bodyOrThrow("attempt scenarios").data ?: emptyList())
    }

    internal suspend fun downloadDpZones(scope: CoroutineScope) {
        // The request finishes before the delete, so a failed download leaves the stored zones as
        // they were.
        val data = dsApi.getDPZones().bodyOrThrow("DP zones").data
        deleteAllDpZones(this)
        data?.dpZones?.forEach { insertDpZone(this, it) }
    }

    internal suspend fun downloadDpJobs(scope: CoroutineScope, dpJobIds: Set<*>) {
        // The ids are sent as one comma-separated value: a set of 4 and 9 becomes "4,9".
        val dpJobs = dsApi.getDpJobs(dpJobIds.joinToString(",")).bodyOrThrow("DP jobs").dpJobsData
        deleteAllDpJobs(this)
        dpJobs?.forEach { insertDpJob(this, it) }
    }

    internal suspend fun downloadMultiPieceShipment(scope: CoroutineScope, mpsIds: Set<*>) {
        // Each id is cast to Long; any other element throws ClassCastException and ends the sync.
        val ids = mpsIds.map { it as Long }
        val data = dsApi.postMultiPieceShipmentSearch(MultiPieceShipmentRequest(ids))
            .bodyOrThrow("multi-piece shipments").data
        multiPieceShipmentRepository.replaceByIds(ids.toSet(), data.mpsList.map {
            MultiPieceShipment(it.mpsId, it.trackingNumber, it.trackingIdsToDeliver, it.documentsRequired)
        })
    }

    /** Caches the driver's pick access (the LSP user) as the driver info. */
    internal suspend fun downloadPickAccess(scope: CoroutineScope) {
        val driverId = mSharedPreferencesRepository.getDriverId()
        // A response without data returns here without storing anything and without failing the
        // sync.
        val data = dsApi.getPickAccess(driverId).bodyOrThrow("pick access").data ?: return
        val driverInfo = DriverInfo(driverId, data.lspUserId, data.lspUserKey, data.lspUserMobile, data.lspUserStatus)
        insertDriverInfo(getDriverInfoUseCase.insert(driverInfo))(scope)
    }

    /** Replaces every stored route with the downloaded ones. */
    internal suspend fun downloadRoutes(scope: CoroutineScope): HashMap<String, Any> {
        // Missing data throws before anything is deleted, so the stored routes survive a bad
        // response.
        val data = dsApi.getDriverRoutes().bodyOrThrow("routes").data ?: error("Failed to download routes: no data")
        val existingWpsIds = waypointRepository.getAllWaypoints().map { it.id }
        // The jobs are looked up from the waypoint ids before those waypoints are deleted; jobs go
        // first, then waypoints, then every route.
        deleteRouteJobs(this, existingJobIds(existingWpsIds)(scope))
        deleteWaypointsByIds(this, existingWpsIds)
        routeRepository.deleteAll()
        return persistRoutes(scope, data)
    }

    /** Replaces the stored route routeId with the downloaded one. */
    internal suspend fun downloadRouteById(scope: CoroutineScope, routeId: Long): HashMap<String, Any> {
        val data = dsApi.getDriverRouteById(routeId).bodyOrThrow("route $routeId").data
            ?: error("Failed to download route $routeId: no data")
        // Only this route's waypoints and their jobs are removed; other stored routes stay
        // untouched.
        val existingWpsIds = waypointRepository.getWaypointsByRouteId(routeId).await().map { it.id }
        deleteRouteJobs(this, existingJobIds(existingWpsIds)(scope))
        deleteWaypointsByIds(this, existingWpsIds)
        deleteRouteById(this, routeId)
        return persistRoutes(scope, data)
    }

    /**
     * Stores the routes with their waypoints, jobs, parcels, call-to-actions and parcel groups, and
     * returns the DP job ids and MPS ids that they name, under dpJobIds and mpsIds.
     */
    private suspend fun persistRoutes(scope: CoroutineScope, data: RouteData): HashMap<String, Any> {
        // Sets drop repeats: two parcels naming DP job 7 add 7 once, so each DP job is requested
        // once.
        val dpJobIds = mutableSetOf<Long>()
        val mpsIds = mutableSetOf<Long>()
        // The routes are saved before their waypoints, jobs and parcels.
        saveRoutes(data)(scope)
        data.routes.forEach { route ->
            route.waypoints.forEach { it.routeId = route.id }
            // Each waypoint's routeId is set from its enclosing route just before the insert, so
            // the stored rows point at that route.
            waypointRepository.insertAll(route.waypoints)
            route.waypoints.flatMap { it.jobs }.forEach { job ->
                // Counted as WaypointRepository.persistWaypoint counts them: each parcel of a
                // transaction job, by the job's mode.
                val isTransaction = JobUtil.isTransactionJobType(job.type)
                // For a transaction job in DELIVERY mode with 3 parcels this gives deliveryCount 3
                // and pickupCount 0; a non-transaction job stores 0 for both. The counts are set
                // before the insert so the stored row carries them.
                job.deliveryCount = if (isTransaction && job.mode == "DELIVERY") job.parcels.size else 0
                job.pickupCount = if (isTransaction && job.mode == "PICK_UP") job.parcels.size else 0
                jobRepository.insert(job)
                // Parcels and call-to-actions take job.id as downloaded before they are inserted.
                job.parcels.forEach { parcel ->
                    parcel.jobId = job.id
                    parcel.dpJobId?.let { dpJobIds += it }
                    parcel.mpsId?.let { mpsIds += it }
                }
                parcelRepository.insertAll(job.parcels)
                job.callToActions.forEach {
                    it.jobId = job.id
                    callToActionRepository.insert(it)
                }
                persistParcelGroups(job)
                // Parcel groups add DP job ids too, but no MPS ids.
                job.parcelGroups?.forEach { group -> group.dpJobId?.let { dpJobIds += it } }
            }
        }
        // Both keys are always present, even with empty sets, so syncDpAndMps runs both follow-up
        // downloads.
        return hashMapOf("dpJobIds" to dpJobIds, "mpsIds" to mpsIds)
    }

    internal fun dataDownloadSuccessful() {
        bus.post(DataDownloadEvent().apply { isSuccess = true })
    }

    /**
     * Logs and posts the failure, then cancels scope with errorMessage as the cancellation
     * message.
     */
    internal fun dataDownloadFailure(errorMessage: String, scope: CoroutineScope) {
        AppLogger.log("Data download failed", errorMessage)
        bus.post(DataDownloadEvent().apply { this.errorMessage = errorMessage })
        scope.cancel(errorMessage)
    }

    companion object {
        /** Stores all routes of routeData; the file bookkeeping arguments are not used here. */
        @JvmStatic
        fun persistRoutes(service: DataDownloadService, routeData: RouteData, clientJobIdFileMap: Map<String, *>,
                          jobFiles: HashSet<*>, currentFile: Ref.ObjectRef<*>, updateTime: Ref.ObjectRef<*>) {
            // runBlocking holds the calling thread until every route of routeData is stored.
            runBlocking { service.persistRoutes(this, routeData) }
        }

        /** Stores route routeId of routeData; the file bookkeeping arguments are not used here. */
        @JvmStatic
        fun persistRouteById(service: DataDownloadService, routeId: Long, routeData: RouteData,
                             clientJobIdFileMap: Map<String, *>, jobFiles: HashSet<*>,
                             currentFile: Ref.ObjectRef<*>, updateTime: Ref.ObjectRef<*>) {
            // Only routes whose id equals routeId are kept; when none match, an empty RouteData is
            // passed on.
            runBlocking { service.persistRoutes(this, RouteData(routeData.routes.filter { it.id == routeId })) }
        }
    }
}
