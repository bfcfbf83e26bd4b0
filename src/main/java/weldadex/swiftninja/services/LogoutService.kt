/*
 * Logs the driver out as a started, unbound Android service. onStartCommand checks the login
 * state, getAllHandover loads the handovers, and logout then runs in a background coroutine. That
 * coroutine stops early with a descriptive LogoutEvent if pending PODs, a proof-of-handover
 * handover or locally sequenced routes remain. Otherwise it deletes the FCM token, sends the
 * logout request without waiting, wipes the repositories and preferences in dbCleanUp, and
 * finishes in logoutCompleted. The order is fixed: handovers must be set before logout runs. After
 * LogoutProgressEvent(true), each exit of logout posts LogoutProgressEvent(false) and calls
 * stopSelf.
 */
package weldadex.swiftninja.services

import analytics.Analytics
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.annotation.VisibleForTesting
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.messaging.FirebaseMessaging
import app.config.FeatureFlag
import weldadex.swiftninja.mvvm.bus.RxBus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.api.model.request.LogoutRequest
import weldadex.swiftninja.core.events.LogoutEvent
import weldadex.swiftninja.core.events.LogoutProgressEvent
import weldadex.swiftninja.core.mvvm.data.repository.AttemptScenarioRepository
import weldadex.swiftninja.core.mvvm.data.repository.CallToActionRepository
import weldadex.swiftninja.core.mvvm.data.repository.FailedApiRequestRepository
import weldadex.swiftninja.core.mvvm.data.repository.HandoverRepository
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.data.repository.RouteSettingRepository
import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDpZonesUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDriverInfoUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetLockedDeliveryJobUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.InboxMessageUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.SaveParcelPhotoUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.getCurrentTimeDate
import weldadex.swiftninja.mvvm.domain.usecase.GetJobsUseCase
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCase
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointSessionDataUseCase
import weldadex.swiftninja.mvvm.locationUpdate.LocationUpdate
import weldadex.swiftninja.core.utils.DeviceUtil
import app.prefs.PrefsStore

/**
 * Android creates the service through this no-argument constructor, so every dependency comes from
 * field injection in the init block rather than from constructor parameters.
 */
class LogoutService() : Service() {

    companion object {
        private const val LOG_TAG = "LOGOUT_SERVICE"
        /**
         * Intent extra key read in onStartCommand; when true, logout skips the locally sequenced
         * route check.
         */
        const val SKIP_ROUTE_SEQUENCE_CHECK = "SKIP_ROUTE_SEQUENCE_CHECK"
    }

    /**
     * Every lateinit dependency below is filled by the init block through the application
     * component; the secondary constructor then overwrites most of them.
     */
    @Inject
    lateinit var handoverRepository: HandoverRepository

    @Inject
    lateinit var dsApi: DSApi

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var podRepository: PodRepository

    @Inject
    lateinit var photoPodRepository: PhotoPodRepository

    @Inject
    lateinit var nvSharedPreferencesRepository: NVSharedPreferencesRepository

    @Inject
    lateinit var mSharedPreferencesRepository: PrefsStore

    @Inject
    lateinit var invalidAttemptUseCase: InvalidAttemptUseCase

    @Inject
    lateinit var handoversUseCase: HandoversUseCase

    @Inject
    lateinit var routesUseCase: RoutesUseCase

    @Inject
    lateinit var routeRepository: RouteRepository

    @Inject
    lateinit var parcelUseCase: GetParcelsUseCase

    @Inject
    lateinit var jobUseCase: GetJobsUseCase

    @Inject
    lateinit var callToActionRepository: CallToActionRepository

    @Inject
    lateinit var multiPieceShipmentRepository: MultiPieceShipmentRepository

    @Inject
    lateinit var locationUpdate: LocationUpdate

    @Inject
    lateinit var scanRepository: ScanRepository

    @Inject
    lateinit var parcelVanInboundRepository: ParcelVanInboundRepository

    @Inject
    lateinit var failureReasonsUseCase: GetFailureReasonsUseCase

    @Inject
    lateinit var bus: RxBus

    @Inject
    lateinit var jobRepository: JobRepository

    @Inject
    lateinit var waypointRepository: WaypointRepository

    @Inject
    lateinit var getDriverInfoUseCase: GetDriverInfoUseCase

    @Inject
    lateinit var handoverPhotoUseCase: HandoverPhotoUseCase

    @Inject
    lateinit var getLockedDeliveryJobUseCase: GetLockedDeliveryJobUseCase

    @Inject
    lateinit var inboxMessageUseCase: InboxMessageUseCase

    @Inject
    lateinit var dpZonesUseCase: GetDpZonesUseCase

    @Inject
    lateinit var waypointPhotosUseCase: GetWaypointPhotosUseCase

    @Inject
    lateinit var parcelPhotoUseCase: SaveParcelPhotoUseCase

    @Inject
    lateinit var surveyUseCase: SurveyUseCase

    @Inject
    lateinit var failedApiRequestRepository: FailedApiRequestRepository

    @Inject
    lateinit var routeSettingRepository: RouteSettingRepository

    @Inject
    lateinit var waypointSessionDataUseCase: WaypointSessionDataUseCase

    @Inject
    lateinit var attemptScenarioRepository: AttemptScenarioRepository

    @Inject
    lateinit var routeWaypointsSequenceRepository: RouteWaypointsSequenceRepository

    /**
     * Read from the feature flag at the start of logout and held here until logoutCompleted
     * decides whether to sign out and restart the app.
     */
    private var shouldRestartAppToDisconnectCif: Boolean = false
    /**
     * Set again on every onStartCommand call, so one start's choice does not carry into the next.
     */
    private var skipRouteSequenceCheck: Boolean = false

    /**
     * Private scope with its own Job on the IO dispatcher; logout launches its whole flow here so
     * onStartCommand returns at once.
     */
    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * logout runs its body in withContext on this dispatcher; the secondary constructor can swap
     * it for another one.
     */
    private var ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Stays 0 until dbCleanUp reads it from the store before clearing; logoutCompleted saves it as
     * SAVED_DRIVER_ID_POST_LOGOUT. If dbCleanUp never reaches that read, the saved value is 0.
     */
    private var driverId: Long = 0

    /**
     * Snapshot set only by the success callback in getAllHandover; logout reads it in the POH
     * check, so reading it before that callback has run throws.
     */
    lateinit var handovers: List<Handover>
        private set

    /**
     * Built lazily, so the sign-in client is created only when logoutCompleted signs out before a
     * restart.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        GoogleSignIn.getClient(this, gso)
    }

    init {
        // Runs before the secondary constructor's body, so the values that constructor assigns
        // replace the injected ones instead of being overwritten by them.
        NVDriverApplication.getAppComponent(NVDriverApplication.instance).inject(this)
    }

    /**
     * Takes the dependencies directly and assigns them after this() has already injected the
     * defaults; ioDispatcher can be replaced only through this path.
     */
    constructor(
        sharedPrefs: PrefsStore,
        nvSharedPreferencesRepository: NVSharedPreferencesRepository,
        dsApi: DSApi,
        bus: RxBus,
        ioDispatcher: CoroutineDispatcher,
        getDriverInfoUseCase: GetDriverInfoUseCase,
        handoverPhotoUseCase: HandoverPhotoUseCase,
        getLockedDeliveryJobUseCase: GetLockedDeliveryJobUseCase,
        inboxMessageUseCase: InboxMessageUseCase,
        failureReasonsUseCase: GetFailureReasonsUseCase,
        dpZonesUseCase: GetDpZonesUseCase,
        jobUseCase: GetJobsUseCase,
        parcelUseCase: GetParcelsUseCase,
        routesUseCase: RoutesUseCase,
        waypointPhotosUseCase: GetWaypointPhotosUseCase,
        parcelPhotoUseCase: SaveParcelPhotoUseCase,
        photoPodRepository: PhotoPodRepository,
        handoversUseCase: HandoversUseCase,
        podRepository: PodRepository,
        failedApiRequestRepository: FailedApiRequestRepository,
        surveyUseCase: SurveyUseCase,
        invalidAttemptUseCase: InvalidAttemptUseCase,
        locationUpdate: LocationUpdate,
        routeSettingRepository: RouteSettingRepository,
        waypointSessionDataUseCase: WaypointSessionDataUseCase,
        jobRepository: JobRepository,
        callToActionRepository: CallToActionRepository,
        handoverRepository: HandoverRepository,
        parcelVanInboundRepository: ParcelVanInboundRepository,
        scanRepository: ScanRepository,
        multiPieceShipmentRepository: MultiPieceShipmentRepository,
        attemptScenarioRepository: AttemptScenarioRepository,
        routeWaypointsSequenceRepository: RouteWaypointsSequenceRepository
    ) : this() {
        this.mSharedPreferencesRepository = sharedPrefs
        this.nvSharedPreferencesRepository = nvSharedPreferencesRepository
        this.dsApi = dsApi
        this.bus = bus
        this.ioDispatcher = ioDispatcher
        this.getDriverInfoUseCase = getDriverInfoUseCase
        this.handoverPhotoUseCase = handoverPhotoUseCase
        this.handoversUseCase = handoversUseCase
        this.parcelPhotoUseCase = parcelPhotoUseCase
        this.parcelUseCase = parcelUseCase
        this.getLockedDeliveryJobUseCase = getLockedDeliveryJobUseCase
        this.inboxMessageUseCase = inboxMessageUseCase
        this.failureReasonsUseCase = failureReasonsUseCase
        this.dpZonesUseCase = dpZonesUseCase
        this.jobUseCase = jobUseCase
        this.routesUseCase = routesUseCase
        this.waypointPhotosUseCase = waypointPhotosUseCase
        this.parcelPhotoUseCase = parcelPhotoUseCase
        this.photoPodRepository = photoPodRepository
        this.podRepository = podRepository
        this.failedApiRequestRepository = failedApiRequestRepository
        this.surveyUseCase = surveyUseCase
        this.invalidAttemptUseCase = invalidAttemptUseCase
        this.locationUpdate = locationUpdate
        this.routeSettingRepository = routeSettingRepository
        this.waypointSessionDataUseCase = waypointSessionDataUseCase
        this.jobRepository = jobRepository
        this.callToActionRepository = callToActionRepository
        this.handoverRepository = handoverRepository
        this.scanRepository = scanRepository
        this.parcelVanInboundRepository = parcelVanInboundRepository
        this.multiPieceShipmentRepository = multiPieceShipmentRepository
        this.attemptScenarioRepository = attemptScenarioRepository
        this.routeWaypointsSequenceRepository = routeWaypointsSequenceRepository
    }

    /**
     * The repository deletes are called one after another. Each use case's deleteAll returns a
     * Job; the thirteen Jobs are collected in a list and joinAll suspends until every one has
     * completed.
     */
    private suspend fun deleteAllTables() {
        waypointRepository.deleteAll()
        callToActionRepository.deleteAll()
        jobRepository.deleteAll()
        handoverRepository.deleteAll()
        parcelVanInboundRepository.deleteAll()
        scanRepository.deleteAll()
        multiPieceShipmentRepository.deleteAll()
        failedApiRequestRepository.deleteAll()
        routeSettingRepository.deleteAll()
        waypointSessionDataUseCase.deleteAll()

        attemptScenarioRepository.deleteAll()
        routeWaypointsSequenceRepository.deleteAll()

        listOf(
            getDriverInfoUseCase.deleteAll(),
            handoverPhotoUseCase.deleteAll(),
            getLockedDeliveryJobUseCase.deleteAll(),
            inboxMessageUseCase.deleteAll(),
            failureReasonsUseCase.deleteAll(),
            dpZonesUseCase.deleteAll(),
            jobUseCase.deleteAll(),
            parcelUseCase.deleteAll(),
            routesUseCase.deleteAll(),
            waypointPhotosUseCase.deleteAll(),
            parcelPhotoUseCase.deleteAll(),
            surveyUseCase.deleteAll(),
            invalidAttemptUseCase.deleteAll(),
        ).joinAll()
    }

    /**
     * Loads the handovers asynchronously; only a successful load goes on to logout, which is the
     * step that posts LogoutProgressEvent(true).
     */
    private fun getAllHandover() {
        // On error the failure is logged, the loading state is closed, and logout() is not started.
        handoversUseCase.execute(
            object : SingleObserver<List<Handover>>() {
                override fun onSuccess(handoverList: List<Handover>) {
                    // Stored before logout is called, because the POH check inside logout iterates
                    // this list.
                    handovers = handoverList
                    logout()
                }

                override fun onError(e: Throwable) {
                    AppLogger.logger.error("Error while retrieving handover")
                    bus.post(LogoutProgressEvent(false))
                    stopSelf()
                }
            }
        )
    }

    /**
     * Returns List<Long> routes ids that still have waypoint sequencing
     */
    internal fun getAvailableRoutesWithWaypointSequencing(): List<Long> {
        val routeWaypointsAfterLogout = arrayListOf<Long>()
        // map is used only for its side effect. It keeps each sequenced route id whose route can
        // still be loaded: with sequences for routes 10 and 11, where route 11 returns null, the
        // result is [10].
        getRoutesWithWaypointSequencing().map { routeId ->
            if (!isRouteRemoved(routeId)) {
                routeWaypointsAfterLogout.add(routeId)
            }
        }
        return routeWaypointsAfterLogout
    }

    /**
     * Called from the IO context of logout, where blocking the thread for the lookup is
     * acceptable.
     */
    private fun isRouteRemoved(routeId: Long): Boolean {
        // Blocks the calling thread until the suspend lookup returns.
        return runBlocking {

            // a route that can no longer be loaded counts as removed
            try {
                routeRepository.getRouteByIdWithoutWaypoints(routeId) == null
            } catch (e: Exception) {
                true
            }
        }
    }

    /**
     * Returns one id per row from getAll, with no de-duplication, so a route with several rows
     * appears several times.
     */
    private fun getRoutesWithWaypointSequencing(): List<Long> {
        return runBlocking {
            routeWaypointsSequenceRepository.getAll().map { it.routeId }.toList()
        }
    }

    private fun logout() {
        // Marks the logout as in progress in preferences before any check runs.
        nvSharedPreferencesRepository.setPreference("IS_LOG_OUT_LOADING", true)
        // Captured now, while the preference stores still hold their values, and used later in
        // logoutCompleted.
        shouldRestartAppToDisconnectCif = ConfigExt.isFeatureEnabled(
            nvSharedPreferencesRepository,
            FeatureFlag.LOGOUT_CIF_ON_ALL_DEVICES
        )
        // Tells observers that logout has started; every return below pairs it with
        // LogoutProgressEvent(false).
        bus.post(LogoutProgressEvent(true))
        scope.launch {
            try {
                withContext(ioDispatcher) {
                    // Check pending PODs
                    val podList = podRepository.getAll()
                    // Both POD lists are checked together, and retryable PODs in either list block
                    // the logout.
                    val podV2List = podRepository.getAllPopV2()
                    val retryAblePODList = podList.filter { it.retryAble }
                    val retryAblePODV2List = podV2List.filter { it.retryAble }

                    val leaveAtPODList = podList.filterNot { it.retryAble }
                    val leaveAtPODV2List = podV2List.filterNot { it.retryAble }

                    // Retryable PODs take precedence. With one retryable POD and two leave-at
                    // PODs, only LogoutEvent(true) is posted, and the leave-at route ids are not
                    // reported.
                    if (retryAblePODList.size + retryAblePODV2List.size > 0) {
                        bus.post(LogoutEvent(true))
                        bus.post(LogoutProgressEvent(false))
                        stopSelf()
                        // Returns only from the withContext block, so neither dbCleanUp nor
                        // logoutCompleted runs and the local data stays in place.
                        return@withContext
                    } else if (leaveAtPODList.size + leaveAtPODV2List.size > 0) {
                        // The route ids are concatenated without de-duplication: leave-at PODs on
                        // routes 5 and 5 plus a v2 POD on route 7 give [5, 5, 7].
                        val routeIds = leaveAtPODList.map { it.routeId } + leaveAtPODV2List.map { it.routeId }
                        bus.post(LogoutEvent(false, routeIds))
                        bus.post(LogoutProgressEvent(false))
                        stopSelf()
                        return@withContext
                    }

                    // Check POH
                    for (handover in handovers) {
                        if (handover.isPoh) {
                            bus.post(LogoutEvent(hasPendingPoh = true))
                            bus.post(LogoutProgressEvent(false))
                            stopSelf()
                            return@withContext
                        }
                    }

                    // Check waypoints sequencing for available routes
                    if (shouldCheckLocalRouteSequencingAndShowDialog()) {
                        val routeWaypointsAfterLogout = getAvailableRoutesWithWaypointSequencing()
                        // When every sequenced route has already been removed, the list is empty
                        // and logout continues.
                        if (routeWaypointsAfterLogout.isNotEmpty()) {
                            bus.post(
                                LogoutEvent(
                                    routeIdsLocallySequenced = routeWaypointsAfterLogout
                                )
                            )
                            bus.post(LogoutProgressEvent(false))
                            stopSelf()
                            return@withContext
                        }
                    }

                    // Pending POD photos do not block logout; their count is only reported to
                    // analytics.
                    val pendingPhotoCount = photoPodRepository.getAll().size
                    if (pendingPhotoCount > 0) {
                        analyticsHelper.trackEvent(
                            "failed_photo_retrieval",
                            LinkedHashMap<String, Any>().apply {
                                put("reason", "Driver logout from app when there's still $pendingPhotoCount pending POD photos")
                            }
                        )
                    }

                    // The returned Task is not awaited, so token deletion runs alongside the steps
                    // below.
                    FirebaseMessaging.getInstance().deleteToken()

                    // Logout API
                    val token = nvSharedPreferencesRepository.getPreference(
                        "FCM_REGISTRATION_TOKEN",
                        ""
                    )
                    val logoutRequest = LogoutRequest(token)
                    // Asynchronous, and the result is only logged. Local cleanup goes ahead
                    // without waiting and whatever the server answers. The session's token goes with the
                    // request as it is now: the request may leave after the cleanup has cleared it.
                    dsApi.logout(logoutRequest, "Bearer " + mSharedPreferencesRepository.accessToken).enqueue(
                        object : Callback<Void> {
                            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                                AppLogger.logger.info("Logout api Success")
                            }

                            override fun onFailure(call: Call<Void>, t: Throwable) {
                                AppLogger.logger.info("Logout api Failed")
                            }
                        }
                    )

                    // DB Table Clean Up
                    dbCleanUp()

                    logoutCompleted()
                }
            } catch (exception: Exception) {
                AppLogger.logger.error("Failed to logout with exception ", exception)
                logoutCompleted()
            }
        }
    }

    /**
     * Blocks on the repository read. Internal so tests can call it directly.
     */
    internal fun shouldCheckLocalRouteSequencingAndShowDialog(): Boolean {
        if (skipRouteSequenceCheck)
            return false
        val routesWithWaypointSequencing = getRoutesWithWaypointSequencing()
        return routesWithWaypointSequencing.isNotEmpty()
    }

    @VisibleForTesting
    suspend fun dbCleanUp() {
        try {
            AppLogger.logger.info("--Dropping tables")
            // Tables are dropped first; the preference handling below runs only if every delete
            // succeeds, because an exception jumps to the catch block.
            deleteAllTables()
            // The delay flag is read before clearPreferences and written back after it, so its
            // value survives this step.
            val tokenUploadDelayed =
                nvSharedPreferencesRepository.getPreference("DELAY_FCM_SERVICE_TOKEN_UPLOADER", false)
            // Captured before the store is cleared so that logoutCompleted can save it after the
            // wipe.
            driverId = mSharedPreferencesRepository.getDriverId()
            mSharedPreferencesRepository.clearPreferences()
            nvSharedPreferencesRepository.setPreference(
                "DELAY_FCM_SERVICE_TOKEN_UPLOADER",
                tokenUploadDelayed
            )
            // Clears the application's in-memory id sets, which the table and preference wipes do
            // not reach.
            NVDriverApplication.clearTrackingIds()
            NVDriverApplication.clearNotifiedIds()

            // record the logout time
            Analytics.setProperty("last_logout_at", getCurrentTimeDate())
        } catch (exception: Exception) {
            // Logs only the message. The exception does not propagate, so the caller carries on to
            // logoutCompleted.
            AppLogger.logger.error(exception.message)
        }
    }

    @VisibleForTesting
    fun logoutCompleted() {
        // Posted with no arguments, unlike the blocked paths in logout, which set fields that
        // describe the blocker.
        bus.post(LogoutEvent())
        mSharedPreferencesRepository.clearPreferences()
        // Written after clearPreferences on the other store, so the saved id is not wiped by that
        // clear.
        nvSharedPreferencesRepository.setPreference("SAVED_DRIVER_ID_POST_LOGOUT", driverId)
        analyticsHelper.resetIdentity()
        locationUpdate.stopLocationUpdate()

        // Closes the loading state before a restart or stopSelf.
        bus.post(LogoutProgressEvent(false))

        // Uses the flag captured at the start of logout, not a fresh read.
        if (shouldRestartAppToDisconnectCif) {
            googleSignInClient.signOut()
            DeviceUtil.restartApp()
        }

        // Ends the service; it is started once for each logout attempt.
        stopSelf()
    }

    /**
     * The service is start-only; returning null means clients cannot bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or a missing extra both count as false, so the sequencing check runs.
        skipRouteSequenceCheck = intent?.getBooleanExtra(SKIP_ROUTE_SEQUENCE_CHECK, false) ?: false
        AppLogger.logger.info("onStartCommand")
        // When not logged in, the service stops without posting any progress event.
        if (with(AuthExt) { nvSharedPreferencesRepository.isLoggedIn() }) {
            getAllHandover()
        } else {
            stopSelf()
        }
        // If the process is killed mid-logout, the system does not recreate the service, so an
        // interrupted logout is not resumed.
        return START_NOT_STICKY
    }
}
