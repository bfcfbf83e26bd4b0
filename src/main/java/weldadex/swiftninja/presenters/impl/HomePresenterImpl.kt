/*
 * Runs the home route-list screen: lifecycle callbacks read flags from two preference stores,
 * choose which dialogs the MainView shows, and start route, data, app-version, app-settings and
 * remote-config syncs through the service manager or HomeInteractorImpl. Results come back as
 * events on the RxBus. onStart subscribes and onStop cancels that subscription, and each event is
 * moved to the main thread and routed by type in setupEventSubscriptions. Loading progress is
 * posted to the same bus as LoadingStatusEvent values, which handleDataLoadingEvent turns into the
 * Compose state read through composeRouteSyncDialogData. The view reference is nullable and
 * cleared in onDestroy, so view calls made after that are skipped.
 */
package weldadex.swiftninja.presenters.impl

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.config.ConfigKey
import app.config.FeatureFlag
import weldadex.swiftninja.mvvm.bus.RxBus
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.events.AnyPOHSyncRetrievedEvent
import weldadex.swiftninja.core.events.AppSettingsUpdateEvent
import weldadex.swiftninja.core.events.AppVersionUpdateEvent
import weldadex.swiftninja.core.events.ChatMessageArrivedEvent
import weldadex.swiftninja.core.events.FCMParcelClawbackSyncEvent
import weldadex.swiftninja.core.events.FcmInvalidAttemptSyncEvent
import weldadex.swiftninja.core.events.FcmRouteSyncEvent
import weldadex.swiftninja.core.events.FcmWaypointSyncEvent
import weldadex.swiftninja.core.events.LoadingStatusEvent
import weldadex.swiftninja.core.events.MessageReadEvent
import weldadex.swiftninja.core.events.MessageReceiveEvent
import weldadex.swiftninja.core.events.OnCifDisconnectedEvent
import weldadex.swiftninja.core.events.PohEstimatedCountEvent
import weldadex.swiftninja.core.events.ReloginRequiredEvent
import weldadex.swiftninja.core.events.RoutesRetrievedEvent
import weldadex.swiftninja.core.events.SurveysLoadedEvent
import weldadex.swiftninja.core.events.UnreadMessageCountRetrievedEvent
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.repository.IHandoverRepository
import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.rest.DwsApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.hasIntervalElapsedSinceLastSync
import weldadex.swiftninja.core.utils.isTodayBetween
import weldadex.swiftninja.interactors.impl.HomeInteractorImpl
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadEvent
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.dialogs.FragmentHandler
import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCase
import weldadex.swiftninja.mvvm.domain.usecase.DriverSuspensionUseCase
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCase
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCaseImpl
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase
import weldadex.swiftninja.services.AppSettingsDownloadService
import weldadex.swiftninja.services.AppVersionUpdateService
import weldadex.swiftninja.services.FcmService
import weldadex.swiftninja.services.LogoutService
import weldadex.swiftninja.views.activities.HomeActivity
import app.prefs.PrefsStore
import app.remoteconfig.RemoteConfigSync
import weldadex.swiftninja.services.managers.IServiceManager
import timesync.NtpTimeManager
import views.MainView

class HomePresenterImpl {
    /**
     * Typed preference store for route-sync flags, the active activity, location, login tokens and
     * FSR banner content; the NV repository below holds values looked up by string key with a
     * default.
     */
    @Inject lateinit var mSharedPreferencesRepository: PrefsStore

    @Inject lateinit var mNvSharedPreferencesRepository: NVSharedPreferencesRepository

    /**
     * Set when onResume runs before any routes have loaded, so the "Viewed Screen" event waits for
     * the first server route load in onRoutesRetrievedEvent; trackViewScreen clears it so it fires
     * once.
     */
    private var shouldTrackViewScreen = false
    @Inject lateinit var mFragmentHandler: FragmentHandler

    @Inject lateinit var mAppExecutors: AppExecutors

    /**
     * Used in both directions: events arrive through the onStart subscription, and
     * LoadingStatusEvent values posted here come back through that subscription to
     * handleDataLoadingEvent.
     */
    @Inject lateinit var bus: RxBus

    @Inject lateinit var remoteConfigRepository: RemoteConfigSync

    @Inject lateinit var getRoutesUseCase: RoutesUseCase

    @Inject lateinit var handoverRepository: IHandoverRepository

    @Inject lateinit var mServiceManager: IServiceManager

    @Inject lateinit var surveyUseCase: SurveyUseCase

    @Inject lateinit var dwsApi: DwsApi

    @Inject lateinit var dsApi: DSApi

    @Inject lateinit var analyticsHelper: AnalyticsHelper

    @Inject lateinit var invalidAttemptUseCase: InvalidAttemptUseCase

    @Inject lateinit var clawbackUseCase: ClawbackUseCase

    @Inject lateinit var waypointRepository: WaypointRepository
    @Inject lateinit var driverSuspensionUseCase: DriverSuspensionUseCase

    /**
     * Built in the production constructor from injected use cases; nullable so calls on it are
     * skipped if it was never set.
     */
    private var homeInteractor: HomeInteractorImpl? = null

    /**
     * Cleared in onDestroy; handlers check it before touching the screen.
     */
    private var homeView: MainView? = null

    /**
     * Assigns only the collaborators passed in. Other lateinit fields such as analyticsHelper,
     * mAppExecutors and dsApi stay unset, so a test using this constructor must not reach code
     * that reads them, or Kotlin throws UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    constructor(
        mockedPrefs: PrefsStore,
        mockedView: MainView?,
        mockedManager: IServiceManager,
        mockedInteractor: HomeInteractorImpl,
        mockedBus: RxBus,
        mockedNvSharedPreferencesRepository: NVSharedPreferencesRepository,
        mockedFragmentHandler: FragmentHandler,
        mockedRemoteConfigRepository: RemoteConfigSync,
        invalidAttemptUseCase: InvalidAttemptUseCase,
        clawbackUseCase: ClawbackUseCase
    ) {
        mSharedPreferencesRepository = mockedPrefs
        homeView = mockedView
        mServiceManager = mockedManager
        homeInteractor = mockedInteractor
        bus = mockedBus
        mNvSharedPreferencesRepository = mockedNvSharedPreferencesRepository
        mFragmentHandler = mockedFragmentHandler
        remoteConfigRepository = mockedRemoteConfigRepository
        this.invalidAttemptUseCase = invalidAttemptUseCase
        this.clawbackUseCase = clawbackUseCase
    }

    constructor(homeView: MainView?) {
        // Injection must run before the interactor is built, because getRoutesUseCase,
        // handoverRepository and surveyUseCase are only assigned by inject(this).
        val injector = NVDriverApplication.getAppComponent(NVDriverApplication.getInstance())
        injector.inject(this)

        this.homeView = homeView
        homeInteractor =
                HomeInteractorImpl(
                        getRoutesUseCase,
                        handoverRepository,
                        surveyUseCase,
                )
    }

    /**
     * Job returned by bus.subscribe in onStart and cancelled in onStop, so events are handled only
     * while the screen is started.
     */
    private var busSubscription: Job? = null

    /**
     * Last route list from a successful RoutesRetrievedEvent. It is empty until then, and onResume
     * uses that emptiness to decide whether screen tracking must wait.
     */
    var routeList: List<Route> = ArrayList()
    /**
     * Written only through updateRouteSyncDialogData; the read-only State below lets Compose
     * observe it without being able to change it.
     */
    private val routeSyncDialogData = mutableStateOf(RouteSyncDialogData())
    val composeRouteSyncDialogData: State<RouteSyncDialogData>
        get() = routeSyncDialogData

    /**
     * Runs on each resume. Flags written while the screen was away, such as a pending route sync
     * or drawer refresh, are consumed here and cleared so each one acts only once.
     */
    fun onResume(context: Context) {
        if (routeList.isNotEmpty()) {
            trackViewScreen()
        } else {
            shouldTrackViewScreen = true
        }

        // With no route sync in progress, any loading dialog still open from earlier is closed by
        // posting EndAllLoadingEvent.
        if (!mSharedPreferencesRepository.isRoutesSyncing()) {
            bus.post(LoadingStatusEvent.EndAllLoadingEvent)
        }

        // A pending route sync is replayed as a push with no routeId, which downloads all routes;
        // onFcmSyncRouteEvent clears the pending flag.
        if (mSharedPreferencesRepository.isPendingRouteSync()) {
            onFcmSyncRouteEvent(FcmRouteSyncEvent())
        }

        if (mSharedPreferencesRepository.isPendingSlidingDrawerRefresh()) {
            homeView?.onRefreshRequested()
            // The flag is cleared right after the refresh so the next resume does not refresh
            // again.
            mSharedPreferencesRepository.setPendingSlidingDrawerRefresh(false)
        }

        maybeShowReloginRequiredDialog()

        maybeShow2SvPopup()
        maybeShowCifSetupDialog()

        // A suspended driver gets the sync error banner and no route reload. Otherwise the banner
        // is hidden and routes are reloaded from the local database, which posts
        // LoadingDBDataEvent.
        if (with(AuthExt) { mNvSharedPreferencesRepository.isDriverSuspended() }) {
            homeView?.showSyncError()
        } else {
            homeView?.hideBanner()
            retrieveDriverRoutes(false)
        }

        // Records this screen as active; onPause resets it to an empty string.
        mSharedPreferencesRepository.setActiveActivity(HomeActivity::class.java.simpleName)
    }

    fun onPause() {
        mSharedPreferencesRepository.setActiveActivity("")
    }

    fun onStart() {
        // Every bus event is forwarded to setupEventSubscriptions. The bus is also handed to the
        // FcmService instance, if one exists, so its events reach this presenter.
        busSubscription = bus.subscribe { setupEventSubscriptions(it) }
        FcmService.get()?.mBus = bus
    }

    fun onStop() {
        // After cancellation, events posted while the screen is stopped are not handled here.
        busSubscription?.cancel()
        // The interactor is torn down on stop, while onDestroy only drops the view.
        homeInteractor?.onDestroy()
    }

    fun onDestroy() {
        homeView = null
    }

    fun onRestart() {
        // Reloads routes only when the app is flagged as initialized, then resets the flag so
        // later restarts skip the reload until it is set again.
        if (NVDriverApplication.isAppInitialized()) {
            retrieveDriverRoutes(false)
            NVDriverApplication.setInitialized(false)
        }
    }

    private fun setupEventSubscriptions(event: Any) {
        // Every handler runs on the main thread because handlers touch the view and Compose state;
        // event types not listed in the when are ignored.
        mAppExecutors.mainThread().execute {
            when (event) {
                is AppVersionUpdateEvent -> onAppVersionUpdateEvent(event)
                is AppSettingsUpdateEvent -> onFeatureSetUpdatedEvent(event)
                is FcmRouteSyncEvent -> onFcmSyncRouteEvent(event)
                is MessageReadEvent -> onMessageRead(event)
                is MessageReceiveEvent -> onMessageReceive(event)
                is DataDownloadEvent -> onDataDownloadEvent(event)
                is FcmWaypointSyncEvent -> onSyncWaypoint(event)
                is ChatMessageArrivedEvent -> loadUnreadChatCount()
                is UnreadMessageCountRetrievedEvent -> onUnreadMessageCountRetrievedEvent(event)
                is PohEstimatedCountEvent -> onPohEstimatedCountEvent(event)
                is RoutesRetrievedEvent -> onRoutesRetrievedEvent(event)
                is AnyPOHSyncRetrievedEvent -> onAnyPOHSyncRetrievedEvent(event)
                is SurveysLoadedEvent -> onSurveyLoadedEvent(event)
                is InvalidAttemptUseCaseImpl.Result.InvalidAttemptsToPrompt ->
                        onInvalidAttemptsToPromptRetrieved(event)
                is FcmInvalidAttemptSyncEvent -> onFcmInvalidAttemptSyncEvent()
                is OnCifDisconnectedEvent -> homeView?.restartApplication()
                is LoadingStatusEvent -> handleDataLoadingEvent(event)
                is ReloginRequiredEvent -> handleReloginRequiredEvent(event)
                is FCMParcelClawbackSyncEvent -> {
                    // refresh parcel clawback status with threshold 0
                    syncUnreadMissingParcels(0)
                }
            }
        }
    }

    /**
     * An explicit IS_RELOGIN_REQUIRED flag shows the dialog at once. Otherwise it computes an
     * expiry of last relogin plus AUTO_LOGOUT_INTERVAL_DAYS, returns while still inside that
     * window, and past it either disconnects a CIF account or shows the relogin dialog.
     */
    private fun maybeShowReloginRequiredDialog() {
        if (mNvSharedPreferencesRepository.getPreference(
                        "IS_RELOGIN_REQUIRED",
                        false
                )
        ) {
            homeView?.showReloginRequiredDialog(getUserName(), isLoginWithCif())
            return
        }

        // With no stored relogin time the default 0 is used, which is the Unix epoch.
        val lastMillisDriverRelogin =
                mNvSharedPreferencesRepository.getPreference(
                        "LAST_MILLIS_DRIVER_RELOGIN",
                        0L
                )
        val expiryDate = Date(lastMillisDriverRelogin)
        // A separate Date at the same last-relogin instant; it keeps that value when expiryDate is
        // shifted by days below.
        val todayDate = Date(expiryDate.time)

        // Defaults to one day. A missing config value becomes "1", and a non-numeric value throws
        // in toInt, is logged, and leaves the default of 1.
        var daysFromRemoteConfig = 1
        try {
            val value =
                    ConfigExt.getFeatureValue(
                            mNvSharedPreferencesRepository,
                            ConfigKey.AUTO_LOGOUT_INTERVAL_DAYS
                    )
            daysFromRemoteConfig = (value ?: "1").toInt()
        } catch (e: Exception) {
            AppLogger.error(e)
        }

        // Date.setDate normalizes overflow, so day 30 plus 3 days in a 31-day month gives day 2 of
        // the next month.
        expiryDate.date = expiryDate.date + daysFromRemoteConfig

        val isBefore = isTodayBetween(todayDate, expiryDate)

        // When isTodayBetween reports true for the window from todayDate to expiryDate, no relogin
        // is needed yet and nothing is shown.
        if (isBefore) {
            return
        }

        // All three conditions are needed: CIF login, a pending restart after auto logout, and the
        // LOGOUT_CIF_ON_ALL_DEVICES flag. In that case the account is disconnected instead of
        // showing a dialog.
        if (isLoginWithCif() &&
                        mNvSharedPreferencesRepository.getPreference(
                                "PENDING_APP_RESTART_AFTER_AUTO_LOGOUT",
                                false
                        ) &&
                        ConfigExt.isFeatureEnabled(
                                mNvSharedPreferencesRepository,
                                FeatureFlag.LOGOUT_CIF_ON_ALL_DEVICES
                        )
        ) {
            // The pending flag is cleared before disconnecting, so this branch runs only once per
            // flag.
            mNvSharedPreferencesRepository.setPreference(
                    "PENDING_APP_RESTART_AFTER_AUTO_LOGOUT",
                    false
            )
            homeInteractor?.disconnectCifAccount()
            return
        }

        // Reached when the window has passed and the CIF disconnect branch did not apply.
        homeView?.showReloginRequiredDialog(getUserName(), isLoginWithCif())
    }

    private fun handleReloginRequiredEvent(event: ReloginRequiredEvent) {
        // Stores the event's flag, then reuses the same decision path; a false flag still falls
        // through to the time-based check.
        mNvSharedPreferencesRepository.setPreference(
                "IS_RELOGIN_REQUIRED",
                event.reloginRequired
        )
        maybeShowReloginRequiredDialog()
    }

    private fun retrieveDriverRoutes(loadedFromServer: Boolean) {
        // The loading status is posted before the interactor call so the dialog text matches the
        // source: fetching for server loads, database loading otherwise.
        if (loadedFromServer) {
            bus.post(LoadingStatusEvent.DataFetchingEvent)
        } else {
            bus.post(LoadingStatusEvent.LoadingDBDataEvent)
        }
        homeInteractor?.retrieveDriverRoutes(loadedFromServer)
    }

    private fun maybeShow2SvPopup() {
        // Shown only after the feature set has been downloaded, since getIsForce2SvSetup reads a
        // downloaded feature flag.
        if (shouldShow2SvPopup() &&
                        ConfigExt.isFeaturesDownloaded(mNvSharedPreferencesRepository)
        ) {
            homeView?.show2SvPopup(getIsForce2SvSetup())
        }
    }

    /**
     * A null routeId syncs all routes. For example, routeId 42 sends dataDownloadType
     * SYNC_BY_ROUTES_ID with routeIdToSync 42.
     */
    fun downloadOnlyRoutesData(routeId: Long?) {
        val triggerParams: MutableMap<String, Any> = HashMap()

        if (routeId == null) {
            triggerParams["dataDownloadType"] = "SYNC_ALL_ROUTES"
        } else {
            triggerParams["dataDownloadType"] = "SYNC_BY_ROUTES_ID"
            triggerParams["routeIdToSync"] = routeId
        }
        mServiceManager.initiateService(
                DataDownloadService::class.java,
                triggerParams,
                "DataDownloadService"
        )
        // Opens the fetching dialog; onDataDownloadEvent closes it by posting EndAllLoadingEvent.
        bus.post(LoadingStatusEvent.DataFetchingEvent)
    }

    fun downloadAllData() {
        AppLogger.debug("initialSyncWithDialog")
        // Downloads only while the app is in the foreground. In the background it just logs, and
        // no loading event is posted.
        if (NVDriverApplication.getInstance().isAppForeground()) {
            mServiceManager.initiateService(
                    DataDownloadService::class.java,
                    null,
                    "DataDownloadService"
            )
            bus.post(LoadingStatusEvent.DataFetchingEvent)
        } else {
            AppLogger.warn("downloadAllData : App is in background")
        }
    }

    fun syncAppVersion(syncAppVersionInterval: Long) {
        // The progress dialog is shown before the staleness check and dismissed again if no sync
        // is needed.
        homeView?.dismissErrorSyncingAppVersionDialog()
        homeView?.showAppVersionSyncDialog()

        val prevSyncMillis = mSharedPreferencesRepository.getLastSyncMillis()
        val currentMillis = getCurrentTimeMillis()
        // Example: interval 3600000 ms and last sync 1800000 ms ago means not stale, so the dialog
        // is dismissed. A stored time later than now also counts as stale.
        if (currentMillis - prevSyncMillis > syncAppVersionInterval ||
                        isLastSyncMillisAheadOfCurrentMillis(currentMillis, prevSyncMillis)
        ) {
            mServiceManager.enqueueServiceForAppVersionUpdate(AppVersionUpdateService::class.java)
        } else {
            homeView?.dismissAppVersionSyncDialog()
        }
    }

    fun syncAppSettings(syncAppSettingsInterval: Long) {
        val appSettingWithStaleValues = ArrayList<String>()
        // Each setting is judged by its own timestamp key, and only the names of stale settings
        // are passed to the download service.
        for (appSetting in AppSettingsDownloadService.AppSetting.values()) {
            val currentMillis = getCurrentTimeMillis()
            val lastSyncMillis =
                    mNvSharedPreferencesRepository.getPreference(
                            appSetting.lastMillisSyncPrefKey,
                            0L
                    )
            if (currentMillis - lastSyncMillis > syncAppSettingsInterval ||
                            isLastSyncMillisAheadOfCurrentMillis(currentMillis, lastSyncMillis)
            ) {
                appSettingWithStaleValues.add(appSetting.name)
            }
        }
        // When nothing is stale, neither the dialog nor the service is started.
        if (appSettingWithStaleValues.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putStringArrayList(
                    "appSettingsNeedSyncing",
                    appSettingWithStaleValues
            )
            homeView?.showAppSettingsSyncDialog()
            mServiceManager.enqueueServiceForAppSettingsDownload(
                    AppSettingsDownloadService::class.java,
                    bundle
            )
        }
    }

    /**
     * True when the stored timestamp is later than the current time, as after the device clock is
     * moved back. Callers treat that as stale so the sync runs instead of waiting for the clock to
     * catch up.
     */
    private fun isLastSyncMillisAheadOfCurrentMillis(
            currentMillis: Long,
            lastSyncMillis: Long
    ): Boolean {
        return currentMillis < lastSyncMillis
    }

    fun getUserName(): String = mSharedPreferencesRepository.getUsername()

    fun refreshSntpCache(context: Context) {
        // Only schedules periodic NTP syncing through NtpTimeManager; the context argument is
        // passed straight through.
        NtpTimeManager.schedulePeriodicSync(context)
    }

    fun cacheAppVersion(currentAppVersion: Int) {
        // This cached value is what isAppJustUpdated compares against. showForceUpdateDialog does
        // not write it, so this must be called for the update state to settle.
        mNvSharedPreferencesRepository.setPreference(
                "LAST_INSTALLED_APP_VERSION",
                currentAppVersion
        )
    }

    fun isLoginWithCif(): Boolean {
        // CIF login is inferred only from a non-empty stored refresh token.
        return mSharedPreferencesRepository.getRefreshToken().isNotEmpty()
    }

    fun maybeShowCifSetupDialog() {
        // Skipped until features are downloaded, because the force-2SV flag is read from them, and
        // skipped when there is no view.
        if (!ConfigExt.isFeaturesDownloaded(mNvSharedPreferencesRepository) || homeView == null) {
            return
        }
        val emailInput =
                mNvSharedPreferencesRepository.getPreference(
                        "NEW_CIF_EMAIL",
                        ""
                )
        val passwordInput =
                mNvSharedPreferencesRepository.getPreference(
                        "NEW_CIF_PASSOWRD",
                        ""
                )
        // The dialog needs both stored CIF values; either one empty means nothing is shown.
        if (emailInput.isNotEmpty() && passwordInput.isNotEmpty()) {
            homeView?.showResetPasswordDialog(emailInput, passwordInput, getIsForce2SvSetup())
        }
    }

    private fun getScreenNameProps(): HashMap<String, Any> {
        val props = HashMap<String, Any>()
        props["Screen Name"] = "ListRoutes"
        return props
    }

    /**
     * Clears the deferred flag so a later server route load does not track the same screen view
     * again.
     */
    private fun trackViewScreen() {
        analyticsHelper.trackEvent("Viewed Screen", getScreenNameProps())
        shouldTrackViewScreen = false
    }

    fun trackRefreshRouteClick() {
        val props = getScreenNameProps()
        props["Button Name"] = "refresh_icon"
        analyticsHelper.trackEvent("Clicked Button", props)
    }

    fun trackRouteClicked(routeId: Long) {
        val props = getScreenNameProps()
        props["Button Name"] = "route_button"
        props["Route ID"] = routeId
        analyticsHelper.trackEvent("Clicked Button", props)
    }

    /**
     * The threshold defaults to 7200000 ms, which is two hours. Example: arrival stored 9000000 ms
     * ago gives 9000000 > 7200000, so it returns true. The stored preference is read as an Int and
     * widened to Long.
     */
    fun shouldResetPohArrival(): Boolean {
        val prevArrivedAtHubMillis = mSharedPreferencesRepository.getArrivedAtHubTimeMillis()
        val currentMillis = getCurrentTimeMillis()
        val thresholdToResetArrival =
                mNvSharedPreferencesRepository
                        .getPreference(
                                "THRESHOLD_TO_RESET_POH_ARRIVAL",
                                7200000
                        )
                        .toLong()
        if (currentMillis - prevArrivedAtHubMillis > thresholdToResetArrival) {
            return true
        }
        return false
    }

    fun retrieveAnyPOHSyncing(source: String) {
        // Loading is shown here and hidden in onAnyPOHSyncRetrievedEvent, which uses the echoed
        // source to pick the follow-up.
        homeView?.showLoading(true)
        homeInteractor?.retrieveAnyPOHSync(source)
    }

    /**
     * Ordered as reason, start date, end date; each is an empty string when not stored.
     */
    fun getDriverSuspension() =
            Triple(
                    mNvSharedPreferencesRepository.getPreference(
                            "SUSPENSION_REASON",
                            ""
                    ),
                    mNvSharedPreferencesRepository.getPreference(
                            "SUSPENSION_START_DATE",
                            ""
                    ),
                    mNvSharedPreferencesRepository.getPreference(
                            "SUSPENSION_END_DATE",
                            ""
                    )
            )

    fun getSuspensionReasonText(reasonName: String, onResult: (String) -> Unit) {
        // onResult is invoked on the disk IO dispatcher, not the main thread, so callers must
        // switch threads before touching views. A null translation is passed on as an empty
        // string.
        CoroutineScope(mAppExecutors.diskIO().asCoroutineDispatcher()).launch {
            val translatedReason =
                    async {
                        driverSuspensionUseCase.getDriverSuspensionReasonTranslation(reasonName)
                    }
            onResult(translatedReason.await().orEmpty())
        }
    }

    private fun getIsForce2SvSetup(): Boolean =
            ConfigExt.isFeatureEnabled(
                    mNvSharedPreferencesRepository,
                    FeatureFlag.FORCE_2SV_SETUP
            )

    private fun shouldShow2SvPopup(): Boolean =
            mNvSharedPreferencesRepository.getPreference(
                    "SHOULD_SHOW_2SV_POPUP",
                    false
            )

    fun getFSRFirstMileTutorialLink(): String =
            mSharedPreferencesRepository.getFsrFirstMileVideoLink()

    fun getFSRFirstMileVideoTitle(): String =
            mSharedPreferencesRepository.getFsrFirstMileVideoTitle()

    fun getFSRFirstMileImageLink(): String =
            mSharedPreferencesRepository.getFsrFirstMileImageLink()

    fun getFSRLastMileTutorialLink(): String =
            mSharedPreferencesRepository.getFsrLastMileVideoLink()

    fun getFSRLastMileVideoTitle(): String = mSharedPreferencesRepository.getFsrLastMileVideoTitle()

    fun getFSRLastMileImageLink(): String = mSharedPreferencesRepository.getFsrLastMileImageLink()

    /**
     * All four links must be non-empty; the video titles are not checked.
     */
    fun canShowFSRBanners() =
            getFSRFirstMileTutorialLink().isNotEmpty() &&
                    getFSRLastMileTutorialLink().isNotEmpty() &&
                    getFSRFirstMileImageLink().isNotEmpty() &&
                    getFSRLastMileImageLink().isNotEmpty()

    fun getFSRShouldSuppressTeleBanner(): Boolean =
            mSharedPreferencesRepository.isOverrideTelegramWithFsr()

    fun loadUnreadChatCount() {
        // do not download chat if driver is suspended
        if (with(AuthExt) { mNvSharedPreferencesRepository.isDriverSuspended() }) return

        // Default threshold of ten minutes, which is 600000 ms, used when no
        // THRESHOLD_TO_SYNC_UNREAD_COUNT is stored.
        val chatAPISyncThreshold = 10 * 60 * 1000L
        val mLastSyncedMillis =
                mNvSharedPreferencesRepository.getPreference(
                        "CHAT_UNREAD_COUNT_LAST_SYNC_AT",
                        0L
                )
        val mUnreadCountAPIThreshold =
                mNvSharedPreferencesRepository.getPreference(
                        "THRESHOLD_TO_SYNC_UNREAD_COUNT",
                        chatAPISyncThreshold
                )
        // Once the interval has elapsed the interactor loads the count, which comes back as an
        // UnreadMessageCountRetrievedEvent. Before that, the cached count is shown directly.
        if (hasIntervalElapsedSinceLastSync(mLastSyncedMillis, mUnreadCountAPIThreshold)) {
            homeInteractor?.loadUnreadCount()
        } else {
            val mUnreadMessageCount =
                    mNvSharedPreferencesRepository.getPreference(
                            "CHAT_UNREAD_COUNT",
                            0
                    )
            homeView?.showChatButton(mUnreadMessageCount)
        }
    }

    private fun onRoutesRetrievedEvent(event: RoutesRetrievedEvent) {
        // With no view it returns before posting EndAllLoadingEvent, so the dialog state is left
        // unchanged.
        val view = homeView ?: return
        // Both branches post EndAllLoadingEvent, so the dialog closes whichever source the routes
        // came from.
        if (event.loadedFromServer) {
            bus.post(LoadingStatusEvent.EndAllLoadingEvent)
        } else {
            bus.post(LoadingStatusEvent.EndAllLoadingEvent)
        }
        if (event.success) {
            // Only server loads show the toast, log the refresh, and fire any deferred screen
            // tracking; database loads update the list silently.
            if (event.loadedFromServer) {
                view.showToast(R.string.routes_updated)
                analyticsHelper.trackEvent(
                        "Route Refresh",
                        getScreenNameProps(),
                )
                if (shouldTrackViewScreen) {
                    trackViewScreen()
                }
            }

            // A failed event leaves the previous routeList and the displayed items unchanged.
            routeList = event.routes
            view.showSyncedItems(routeList)
            view.showPendingItems(routeList)
        }
    }

    @VisibleForTesting
    fun onPohEstimatedCountEvent(event: PohEstimatedCountEvent) {
        homeView?.let {
            // Pairs with the showPohProgressDialog from retrieveEstimatedCount.
            it.dismissPohProgressDialog()

            it.showBadgeCount(event.estimatedCount)
        }
    }

    private fun onMessageReceive(event: MessageReceiveEvent) {
        if (event.isSuccess && null != homeView) {
            AppLogger.debug("message receive event")
        }
    }

    private fun onMessageRead(event: MessageReadEvent) {
        if (event.isSuccess && null != homeView) {
            AppLogger.debug("message read event")
        }
    }

    fun onDataDownloadEvent(event: DataDownloadEvent) {
        // Loading ends first on every outcome. On success a follow-up route load may reopen it
        // through retrieveDriverRoutes.
        bus.post(LoadingStatusEvent.EndAllLoadingEvent)
        if (event.isSuccess) {
            // Duplicate waypoints are checked before invalid coordinates, and either one stops the
            // flow before routes are reloaded.
            if (event.duplicateWaypointsMessage != null) {
                homeView?.foundDuplicateWaypointsDialog(event.duplicateWaypointsMessage!!)
                return
            }
            val invalidLatLongWaypointId = event.invalidLatLongWaypointId
            if (invalidLatLongWaypointId != null) {
                homeView?.invalidWaypointsLatLongDialog(invalidLatLongWaypointId.toLong())
                return
            }

            // if there are no duplicate waypoints and no invalid lat/long waypoint,
            // continue retrieving routes
            retrieveDriverRoutes(true)
        } else {
            // Specific exception codes are checked before the error message. 110004 opens the
            // force-update dialog, while 401 and 105305 go to the relogin decision, which may show
            // nothing while the relogin window is still open.
            if (event.exceptionCode != null &&
                            event.exceptionCode == 110004
            ) {
                homeView?.showForceAppUpdateDialog()
            } else if (event.exceptionCode != null &&
                            event.exceptionCode == 401 ||
                            event.exceptionCode == 105305
            ) {
                maybeShowReloginRequiredDialog()
            } else if (event.errorMessage != null) {
                homeView?.showErrorMessageDialog(event.errorMessage!!)
            } else {
                homeView?.showMessageDialog(R.string.routes_update_failed_message)
            }
        }
    }

    fun onFeatureSetUpdatedEvent(appSettingsUpdateEvent: AppSettingsUpdateEvent) {
        // The settings progress dialog is dismissed first on every outcome while a view exists.
        // The follow-up refresh runs only when the features actually changed.
        homeView?.let { view ->
            view.dismissAppSettingsSyncDialog()

            if (!appSettingsUpdateEvent.isSuccess) {
                view.showErrorSyncingAppSettingsDialog()
            } else {
                if (appSettingsUpdateEvent.isFeaturesUpdated) {
                    view.onRefreshRequested()
                    mSharedPreferencesRepository.setPendingSlidingDrawerRefresh(false)
                    retrieveDriverRoutes(false)

                    if (isChatFeatureEnabled()) {
                        // The button is shown with a count of 0 right away, then
                        // loadUnreadChatCount replaces it with the cached or fetched count.
                        view.showChatButton(0)
                        loadUnreadChatCount()
                    }
                    maybeShow2SvPopup()
                    maybeShowCifSetupDialog()
                }
            }
        }
    }

    fun isRouteListAkira() =
            ConfigExt.isFeatureEnabled(
                    mNvSharedPreferencesRepository,
                    FeatureFlag.AKIRA_ROUTE_LIST
            )

    fun isChatFeatureEnabled(): Boolean = mSharedPreferencesRepository.isAllowChat()
    fun isPOHFeatureEnabled(): Boolean = mSharedPreferencesRepository.isAllowPoh()

    fun onAppVersionUpdateEvent(event: AppVersionUpdateEvent) {
        // The error dialog is shown before the progress dialog is dismissed; a successful sync
        // only dismisses it.
        homeView?.let { view ->
            if (!event.isSuccess) {
                view.showErrorSyncingAppVersionDialog()
            }
            view.dismissAppVersionSyncDialog()
        }
    }

    fun onFcmSyncRouteEvent(event: FcmRouteSyncEvent) {
        // The pending flag is cleared before the download starts, so a replay from onResume does
        // not repeat it.
        mSharedPreferencesRepository.setPendingRouteSync(false)
        downloadOnlyRoutesData(event.routeId)
    }

    private fun onAnyPOHSyncRetrievedEvent(event: AnyPOHSyncRetrievedEvent) {
        // Loading is hidden in every case. While any proof-of-handover sync is running, the banner
        // is hidden and the no-survey view is shown; otherwise the echoed source picks the dialog.
        homeView?.showLoading(false)
        if (event.isAnyPOHSyncing) {
            homeView?.hideBanner()
            homeView?.showNoSurvey()
        } else {
            if (event.source == "ARRIVED_ON_HUB") {
                homeView?.showChatButtonDialog()
            } else if (event.source == "PROCEED_WITH_HANDOVER") {
                homeView?.showSyncProgress()
            }
        }
    }

    private fun onSurveyLoadedEvent(event: SurveysLoadedEvent) {
        val surveys = event.surveys
        // Only the first survey whose trigger point is "HOME" is shown. Its webLink is changed in
        // place, for example from "base" to "base?driverId=7" for driver 7.
        for (survey in surveys) {
            if ("HOME" == survey.triggerPoint) {
                val sb = StringBuilder(survey.webLink)
                sb.append(String.format("?driverId=%s", mSharedPreferencesRepository.getDriverId()))
                survey.webLink = sb.toString()
                homeView?.showSurvey(survey)
                break
            }
        }
    }

    private fun onInvalidAttemptsToPromptRetrieved(
            event: InvalidAttemptUseCaseImpl.Result.InvalidAttemptsToPrompt
    ) {
        homeView?.showInvalidAttempts(event.invalidAttempts)
    }

    private fun onFcmInvalidAttemptSyncEvent() {
        // Unlike syncUnreadInvalidAttempts, a push triggers the lookup with no feature flag or
        // time threshold check.
        invalidAttemptUseCase.getInvalidAttemptsToPrompt()
    }

    fun pollingUnreadCountApis(interval: Long) {
        // Both polls need downloaded features and a live view. Each then checks its own feature
        // flag and last-sync timestamp.
        if (ConfigExt.isFeaturesDownloaded(mNvSharedPreferencesRepository) && homeView != null) {
            syncUnreadInvalidAttempts(interval)
            syncUnreadMissingParcels(interval)
        }
    }

    private fun syncUnreadInvalidAttempts(syncThreshold: Long) {
        if (ConfigExt.isFeatureEnabled(
                        mNvSharedPreferencesRepository,
                        FeatureFlag.APPEAL_INVALID_ATTEMPTS
                )
        ) {
            val lastSyncMillis =
                    mNvSharedPreferencesRepository.getPreference(
                            "LAST_MILLIS_SYNC_UNREAD_INVALID_ATTEMPTS",
                            0L
                    )
            // Example: threshold 300000 and a stored time of 0 means the first poll always
            // triggers the lookup.
            if (getCurrentTimeMillis() - lastSyncMillis > syncThreshold) {
                invalidAttemptUseCase.getInvalidAttemptsToPrompt()
            }
        }
    }

    private suspend fun fetchAndShowUnreadClawbacks() {
        // Runs on the caller's dispatcher, and only the view update is posted to the main thread.
        // A null result shows nothing.
        val result = clawbackUseCase.getUnreadClawbacks()
        result?.let { attempts ->
            mAppExecutors.mainThread().execute { homeView?.showAttempts(attempts) }
        }
    }

    private fun syncUnreadMissingParcels(syncThreshold: Long) {
        if (ConfigExt.isFeatureEnabled(
                        mNvSharedPreferencesRepository,
                        FeatureFlag.SHOW_MISSING_PARCELS
                )
        ) {
            val lastSyncMillis =
                    mNvSharedPreferencesRepository.getPreference(
                            "LAST_MILLIS_SYNC_UNREAD_MISSING_PARCELS",
                            0L
                    )
            // With threshold 0, as from the clawback push event, any stored time earlier than now
            // passes.
            if (getCurrentTimeMillis() - lastSyncMillis > syncThreshold) {
                CoroutineScope(mAppExecutors.diskIO().asCoroutineDispatcher()).launch {
                    // The cheap count is fetched first; a null count is treated as 0, and the full
                    // unread list is fetched only when the count is above zero.
                    val result = clawbackUseCase.getClawbackUnreadCount() ?: 0
                    if (result > 0) {
                        fetchAndShowUnreadClawbacks()
                    }
                }
            }
        }
    }

    private fun onSyncWaypoint(event: FcmWaypointSyncEvent) {
        // The waypoint is refreshed on the disk IO dispatcher; the result is only logged and the
        // view is not updated.
        CoroutineScope(mAppExecutors.diskIO().asCoroutineDispatcher()).launch {
            val result = waypointRepository.getWaypointFromServer(event.routeId, event.waypointId)
            if (result.isSuccess) {
                AppLogger.debug("waypoint updated, do nothing here as we're still on Route page")
            }
        }
    }

    private fun onUnreadMessageCountRetrievedEvent(event: UnreadMessageCountRetrievedEvent) {
        homeView?.showChatButton(event.unreadCount)
    }

    fun reinitApiServices() {
        dsApi.initAt()
        dwsApi.initAt()
    }

    fun saveArrivedAtHubLocation() {
        // The last known location becomes the hub arrival point, and the arrival time is stamped
        // for shouldResetPohArrival.
        mSharedPreferencesRepository.setArrivedAtHubLocation(
                mSharedPreferencesRepository.getLastKnownLocationLat(),
                mSharedPreferencesRepository.getLastKnownLocationLong()
        )
        mSharedPreferencesRepository.setArrivedAtHubTimeMillis(getCurrentTimeMillis())
    }

    fun getSystemId(): String {
        return mNvSharedPreferencesRepository.getPreference(
                "SYSTEM_ID",
                ""
        )
    }

    fun getUnverifiedPhoneNumber(): String {
        return mNvSharedPreferencesRepository.getPreference(
                "UNVERIFIED_PHONE_NUMBER",
                ""
        )
    }

    fun getUnreadMessageCount(): Long {
        return mSharedPreferencesRepository.getUnreadMessageCount().toLong()
    }

    fun retrieveEstimatedCount(routeIds: List<Long>) {
        // The progress dialog opened here is dismissed in onPohEstimatedCountEvent. Route IDs are
        // sent as strings.
        homeView?.showPohProgressDialog()
        homeInteractor?.retrieveEstimatedCount(routeIds.map { it.toString() })
    }

    fun retrieveHomePageSurveys() {
        homeInteractor?.retrieveHomePageSurveys()
    }

    fun isDriverSuspended(): Boolean =
            with(AuthExt) { mNvSharedPreferencesRepository.isDriverSuspended() }

    fun logoutInitiateService() {
        val triggerParams: MutableMap<String, Any> = HashMap()
        // The logout service is started with SKIP_ROUTE_SEQUENCE_CHECK set to true.
        triggerParams["SKIP_ROUTE_SEQUENCE_CHECK"] = true
        mServiceManager.initiateService(LogoutService::class.java, triggerParams, "LOGOUT_SERVICE")
    }

    fun isInitialLogin(): Boolean {
        return mSharedPreferencesRepository.isFirstTime()
    }

    fun setIsInitialLogin(value: Boolean) {
        mSharedPreferencesRepository.setFirstTime(value)
    }

    /**
     * @return true if [currentAppVersion] different from cached app version (e.g. updated app)
     */
    fun isAppJustUpdated(currentAppVersion: Int): Boolean {
        // A missing cache reads as 0, so any real version counts as just updated until
        // cacheAppVersion stores it.
        val lastInstalledAppVersion =
                mNvSharedPreferencesRepository.getPreference(
                        "LAST_INSTALLED_APP_VERSION",
                        0
                )
        return lastInstalledAppVersion != currentAppVersion
    }

    /**
     * If [appVersion] just updated, reset pref IS_APP_VERSION_OBSOLETE to false
     *
     * If [appVersion] not just updated, check if cached value of pref IS_APP_VERSION_OBSOLETE is
     * true, if true then show the force app update dialog
     */
    fun showForceUpdateDialog(appVersion: Int) {
        // Nothing here writes the cached version, so the obsolete flag keeps being reset on every
        // call until cacheAppVersion runs.
        if (isAppJustUpdated(appVersion)) {
            mNvSharedPreferencesRepository.setPreference(
                    "IS_APP_VERSION_OBSOLETE",
                    false
            )
        } else {
            val isAppVersionObsolete =
                    mNvSharedPreferencesRepository.getPreference(
                            "IS_APP_VERSION_OBSOLETE",
                            false
                    )
            if (isAppVersionObsolete) {
                homeView?.showForceAppUpdateDialog()
            }
        }
    }

    fun syncRemoteConfig(remoteConfigSyncThresholdMillis: Long) {
        val prevRemoteSyncMillis = mSharedPreferencesRepository.getLastMillisSyncRemoteConfig()
        val currentMillis = getCurrentTimeMillis()
        // Same staleness rule as syncAppVersion: the threshold has been exceeded, or the stored
        // time is ahead of the clock.
        if (currentMillis - prevRemoteSyncMillis > remoteConfigSyncThresholdMillis ||
                        isLastSyncMillisAheadOfCurrentMillis(
                                currentMillis,
                                prevRemoteSyncMillis
                        )
        ) {
            AppLogger.debug("sync remote config triggered")
            mAppExecutors.networkIO().execute {
                // The timestamp is written inside the fetch callback rather than before the call,
                // so it records when that callback ran on the network thread.
                remoteConfigRepository.fetchRemoteConfig {
                    mNvSharedPreferencesRepository.setPreference(
                            "LAST_MILLIS_SYNC_REMOTE_CONFIG",
                            getCurrentTimeMillis()
                    )
                }
            }
        }
    }

    /** Reset last millis full route refresh to 0 */
    fun resetLastMillisFullRouteRefresh() {
        mSharedPreferencesRepository.setLastMillisFullRouteRefresh(0L)
    }

    /**
     * Update the route sync dialog data in [routeSyncDialogData]
     * @param shouldShowDialog if true, show dialog
     * @param shouldShowCheckInternetConnection if true, show prompt to check internet connection
     * @param loadingStatusStringRes string resource of the loading status to show
     */
    fun updateRouteSyncDialogData(
            shouldShowDialog: Boolean,
            shouldShowCheckInternetConnection: Boolean,
            loadingStatusStringRes: Int?
    ) {
        // copy keeps any other RouteSyncDialogData fields, and assigning value notifies Compose
        // readers of the new state.
        routeSyncDialogData.value =
                routeSyncDialogData.value.copy(
                        shouldShowDialog = shouldShowDialog,
                        shouldShowCheckInternetConnection = shouldShowCheckInternetConnection,
                        loadingStatusStringRes = loadingStatusStringRes
                )
    }

    /**
     * Update the route sync dialog data with the string resource ID matching the data loading
     * event [event]
     */
    fun handleDataLoadingEvent(event: LoadingStatusEvent) {
        // EndAllLoadingEvent hides the dialog and clears both the text and the connection prompt.
        if (event is LoadingStatusEvent.EndAllLoadingEvent) {
            updateRouteSyncDialogData(false, false, null)
        } else {
            val loadingStatusRes =
                    when (event) {
                        is LoadingStatusEvent.DataFetchingEvent -> R.string.fetching_routes_data
                        is LoadingStatusEvent.DataDownloadingEvent -> R.string.downloading_data
                        is LoadingStatusEvent.DataPersistingEvent -> R.string.persisting_data
                        is LoadingStatusEvent.LoadingDBDataEvent -> R.string.loading_db_data
                        else -> R.string.loading_message
                    }

            // The check-internet prompt appears only while data is downloading; unlisted loading
            // events show the generic loading message.
            updateRouteSyncDialogData(
                    shouldShowDialog = true,
                    shouldShowCheckInternetConnection =
                            event is LoadingStatusEvent.DataDownloadingEvent,
                    loadingStatusStringRes = loadingStatusRes
            )
        }
    }

    fun maybeShowTelegramLink(): TelegramData {
        val channelLink =
                mNvSharedPreferencesRepository.getPreference(
                        "TELEGRAM_CHANNEL_LINK",
                        ""
                )
        val telegramData = TelegramData()
        // An empty stored link hides the link; otherwise it is shown with the stored link.
        if (channelLink.isEmpty()) {
            telegramData.shouldShow = false
        } else {
            telegramData.shouldShow = true
            telegramData.link = channelLink
        }
        return telegramData
    }

    fun isTelegramAvailable(packageManager: PackageManager, appName: String): Boolean {
        // getPackageInfo throws NameNotFoundException when the package is not installed, and that
        // becomes false.
        return try {
            packageManager.getPackageInfo(appName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Mutable result holder that defaults to hidden with an empty link.
     */
    class TelegramData {
        var shouldShow = false
        var link = ""
    }
}
