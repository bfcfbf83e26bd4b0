/*
 * Drives the route-list screen as an MVI view model: UI actions enter through action(), which
 * records analytics and then dispatches each action to a handler. Handlers read and write
 * preference flags, start background services, and emit one-shot side effects such as dialogs and
 * navigation. Results of that background work come back as RxBus events, and each event is handled
 * as a new intent. That bus subscription lives from OnStart to OnStop. Route data reaches the
 * state only through that loop: retrieveDriverRoutes posts RoutesRetrievedEvent and
 * onRoutesRetrievedEvent consumes it.
 */
package weldadex.swiftninja.mvvm.ui.route

import android.content.Context
import android.os.Bundle
import app.config.ConfigKey
import app.config.FeatureFlag
import contract.BaseInteractor
import contract.HomeContract
import weldadex.swiftninja.mvvm.bus.RxBus
import logging.AppLogger
import weldadex.swiftninja.R
import weldadex.swiftninja.core.events.AppSettingsUpdateEvent
import weldadex.swiftninja.core.events.AppVersionUpdateEvent
import weldadex.swiftninja.core.events.ChatMessageArrivedEvent
import weldadex.swiftninja.core.events.FCMParcelClawbackSyncEvent
import weldadex.swiftninja.core.events.FcmInvalidAttemptSyncEvent
import weldadex.swiftninja.core.events.FcmRouteSyncEvent
import weldadex.swiftninja.core.events.FcmWaypointSyncEvent
import weldadex.swiftninja.core.events.LoadingStatusEvent
import weldadex.swiftninja.core.events.OnCifDisconnectedEvent
import weldadex.swiftninja.core.events.PohEstimatedCountEvent
import weldadex.swiftninja.core.events.ReloginRequiredEvent
import weldadex.swiftninja.core.events.RoutesRetrievedEvent
import weldadex.swiftninja.core.events.SurveysLoadedEvent
import weldadex.swiftninja.core.events.UnreadMessageCountRetrievedEvent
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt
import weldadex.swiftninja.core.mvvm.domain.repository.IHandoverRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IWaypointRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.rest.DwsApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.hasIntervalElapsedSinceLastSync
import weldadex.swiftninja.core.utils.isTodayBetween
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadEvent
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCase
import weldadex.swiftninja.mvvm.domain.usecase.DriverSuspensionUseCase
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCase
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCaseImpl
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraEvent.Action
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraEvent.SideEffect
import weldadex.swiftninja.services.AppSettingsDownloadService
import weldadex.swiftninja.services.AppVersionUpdateService
import weldadex.swiftninja.services.FcmService
import weldadex.swiftninja.services.LogoutService
import kotlinx.coroutines.Job
import app.remoteconfig.RemoteConfigSync
import weldadex.swiftninja.services.managers.IServiceManager
import org.orbitmvi.orbit.syntax.Syntax
import timesync.NtpTimeManager
import java.util.Date

class RouteListAkiraViewModel(
	private val sharedPref: NVSharedPreferencesRepository,
	private val serviceManager: IServiceManager,
	private val bus: RxBus,
	private val routeRepository: IRouteRepository,
	private val remoteConfigRepository: RemoteConfigSync,
	private val analyticsHelper: AnalyticsHelper,
	private val homeInteractorImpl: HomeContract,
	private val baseInteractor: BaseInteractor,
	private val invalidAttemptUseCase: InvalidAttemptUseCase,
	private val clawbackUseCase: ClawbackUseCase,
	private val driverSuspensionUseCase: DriverSuspensionUseCase,
	private val dsApi: DSApi,
	private val dwsApi: DwsApi,
	private val waypointRepository: IWaypointRepository,
	private val handoverRepository: IHandoverRepository,
) : MviViewModel<RouteListAkiraViewState, Action, SideEffect>(
	RouteListAkiraViewState(sharedPref),
) {
	/**
	 * Bus subscription job, assigned in OnStart and cancelled in OnStop; while it is cancelled no
	 * service results, route lists or FCM pushes reach this view model.
	 */
	private var eventSubscription: Job? = null

	/**
	 * Analytics are recorded before dispatch, so every action is tracked even if its handler
	 * returns early.
	 */
	override fun action(action: Action): Job = onAction(action) {
		trackAction(action)
		when (action) {
			is Action.OnNewIntent -> {
				// A null route id makes downloadOnlyRoutesData request a sync of all routes rather
				// than one route.
				if (action.syncRoutesNeeded) {
					downloadOnlyRoutesData(null)
				}
				updateState { state.copy(isBackFromPohSubmission = action.backFromPohSubmission) }
			}
			is Action.OnStart -> {
				subscribeEventBus()
				// Hands the same bus to the running FCM service instance, if one exists, so its
				// pushes arrive in the subscription started on the line above.
				FcmService.get()?.mBus = bus
			}
			
			is Action.OnResume -> handleOnResume(action)
			is Action.OnStop -> {
				// Passing null cancels without a custom cause; events posted after this point are
				// not handled until the next OnStart subscribes again.
				eventSubscription?.cancel(null)
				homeInteractorImpl.onDestroy()
			}
			is Action.RouteClick -> {
				sideEffect(SideEffect.NavigateToRouteDetail(action.route))
			}
			is Action.ParcelTransferClick -> {
				sideEffect(SideEffect.NavigateToParcelTransfer)
			}
			is Action.OnRouteRefresh -> {
				// A suspended driver gets the relogin dialog instead of a data download; the
				// dialog's CIF flag comes from whether a refresh token is stored.
				if (with(AuthExt) { sharedPref.isDriverSuspended() }) {
					sideEffect(SideEffect.ShowReloginDialog(getUserName(), isLoginWithCif()))
				} else {
					downloadAllData()
				}
			}
			is Action.SyncAppSettings -> syncAppSettings(0)
			is Action.SyncAppVersion -> syncAppVersion(0)
			is Action.RetrieveHomePageSurveys -> homeInteractorImpl.retrieveHomePageSurveys()
			is Action.Logout -> logout()
			is Action.PollUnreadCounts -> pollUnreadCounts(0)
			is Action.DatadogSampleRateChange -> reinitApiServices()
			is Action.ArrivedOnHubClick -> handleArrivedOnHubClick()
			is Action.ProceedWithHandoverClick -> handleProceedWithHandoverClick()
			is Action.ConfirmArrivedAtHub -> handleConfirmArrivedAtHub()
			is Action.PohRoutesSelect -> handlePohRoutesSelect(action)
		}
	}
	
	/**
	 * Blocks the handover while any POH is still syncing. The progress dialog is shown and
	 * dismissed around the repository read, so it only covers that lookup.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.handleProceedWithHandoverClick() {
		sideEffect(SideEffect.ShowPohProgressDialog)
		val pohSyncing = handoverRepository.getSyncingPOH()
		sideEffect(SideEffect.DismissPohProgressDialog)
		if (pohSyncing.isNotEmpty()) {
			sideEffect(SideEffect.ShowPendingPOHSyncDialog)
		} else {
			sideEffect(SideEffect.ProceedHandover)
		}
	}
	
	/**
	 * The selected ids are kept in state, and the progress dialog stays open. The bus branch for
	 * PohEstimatedCountEvent dismisses it and opens the handover summary with the count.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.handlePohRoutesSelect(action: Action.PohRoutesSelect) {
		updateState { state.copy(pohSelectedRouteIds = action.routeIds) }
		sideEffect(SideEffect.ShowPohProgressDialog)
		homeInteractorImpl.retrieveEstimatedCount(action.routeIds.map { it.toString() })
	}
	
	/**
	 * Snapshots the last known location and the current time as the hub arrival. lastPohArrival in
	 * state gets the same millis that were persisted.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.handleConfirmArrivedAtHub() {
		val currentTimeMillis = getCurrentTimeMillis()
		val lastKnownLatitude = sharedPref.getPreference<Long>("LAST_KNOWN_LOCATION_LAT", 0)
		val lastKnownLongitude = sharedPref.getPreference<Long>("LAST_KNOWN_LOCATION_LONG", 0)
		sharedPref.setPreference("ARRIVED_AT_HUB_LOCATION_LAT", lastKnownLatitude)
		sharedPref.setPreference("ARRIVED_AT_HUB_LOCATION_LONG", lastKnownLongitude)
		sharedPref.setPreference("ARRIVED_AT_HUB_TIME_MILLIS", currentTimeMillis)
		updateState { state.copy(lastPohArrival = currentTimeMillis) }
	}
	
	/**
	 * Clears the back-from-submission flag first, so a later OnNewIntent is needed to set it
	 * again. This is the mirror of handleProceedWithHandoverClick: an empty syncing list leads to
	 * the confirmation dialog.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.handleArrivedOnHubClick() {
		updateState { state.copy(isBackFromPohSubmission = false) }
		sideEffect(SideEffect.ShowPohProgressDialog)
		val pohSyncing = handoverRepository.getSyncingPOH()
		sideEffect(SideEffect.DismissPohProgressDialog)
		if (pohSyncing.isEmpty()) {
			sideEffect(SideEffect.ShowArrivedOnHubConfirmation)
		} else {
			sideEffect(SideEffect.ShowPendingPOHSyncDialog)
		}
	}
	
	private fun reinitApiServices() {
		dsApi.initAt()
		dwsApi.initAt()
	}
	
	/**
	 * Interval 0 (from PollUnreadCounts) re-syncs whenever any time has passed; on resume the
	 * six-hour interval is used instead. Nothing runs until the feature set has been downloaded.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.pollUnreadCounts(syncUnreadMissingParcelsInterval: Long) {
		if (!ConfigExt.isFeaturesDownloaded(sharedPref)) {
			return
		}
		syncUnreadInvalidAttempts(syncUnreadMissingParcelsInterval)
		syncUnreadMissingParcels(syncUnreadMissingParcelsInterval)
	}
	
	/**
	 * Runs only with APPEAL_INVALID_ATTEMPTS enabled and when more than the interval has passed
	 * since the stored sync time. The return value is ignored here, and the bus subscription is
	 * where InvalidAttemptsToPrompt results become a side effect.
	 */
	private fun syncUnreadInvalidAttempts(syncUnreadInvalidsAttemptsInterval: Long) {
		if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.APPEAL_INVALID_ATTEMPTS)) {
			val lastMillisSyncUnreadInvalidAttempts: Long =
				sharedPref.getPreference("LAST_MILLIS_SYNC_UNREAD_INVALID_ATTEMPTS", 0L)
			val currentTimeMillis = getCurrentTimeMillis()
			if (currentTimeMillis - lastMillisSyncUnreadInvalidAttempts > syncUnreadInvalidsAttemptsInterval) {
				invalidAttemptUseCase.getInvalidAttemptsToPrompt()
			}
		}
	}
	
	companion object {
		/**
		 * 6 × 60 × 60 × 1000 = 21,600,000 ms. loadMessagesAndPrompts also uses it as the
		 * unread-count polling interval.
		 */
		private const val SYNC_APP_VERSION_INTERVAL: Long = 6 * 60 * 60 * 1000 // 6 hours
		private const val SYNC_APP_SETTINGS_INTERVAL: Long = 6 * 60 * 60 * 1000 // 6 hours
		/**
		 * 3 × 60 × 60 × 1000 = 10,800,000 ms.
		 */
		private const val SYNC_REMOTE_CONFIG_INTERVAL: Long = 3 * 60 * 60 * 1000 // 3 hours
		private const val IMMEDIATE_INTERVAL: Long = 0
	}
	
	/**
	 * When no route sync is running, any leftover loading dialog is closed. A pending route sync
	 * flag left by an earlier push triggers that sync now, and onFcmSyncRouteEvent clears the
	 * flag.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.handleOnResume(action: Action.OnResume) {
		if (!sharedPref.getPreference("IS_ROUTES_SYNCING", false)) {
			handleDataLoadingEvent(LoadingStatusEvent.EndAllLoadingEvent)
		}
		if (sharedPref.getPreference("PENDING_ROUTE_SYNC", false)) {
			onFcmSyncRouteEvent(FcmRouteSyncEvent())
		}
		
		maybeShowReloginRequiredDialog()
		
		//
		// Run tasks chained to always execute in order
		//
		maybeShow2SvPopup()
		maybeShowCifSetupDialog()
		checkAppVersionToForceUpdate(action)
		syncAppConfig(action.context, action.currentAppVersion)
		// Suspended drivers skip the local route load; their relogin and suspension prompts still
		// run below.
		if (!with(AuthExt) { sharedPref.isDriverSuspended() }) {
			retrieveDriverRoutes(false)
		}
		maybeShowContactVerification()
		loadMessagesAndPrompts()
		maybeShowDriverSuspension()
		// Records this screen's class name as the active activity.
		sharedPref.setPreference("ACTIVE_ACTIVITY", RouteListAkiraActivity::class.java.simpleName)
	}
	
	/**
	 * Must run before syncAppConfig, because cacheAppVersion there overwrites the stored version.
	 * After a version change, a stale obsolete flag is cleared instead of showing the
	 * forced-update dialog.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.checkAppVersionToForceUpdate(action: Action.OnResume) {
		if (isAppJustUpdated(action.currentAppVersion)) {
			// if app just updated, revoke the forced to update in-app
			sharedPref.setPreference("IS_APP_VERSION_OBSOLETE", false)
		} else if (sharedPref.getPreference("IS_APP_VERSION_OBSOLETE", false)) {
			sideEffect(SideEffect.ShowForceAppUpdateDialog)
		}
	}
	
	/**
	 * After a version change every sync ignores its last timestamp. The full-route-refresh
	 * timestamp is reset and a full download starts. Otherwise each sync runs only once its own
	 * interval has passed.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.syncAppConfig(context: Context, currentAppVersion: Int) {
		if (isAppJustUpdated(currentAppVersion)) {
			// a fresh install or update syncs everything right away
			syncAppSettings(IMMEDIATE_INTERVAL)
			syncAppVersion(IMMEDIATE_INTERVAL)
			syncRemoteConfig(IMMEDIATE_INTERVAL)
			resetLastMillisFullRouteRefresh()
			downloadAllData()
		} else {
			syncAppSettings(SYNC_APP_SETTINGS_INTERVAL)
			syncAppVersion(SYNC_APP_VERSION_INTERVAL)
			syncRemoteConfig(SYNC_REMOTE_CONFIG_INTERVAL)
		}
		refreshSntpCache(context)
		// Storing the version last means later resumes no longer count as just updated.
		cacheAppVersion(currentAppVersion)
	}
	
	private fun isAppJustUpdated(currentAppVersion: Int): Boolean {
		// The stored default is 0, so a first run with no stored version also counts as just
		// updated.
		return sharedPref.getPreference("LAST_INSTALLED_APP_VERSION", 0) != currentAppVersion
	}
	
	private fun cacheAppVersion(currentAppVersion: Int) {
		sharedPref.setPreference("LAST_INSTALLED_APP_VERSION", currentAppVersion)
	}
	
	/**
	 * Starts the download service with no parameters and shows the fetching dialog; the outcome
	 * arrives as a DataDownloadEvent.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.downloadAllData() {
		AppLogger.logger.debug("initialSyncWithDialog")
		serviceManager.initiateService(DataDownloadService::class.java, null, "DataDownloadService")
		handleDataLoadingEvent(LoadingStatusEvent.DataFetchingEvent)
	}
	
	/**
	 * Builds the service parameters. For example, a route id of 15 gives SYNC_BY_ROUTES_ID with
	 * routeIdToSync 15, and null gives SYNC_ALL_ROUTES with no id.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.downloadOnlyRoutesData(routeIdToSync: Long?) {
		val dataToDownload = HashMap<String, Any>()
		if (routeIdToSync != null) {
			dataToDownload["dataDownloadType"] = "SYNC_BY_ROUTES_ID"
			dataToDownload["routeIdToSync"] = routeIdToSync
		} else {
			dataToDownload["dataDownloadType"] = "SYNC_ALL_ROUTES"
		}
		serviceManager.initiateService(
			DataDownloadService::class.java,
			dataToDownload,
			"DataDownloadService",
		)
		handleDataLoadingEvent(LoadingStatusEvent.DataFetchingEvent)
	}
	
	/**
	 * Logout runs in LogoutService; this view model only starts it, with the skip flag set.
	 */
	private fun logout() {
		// skip the route sequence check while logging out
		val appData = HashMap<String, Any>()
		appData["SKIP_ROUTE_SEQUENCE_CHECK"] = true
		serviceManager.initiateService(LogoutService::class.java, appData, "LOGOUT_SERVICE")
	}
	
	/**
	 * Each bus event is handled inside a fresh intent, so handlers get the Syntax receiver and can
	 * update state and emit side effects.
	 */
	private fun Syntax<RouteListAkiraViewState, SideEffect>.subscribeEventBus() {
		eventSubscription = bus.subscribe { event ->
			intent { when (event) {
				is AppVersionUpdateEvent -> onAppVersionUpdateEvent(event)
				is AppSettingsUpdateEvent -> onFeatureSetUpdatedEvent(event)
				// handle push notification from backend
				is FcmRouteSyncEvent -> onFcmSyncRouteEvent(event)
				is DataDownloadEvent -> onDataDownloadEvent(event)
				// handle push notification from backend
				is FcmWaypointSyncEvent -> onSyncWaypoint(event)
				is ChatMessageArrivedEvent -> loadUnreadChatCount()
				is UnreadMessageCountRetrievedEvent -> updateState { state.copy(unreadCount = event.unreadCount) }
				is RoutesRetrievedEvent -> onRoutesRetrievedEvent(event)
				is LoadingStatusEvent -> handleDataLoadingEvent(event)
				is SurveysLoadedEvent -> onSurveyLoadedEvent(event)
				is InvalidAttemptUseCaseImpl.Result.InvalidAttemptsToPrompt -> showInvalidAttemptToPrompt(event.invalidAttempts)
				is ReloginRequiredEvent -> handleReloginRequiredEvent(event)
				is FcmInvalidAttemptSyncEvent -> invalidAttemptUseCase.getInvalidAttemptsToPrompt() //Server push invalidAttempt
				is FCMParcelClawbackSyncEvent -> syncUnreadMissingParcels(0)
				is PohEstimatedCountEvent -> {
					sideEffect(SideEffect.DismissPohProgressDialog)
					sideEffect(SideEffect.StartHandoverSummaryActivity(event.estimatedCount))
				}
				is OnCifDisconnectedEvent -> sideEffect(SideEffect.RestartApp)
			} }
		}
	}
	
	/**
	 * copy is called with positional arguments, so they must stay in the same order as the first
	 * three constructor parameters of the dialog data type.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.updateRouteSyncDialogData(
		shouldShowDialog: Boolean,
		shouldShowCheckInternetConnection: Boolean,
		loadingStatusStringRes: Int?
	) {
		val newValue = state.routeSyncDialogData.copy(
			shouldShowDialog,
			shouldShowCheckInternetConnection,
			loadingStatusStringRes
		)
		updateState { state.copy(routeSyncDialogData = newValue) }
	}
	
	/**
	 * Persists the flag before the check, so the dialog decision below sees the new value. The
	 * flag also survives for the next resume.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.handleReloginRequiredEvent(reloginRequiredEvent: ReloginRequiredEvent) {
		sharedPref.setPreference("IS_RELOGIN_REQUIRED", reloginRequiredEvent.reloginRequired)
		maybeShowReloginRequiredDialog()
	}
	
	/**
	 * The unread-count poll here waits the six-hour interval between syncs, unlike the explicit
	 * PollUnreadCounts action, which polls at once.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.loadMessagesAndPrompts() {
		baseInteractor.loadUnreadMessages()
		baseInteractor.loadPrompts()
		pollUnreadCounts(SYNC_APP_VERSION_INTERVAL)
		loadChatData()
	}
	
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.loadChatData() {
		// Both chat loads are skipped unless chat is allowed in the current state.
		if (state.allowChat) {
			homeInteractorImpl.loadUnreadCount()
			loadUnreadChatCount()
		}
	}
	
	/**
	 * Uses the stored threshold, default 600,000 ms (10 minutes), with the elapsed check done by
	 * hasIntervalElapsedSinceLastSync. For example, a last sync 4 minutes ago reuses the locally
	 * stored count, while 12 minutes ago fetches a new count through the interactor.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.loadUnreadChatCount() {
		if (with(AuthExt) { sharedPref.isDriverSuspended() }) {
			return
		}
		val lastSyncAt =
			sharedPref.getPreference("CHAT_UNREAD_COUNT_LAST_SYNC_AT", 0L)
		val threshold = sharedPref.getPreference(
			"THRESHOLD_TO_SYNC_UNREAD_COUNT",
			600000L
		)
		// Only do a sync when last sync is older than a threshold
		val isIntervalElapsedSinceLastSync = hasIntervalElapsedSinceLastSync(lastSyncAt, threshold)
		if (isIntervalElapsedSinceLastSync) {
			homeInteractorImpl.loadUnreadCount()
		} else {
			//Just load the unread count which is already stored locally.
			val unreadMessageCount = sharedPref.getPreference<Int>("CHAT_UNREAD_COUNT", 0)
			updateState { state.copy(unreadCount = unreadMessageCount) }
		}
	}
	
	/**
	 * EndAllLoadingEvent hides the dialog and clears its message. Any other event shows the dialog
	 * with a matching string, falling back to the generic loading message.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.handleDataLoadingEvent(loadingEvent: LoadingStatusEvent) {
		if (loadingEvent is LoadingStatusEvent.EndAllLoadingEvent) {
			updateRouteSyncDialogData(
				shouldShowDialog = false,
				shouldShowCheckInternetConnection = false,
				null
			)
			return
		}
		
		val messageResId = when (loadingEvent) {
			is LoadingStatusEvent.DataFetchingEvent -> R.string.fetching_routes_data
			is LoadingStatusEvent.DataDownloadingEvent -> R.string.downloading_data
			is LoadingStatusEvent.DataPersistingEvent -> R.string.persisting_data
			is LoadingStatusEvent.LoadingDBDataEvent -> R.string.loading_db_data
			else -> R.string.loading_message
		}
		
		updateRouteSyncDialogData(
			shouldShowDialog = true,
			shouldShowCheckInternetConnection = loadingEvent is LoadingStatusEvent.DataDownloadingEvent,
			messageResId
		)
	}
	
	/**
	 * Each app setting is checked against its own last-sync key. For example, with the six-hour
	 * interval, a last sync at 1,000,000 and now at 30,000,000 gives 29,000,000 > 21,600,000, so
	 * that setting is queued.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.syncAppSettings(syncAppSettingsInterval: Long) {
		val appSettingsNeedSyncing = ArrayList<String>()
		for (appSetting in AppSettingsDownloadService.AppSetting.entries) {
			val currentMillis = getCurrentTimeMillis()
			val lastMillisSync = sharedPref.getPreference(appSetting.lastMillisSyncPrefKey, 0L)
			// A stored time later than now, as after a device clock change, also forces a sync.
			// Otherwise a negative difference would keep it waiting.
			if (currentMillis - lastMillisSync > syncAppSettingsInterval || isLastSyncMillisAheadOfCurrentMillis(
					currentMillis,
					lastMillisSync
				)
			) {
				appSettingsNeedSyncing.add(appSetting.name)
			}
		}
		if (appSettingsNeedSyncing.isNotEmpty()) {
			val appData = Bundle()
			appData.putStringArrayList("appSettingsNeedSyncing", appSettingsNeedSyncing)
			// The sync dialog shown here is dismissed by onFeatureSetUpdatedEvent when the
			// download reports back.
			sideEffect(SideEffect.ShowAppSettingsSyncDialog)
			serviceManager.enqueueServiceForAppSettingsDownload(
				AppSettingsDownloadService::class.java,
				appData,
			)
		}
	}
	
	/**
	 * True when the stored sync time is in the future. For example, a stored 5,000 with a current
	 * 4,000 returns true.
	 */
	private fun isLastSyncMillisAheadOfCurrentMillis(
		currentMillis: Long,
		lastMillisSync: Long
	): Boolean {
		return currentMillis < lastMillisSync
	}
	
	/**
	 * The dialog is shown on every call. It is dismissed immediately when no sync is due;
	 * otherwise onAppVersionUpdateEvent dismisses it after the update service reports back.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.syncAppVersion(syncAppVersionInterval: Long) {
		sideEffect(SideEffect.DismissErrorSyncingAppVersionDialog)
		sideEffect(SideEffect.ShowAppVersionSyncDialog)
		var lastMillisSync: Long = sharedPref.getPreference("LAST_SYNC_MILLIS", 0L)
		val currentMillis = getCurrentTimeMillis()
		if (currentMillis - lastMillisSync > syncAppVersionInterval || isLastSyncMillisAheadOfCurrentMillis(
				currentMillis,
				lastMillisSync
			)
		) {
			serviceManager.enqueueServiceForAppVersionUpdate(
				AppVersionUpdateService::class.java,
			)
		} else {
			sideEffect(SideEffect.DismissAppVersionSyncDialog)
		}
	}
	
	/**
	 * The timestamp is written only inside the callback given to fetchRemoteConfig, so a fetch
	 * that never calls back leaves the remote config due on the next resume.
	 */
	private fun syncRemoteConfig(syncRemoteConfigInterval: Long) {
		val lastMillisSyncRemoteConfig: Long = sharedPref.getPreference("LAST_MILLIS_SYNC_REMOTE_CONFIG", 0L)
		val currentMillis = getCurrentTimeMillis()
		if (currentMillis - lastMillisSyncRemoteConfig > syncRemoteConfigInterval || isLastSyncMillisAheadOfCurrentMillis(
				currentMillis,
				lastMillisSyncRemoteConfig
			)
		) {
			AppLogger.logger.debug("sync remote config triggered")
			remoteConfigRepository.fetchRemoteConfig {
				sharedPref.setPreference("LAST_MILLIS_SYNC_REMOTE_CONFIG", getCurrentTimeMillis())
			}
		}
	}
	
	/**
	 * Fetches the clawback list only when the use case reports a positive unread count. A null or
	 * zero count ends here without any state change.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.syncUnreadMissingParcels(syncUnreadMissingParcelsInterval: Long) {
		if (!ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.SHOW_MISSING_PARCELS)) return
		val lastMillisSyncUnreadMissingParcels: Long = sharedPref.getPreference(
			"LAST_MILLIS_SYNC_UNREAD_MISSING_PARCELS",
			0L
		)
		val currentMillis = getCurrentTimeMillis()
		if (currentMillis - lastMillisSyncUnreadMissingParcels > syncUnreadMissingParcelsInterval) {
			val unreadCount = clawbackUseCase.getClawbackUnreadCount()
			if (unreadCount != null && unreadCount > 0) {
				fetchAndShowUnreadClawbacks()
			}
		}
	}
	
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.fetchAndShowUnreadClawbacks() {
		// A null list leaves the clawbacks in state untouched.
		clawbackUseCase.getUnreadClawbacks()?.let {
			updateState { state.copy(clawbacksToPrompt = it) }
		}
	}
	
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.showInvalidAttemptToPrompt(invalidAttempts: List<InvalidAttempt>) {
		sideEffect(SideEffect.ShowInvalidAttempts(invalidAttempts))
	}
	
	private fun refreshSntpCache(context: Context) {
		NtpTimeManager.schedulePeriodicSync(context)
	}
	
	/**
	 * Zero marks the full route refresh as never done.
	 */
	private fun resetLastMillisFullRouteRefresh() {
		sharedPref.setPreference("LAST_MILLIS_FULL_ROUTE_REFRESH", 0L)
	}
	
	private fun getIsForce2SvSetup(): Boolean {
		return ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.FORCE_2SV_SETUP)
	}
	
	private fun isLoginWithCif(): Boolean {
		return sharedPref.getPreference("REFRESH_TOKEN", "").isNotEmpty()
	}
	
	/**
	 * An explicit relogin flag shows the dialog at once. Otherwise the last relogin time plus
	 * AUTO_LOGOUT_INTERVAL_DAYS sets a window, and when today is inside it nothing happens.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.maybeShowReloginRequiredDialog() {
		if (sharedPref.getPreference("IS_RELOGIN_REQUIRED", false)) {
			sideEffect(SideEffect.ShowReloginDialog(getUserName(), isLoginWithCif()))
			return
		}
		
		val lastMillisDriverRelogin = Date(
			sharedPref.getPreference(
				"LAST_MILLIS_DRIVER_RELOGIN",
				0L
			)
		)
		
		val nextDayDate = Date(lastMillisDriverRelogin.time)
		val nextDayDriverRelogin = try {
			// A missing value, or one that toInt cannot parse, falls back to 1 day; parse failures
			// are also recorded.
			ConfigExt.getFeatureValue(sharedPref, ConfigKey.AUTO_LOGOUT_INTERVAL_DAYS)?.toInt() ?: 1
		} catch (exception: Exception) {
			AppLogger.logger.recordException(exception)
			1
		}
		// Adding to the day of month is lenient in Date, so overflow rolls into the next month.
		// For example, the 30th plus 3 days in a 31-day month becomes the 2nd.
		nextDayDate.date += nextDayDriverRelogin
		val isTodayBetween = isTodayBetween(lastMillisDriverRelogin, nextDayDate)
		if (isTodayBetween) {
			return
		}
		
		// Outside the window the relogin dialog is shown, unless all three hold: a CIF login, a
		// pending restart after auto logout, and LOGOUT_CIF_ON_ALL_DEVICES enabled. Only then is
		// the CIF account disconnected instead.
		if (!isLoginWithCif() || !sharedPref.getPreference("PENDING_APP_RESTART_AFTER_AUTO_LOGOUT", false) || !ConfigExt.isFeatureEnabled(
				sharedPref,
				FeatureFlag.LOGOUT_CIF_ON_ALL_DEVICES
			)
		) {
			sideEffect(SideEffect.ShowReloginDialog(getUserName(), isLoginWithCif()))
			return
		}
		
		// disconnect the CIF account
		sharedPref.setPreference("PENDING_APP_RESTART_AFTER_AUTO_LOGOUT", false)
		homeInteractorImpl.disconnectCifAccount()
	}
	
	/**
	 * Returns a new map on each call, so trackAction can add keys without affecting other events.
	 */
	private fun getScreenNameProps(): HashMap<String, Any> {
		return hashMapOf(
			"Screen Name" to "ListRoutes"
		)
	}
	
	/**
	 * Only resume and route clicks are tracked; every other action sends nothing.
	 */
	private fun trackAction(action: Action) {
		if (action is Action.OnResume) {
			analyticsHelper.trackEvent("Viewed Screen", getScreenNameProps())
		} else if (action is Action.RouteClick) {
			val props = getScreenNameProps()
			props["Button Name"] = "route_button"
			props["Route ID"] = action.route.id
			analyticsHelper.trackEvent("Clicked Button", props)
		}
	}
	
	/**
	 * Needs both the stored popup flag and a downloaded feature set. The force flag only decides
	 * whether setup is mandatory.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.maybeShow2SvPopup() {
		if (shouldShow2SvPopup() && ConfigExt.isFeaturesDownloaded(sharedPref)) {
			sideEffect(SideEffect.Show2SvPopUp(getIsForce2SvSetup()))
		}
	}
	
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.maybeShowCifSetupDialog() {
		if (!ConfigExt.isFeaturesDownloaded(sharedPref)) {
			return
		}
		
		val newCifEmail = sharedPref.getPreference(
			"NEW_CIF_EMAIL",
			""
		)
		val newCifPassword = sharedPref.getPreference(
			"NEW_CIF_PASSOWRD",
			""
		)
		// Both stored values must be non-empty before the new-account dialog is shown.
		if (newCifEmail.isNotEmpty() && newCifPassword.isNotEmpty()) {
			sideEffect(
				SideEffect.ShowNewCifAccountDialog(
					newCifEmail,
					newCifPassword,
					getIsForce2SvSetup()
				)
			)
		}
	}
	
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.maybeShowContactVerification() {
		val unverifiedPhoneNumber = sharedPref.getPreference("UNVERIFIED_PHONE_NUMBER", "")
		// isNotBlank means a stored value of only whitespace does not trigger verification.
		if (unverifiedPhoneNumber.isNotBlank()) {
			sideEffect(
				SideEffect.VerifyPhoneNumber(
					unverifiedPhoneNumber,
					sharedPref.getPreference("SYSTEM_ID", "")
				)
			)
		}
	}
	
	/**
	 * Always writes the suspension triple into state, even when no reason is stored; how it is
	 * displayed depends on the state's consumers.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.maybeShowDriverSuspension() {
		val reasonId: String = sharedPref.getPreference("SUSPENSION_REASON", "")
		val reasonName = driverSuspensionUseCase.getDriverSuspensionReasonTranslation(reasonId)
		val startDate: String = sharedPref.getPreference("SUSPENSION_START_DATE", "")
		val endDate: String = sharedPref.getPreference("SUSPENSION_END_DATE", "")
		val newValue = Triple(reasonName, startDate, endDate)
		updateState {
			state.copy(suspensionReason = newValue)
		}
	}
	
	private fun shouldShow2SvPopup() = sharedPref.getPreference("SHOULD_SHOW_2SV_POPUP", false)
	
	private fun getUserName(): String {
		return sharedPref.getPreference("USERNAME", "")
	}
	
	/************************
	 * Route & Waypoint Sync
	 ************************/
	
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.onFcmSyncRouteEvent(fcmRouteSyncEvent: FcmRouteSyncEvent) {
		// Clears the pending flag before starting the download, so handleOnResume does not repeat
		// the same sync.
		sharedPref.setPreference("PENDING_ROUTE_SYNC", false)
		downloadOnlyRoutesData(fcmRouteSyncEvent.routeId)
	}
	
	/**
	 * The result only leads to a debug log; nothing in state changes, because this screen holds no
	 * waypoint data.
	 */
	private suspend fun onSyncWaypoint(fcmWaypointSyncEvent: FcmWaypointSyncEvent) {
		val waypointResult = waypointRepository.getWaypointFromServer(
			fcmWaypointSyncEvent.routeId,
			fcmWaypointSyncEvent.waypointId,
		)
		if (waypointResult.isSuccess) {
			AppLogger.logger.debug("waypoint updated, do nothing here as we're still on Route page")
		}
	}
	
	/**
	 * Every result closes the loading dialog. A failed result keeps the current routes, while a
	 * success replaces them, with a toast and analytics only for server loads.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.onRoutesRetrievedEvent(routesRetrievedEvent: RoutesRetrievedEvent) {
		handleDataLoadingEvent(LoadingStatusEvent.EndAllLoadingEvent)
		if (!routesRetrievedEvent.success) {
			return
		}
		
		// Display Routes
		if (routesRetrievedEvent.loadedFromServer) {
			sideEffect(SideEffect.ShowToastResId(R.string.routes_updated))
			analyticsHelper.trackEvent("Route Refresh", getScreenNameProps())
		}
		
		// Update cached routes
		updateState { state.copy(routes = routesRetrievedEvent.routes) }
	}
	
	/**
	 * The result goes back through the bus rather than straight into state. Failures post an
	 * empty, unsuccessful event, so the loading dialog still closes.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.retrieveDriverRoutes(loadedFromServer: Boolean) {
		if (loadedFromServer) {
			handleDataLoadingEvent(LoadingStatusEvent.DataFetchingEvent)
		} else {
			handleDataLoadingEvent(LoadingStatusEvent.LoadingDBDataEvent)
		}
		try {
			val routes = routeRepository.getRoutes()
			bus.post(RoutesRetrievedEvent(true, routes, loadedFromServer))
			AppLogger.logger.logInfo("Successfully load routes")
		} catch (e: Exception) {
			AppLogger.logger.logError("Error in loading routes, cause=$e")
			bus.post(RoutesRetrievedEvent(false, emptyList(), loadedFromServer))
		}
	}
	
	/**
	 * Each HOME survey gets the driver id appended to its own webLink and a separate dialog. For
	 * example, webLink "abc" with driver 42 becomes "abc?driverId=42".
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.onSurveyLoadedEvent(surveyLoadedEvent: SurveysLoadedEvent) {
		for (survey in surveyLoadedEvent.surveys) {
			if (survey.triggerPoint == "HOME") {
				val webLinkWithExtraParams = survey.webLink + String.format(
					"?driverId=%s",
					sharedPref.getPreference("DRIVER_ID", 0L)
				)
				survey.webLink = webLinkWithExtraParams
				sideEffect(SideEffect.ShowSurveyDialog(survey))
			}
		}
	}
	
	/**
	 * On failure, the first matching branch wins: forced update, then the relogin check, then a
	 * server message, then the generic failure dialog. On success, the duplicate-waypoint and
	 * invalid-coordinate reports each stop the route reload.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.onDataDownloadEvent(dataDownloadEvent: DataDownloadEvent) {
		handleDataLoadingEvent(LoadingStatusEvent.EndAllLoadingEvent)
		if (!dataDownloadEvent.isSuccess) {
			val exceptionCode = dataDownloadEvent.exceptionCode
			if (exceptionCode == 110004) {
				sideEffect(SideEffect.ShowForceAppUpdateDialog)
			} else if (exceptionCode == 401 || exceptionCode == 105305) {
				// try checking if relogin required on failed update
				maybeShowReloginRequiredDialog()
			} else if (dataDownloadEvent.errorMessage != null) {
				dataDownloadEvent.errorMessage?.let {
					sideEffect(SideEffect.ShowErrorMessageDialog(it))
				}
			} else {
				sideEffect(SideEffect.ShowFailedRouteSyncDialog)
			}
			return
		}
		val duplicateWaypointsMessage = dataDownloadEvent.duplicateWaypointsMessage
		if (duplicateWaypointsMessage != null) {
			sideEffect(
				SideEffect.FoundDuplicateWaypointsDialog(
					duplicateWaypointsMessage
				)
			)
			return
		}
		val invalidLatLongWaypointId = dataDownloadEvent.invalidLatLongWaypointId
		if (invalidLatLongWaypointId != null) {
			sideEffect(
				SideEffect.InvalidWaypointsLatLongDialog(
					invalidLatLongWaypointId.toLong()
				)
			)
			return
		}
		
		// A clean download reloads routes marked as from the server, which produces the
		// routes-updated toast.
		retrieveDriverRoutes(true)
	}
	
	/**
	 * Routes, the 2SV popup and chat counts are refreshed only when the features actually changed.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.onFeatureSetUpdatedEvent(featureSetUpdateEvent: AppSettingsUpdateEvent) {
		sideEffect(SideEffect.DismissAppSettingsSyncDialog)
		if (!featureSetUpdateEvent.isSuccess) {
			sideEffect(SideEffect.ShowErrorSyncingAppSettingsDialog)
			return
		}
		
		if (featureSetUpdateEvent.isFeaturesUpdated) {
			retrieveDriverRoutes(false)
			maybeShow2SvPopup()
			loadChatData()
		}
	}
	
	/**
	 * The sync dialog is dismissed whether or not the update succeeded; failure also shows the
	 * error dialog.
	 */
	private suspend fun Syntax<RouteListAkiraViewState, SideEffect>.onAppVersionUpdateEvent(appVersionUpdateEvent: AppVersionUpdateEvent) {
		if (!appVersionUpdateEvent.isSuccess) {
			sideEffect(SideEffect.ShowErrorSyncingAppVersionDialog)
		}
		sideEffect(SideEffect.DismissAppVersionSyncDialog)
	}
}
