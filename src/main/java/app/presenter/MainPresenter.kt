/*
 * Connects a screen's view to app-wide events, stored preferences and the inbox interactor.
 * Between onStart and onStop, events from the bus arrive through onBusEvent and are dispatched by
 * type in setupEventSubscriptions to handlers that update the view, show inbox message prompts or
 * trigger an unread-count sync. Connection changes are moved to the main-thread executor, and a
 * resync after reconnecting runs on the disk IO executor. The remaining methods read preferences
 * for login state, GPS warning timing, feature flags and the last known location.
 */
package app.presenter

import android.content.SharedPreferences
import android.location.LocationManager
import app.config.FeatureFlag
import kotlinx.coroutines.Job
import app.interactor.InboxPresenter
import app.prefs.PrefsStore
import weldadex.swiftninja.mvvm.bus.RxBus
import logging.AppLogger
import weldadex.swiftninja.core.events.ConnectionStatusEvent
import weldadex.swiftninja.core.events.DisplayAlertEvent
import weldadex.swiftninja.core.events.InboxMessageToPromptEvent
import weldadex.swiftninja.core.events.LogoutEvent
import weldadex.swiftninja.core.events.LogoutProgressEvent
import weldadex.swiftninja.core.events.MessagePaginationEvent
import weldadex.swiftninja.core.events.MessageReceiveEvent
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.hasIntervalElapsedSinceLastSync
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator
import weldadex.swiftninja.core.wrappers.ApplicationDataHolder
import weldadex.swiftninja.core.wrappers.LocationLatLng
import weldadex.swiftninja.services.managers.IServiceManager
import ui.BaseView

open class MainPresenter {

    /**
     * Set by both constructors; every view call in this class depends on it.
     */
    private lateinit var view: BaseView
    lateinit var mAppExecutors: AppExecutors
    lateinit var nvNotificationCreator: NotificationCreator
    lateinit var mSharedPreferencesRepository: PrefsStore
    lateinit var inboxMessageRepository: InboxMessageRepository
    lateinit var mNVSharedPreferences: NVSharedPreferencesRepository
    lateinit var mInteractor: InboxPresenter
    lateinit var bus: RxBus
    /**
     * Handle of the active bus subscription: created in onStart and cancelled in onStop, so events
     * reach this presenter only between those two calls.
     */
    private var busSubscription: Job? = null
    lateinit var mServiceManager: IServiceManager
    lateinit var dsApi: DSApi


    //main constructor
    constructor(view: BaseView, injector: (MainPresenter) -> Unit) {
        // The injector gets the presenter before view is assigned, so it must not call anything
        // that uses the view. Any lateinit field it leaves unset throws
        // UninitializedPropertyAccessException on first use.
        injector(this)
        this.view = view
    }

    //constructor for mocking
    constructor(
        mockedView: BaseView,
        mockedBus: RxBus,
        mSharedPreferencesRepository: PrefsStore
    ) {
        // Only view, bus and the prefs store are set here; methods that touch the other lateinit
        // fields throw when the presenter is built this way.
        this.view = mockedView
        this.bus = mockedBus
        this.mSharedPreferencesRepository = mSharedPreferencesRepository
    }

    open fun onResume() {
        // The logout dialog stays open while the stored logout-loading flag is true, so a logout
        // still running survives a resume.
        if (!mNVSharedPreferences.getPreference("IS_LOG_OUT_LOADING", false)) {
            view.dismissLogoutProgressDialog()
        }

        mInteractor.promptUnreadMessages()
    }

    open fun onStart() {
        // Must be paired with onStop; events published while unsubscribed are not handled by this
        // presenter.
        busSubscription = bus.subscribe { onBusEvent(this, it) }
    }

    open fun onStop() {
        busSubscription?.cancel(null)
    }

    /**
     * Runs on the main thread because connectionStatusChangedEvent posts it there, which lets it
     * update the view directly.
     */
    private fun handleConnectionStatus(statusEvent: ConnectionStatusEvent, presenter: MainPresenter) {
        if (statusEvent.isHasConnection) {
            presenter.view.networkRestored()

            // A sync is considered only when connectivity returns after being offline, not on
            // every online report.
            if (statusEvent.wasPreviouslyOffNetwork) {
                val lastSyncAt = presenter.mNVSharedPreferences.getPreference("INBOX_UNREAD_COUNT_LAST_SYNC_AT", 0L)
                // With no stored threshold, 600000 ms (ten minutes) is used.
                val syncThreshold = presenter.mNVSharedPreferences.getPreference("THRESHOLD_TO_SYNC_UNREAD_COUNT", 600000L)

                if (hasIntervalElapsedSinceLastSync(lastSyncAt, syncThreshold)) {
                    // The network sync is moved off the main thread onto the disk IO executor.
                    presenter.mAppExecutors.diskIO().execute {
                        refreshUnreadCount(presenter)
                    }
                }
            }
        } else {
            presenter.view.networkUnavailable()
        }
    }

    private fun refreshUnreadCount(presenter: MainPresenter) {
        presenter.getUnreadMessageCountViaApi()
    }

    /**
     * Routes through the open setupEventSubscriptions so a subclass or mock can replace the
     * dispatch.
     */
    private fun onBusEvent(presenter: MainPresenter, event: Any): Unit {
        presenter.setupEventSubscriptions(event)
    }

    open fun setupEventSubscriptions(event: Any): Unit {
        // Event types not listed here are silently ignored, because the when has no else branch.
        when (event) {
            is ConnectionStatusEvent -> this.connectionStatusChangedEvent(event)
            is LogoutEvent -> this.onLogoutEvent(event)
            is LogoutProgressEvent -> this.onLogoutProgressEvent(event)
            is MessageReceiveEvent -> this.messageReceived(event)
            is MessagePaginationEvent -> this.onMessagePaginationEvent(event)
            is DisplayAlertEvent -> this.view.displayAlert(event)
            is InboxMessageToPromptEvent -> {
                val messages = event.messages

                // An empty list does nothing; otherwise the count is synced once for the batch,
                // not once per message.
                if (messages.isNotEmpty()) {
                    getUnreadMessageCountViaApi()

                    messages.forEach {
                        showMessagePrompt(it)
                    }
                }
            }
        }
    }

    open fun getDriverId(): Long {
        val driverId = mSharedPreferencesRepository.driverId
        return driverId.toLong()
    }

    open fun getSystemId(): String {
        return mSharedPreferencesRepository.systemId
    }

    open fun getUsername(): String {
        return mSharedPreferencesRepository.username
    }

    open fun getDriverType(): String {
        return mSharedPreferencesRepository.driverType
    }

    fun onLogoutProgressEvent(progressEvent: LogoutProgressEvent) {
        if (progressEvent.inProgress) {
            view.showLogoutProgressDialog()
        } else {
            view.dismissLogoutProgressDialog()
        }
    }

    open fun getNvSharedPref(): NVSharedPreferencesRepository {
        return mNVSharedPreferences
    }

    fun connectionStatusChangedEvent(statusEvent: ConnectionStatusEvent) {
        // The log runs on the publishing thread; the view work after it is posted to the main
        // thread.
        AppLogger.log("connection status:  " + statusEvent.isHasConnection)

        val presenter = this

        mAppExecutors.mainThread().execute {
            handleConnectionStatus(statusEvent, presenter)
        }
    }

    fun onMessagePaginationEvent(event: MessagePaginationEvent) {
        if (event.isSuccess) {
            val currentPage = event.currentPage

            // Only page 1 of a successful load triggers notifications; later pages and a null page
            // number are ignored.
            if (currentPage != null && currentPage == 1) {
                val messages = event.messages

                for (message in messages) {
                    // A null readTime marks the message as unread. The notification is sent for
                    // every unread message, but showMessagePrompt still skips those whose toPrompt
                    // is false.
                    if (message.readTime == null) {
                        AppLogger.log("sending FCM notif for mid: " + message.id)
                        nvNotificationCreator.sendFcmServiceNotification(message)
                        showMessagePrompt(message)
                    }
                }
            }
        }
    }

    fun messageReceived(event: MessageReceiveEvent) {
        AppLogger.log("received fcm message receive event")

        // The count is synced even when the event reports failure.
        if (event.isSuccess) {
            showMessagePrompt(event.message)
        }

        getUnreadMessageCountViaApi()
    }

    private fun showMessagePrompt(message: InboxMessage) {
        // Only messages flagged toPrompt are shown.
        if (!message.toPrompt) {
            return
        }

        AppLogger.log("displaying message popup for mid: " + message.id)

        view.showInboxMessageDialog(message)
        // Clearing the flag and saving it through the interactor keeps later prompt paths from
        // showing the same message again.
        updateMessageToPrompt(message, false)
    }

    open fun updateMessageToPrompt(message: InboxMessage, toPrompt: Boolean) {
        message.toPrompt = toPrompt
        mInteractor.updateMessage(message)
    }

    open fun isLoggedIn(): Boolean {
        return mSharedPreferencesRepository.hasDriverId()
    }

    open fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        mSharedPreferencesRepository.registerOnSharedPreferenceChangeListener(listener)
    }

    open fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        mSharedPreferencesRepository.unregisterOnSharedPreferenceChangeListener(listener)
    }

    open fun getUnreadMessageCountViaApi() {
        mInteractor.syncUnreadCounts()
    }

    fun getUnreadMessagesAndPayslipsCount(): Long {
        val messageCount = mSharedPreferencesRepository.unreadMessageCount
        val payslipCount = mSharedPreferencesRepository.unreadPayslipCount
        // Sum of the two stored unread counters, used as a single badge total.
        return messageCount + payslipCount
    }

    private fun getLastGpsWarningShownMillis(): Long {
        // -1 means the warning has never been recorded as shown.
        return mNVSharedPreferences.getPreference("LAST_MILLIS_GPS_WARNING_SHOWN", -1L)
    }

    private fun getGpsWarningPeriodMillis(): Long {
        // -1 (the default when unset) disables the warning; 0 shows it every time GPS is off.
        return mNVSharedPreferences.getPreference("SHOW_GPS_WARNING_PERIOD_IN_MS", -1L)
    }

    fun storeGpsShownTime() {
        mNVSharedPreferences.setPreference("LAST_MILLIS_GPS_WARNING_SHOWN", System.currentTimeMillis())
    }

    open fun isGPSTurnedOn(locationManager: LocationManager): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    open fun isLocationStale(locationManager: LocationManager): Boolean {
        // Always false while GPS is off, because the staleness check is short-circuited.
        return isGPSTurnedOn(locationManager) && GpsLocationUtil.isLocationStale(mNVSharedPreferences)
    }

    fun canShowGpsDialog(locationManager: LocationManager): Boolean {
        val warningPeriod = getGpsWarningPeriodMillis()
        var canShowGpsDialog = false
        // Example: a period of 3600000 with the last warning at 1000000 and now at 4600000 gives a
        // difference of 3600000, which is not below the period, so the dialog may show. If no
        // warning was ever stored, the last time is -1, so the difference is large and the check
        // passes.
        if (warningPeriod != -1L && !isGPSTurnedOn(locationManager)) {
            if (warningPeriod == 0L) {
                canShowGpsDialog = true
            } else {
                val lastWarningShownMillis = getLastGpsWarningShownMillis()
                val currentTimeMillis = getCurrentTimeMillis()
                if (currentTimeMillis - lastWarningShownMillis >= warningPeriod) {
                    canShowGpsDialog = true
                }
            }
        }
        return canShowGpsDialog
    }

    open fun getMyLocation(): LocationLatLng {
        val latestLocation = ApplicationDataHolder.lastKnownLocation

        val lat = latestLocation?.latitude ?: 0.toDouble()
        val lng = latestLocation?.longitude ?: 0.toDouble()
        val time = latestLocation?.time ?: 0L
        val latlng = LocationLatLng().apply {
            // If any of latitude, longitude or time is zero, including a missing location, the
            // returned LocationLatLng is left unset.
            if (lat != 0.toDouble() && lng != 0.toDouble() && time != 0L) {
                setLat(lat)
                setLng(lng)
                setTime(time)
            }
        }

        return latlng
    }

    fun onLogoutEvent(event: LogoutEvent) {
        // Branches are checked in order, so pending proof of delivery or handover blocks logout
        // before archived routes or local sequencing are considered; logout proceeds only when
        // none apply.
        when {
            (event.hasPendingPod || event.hasPendingPoh) -> view.showLogoutPreventionDialog()
            event.archivedRoutesPendingPod != null -> event.archivedRoutesPendingPod?.let {
                view.showLogoutPreventionRouteArchivedDialog(
                    it
                )
            }

            event.routeIdsLocallySequenced != null -> {
                // This reads the FEATURE_SET stored in the NV preferences and checks only the
                // sequencing-v2 flag. isPostcodeSequencingEnabled instead reads the prefs store's
                // feature set and also requires the postcode-grouping flag.
                val hasPostcodeSequencingEnabled = mNVSharedPreferences.getPreference("FEATURE_SET", HashSet<String>()).contains(
                    FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED.toString())

                if (hasPostcodeSequencingEnabled) {
                    event.routeIdsLocallySequenced?.let { view.showLogoutWithUnconfirmedSequenceDialog(it) }
                } else {
                    event.routeIdsLocallySequenced?.let { view.setDialogContentsAndShowDialog(it) }
                }
            }

            else -> view.navigateToLogout()
        }
    }

    fun shouldEnforceGpsTurnedOn(): Boolean {
        return mNVSharedPreferences.getPreference("POD_ENFORCE_GPS_ON", false)
    }

    open fun getWaypointListAkiraEnabled(): Boolean = ConfigExt.isFeatureEnabled(getNvSharedPref(), FeatureFlag.AKIRA_WAYPOINT_LIST)

    /**
     * True only when both the postcode-grouping and the sequencing-v2 flags are in the prefs
     * store's feature set.
     */
    fun isPostcodeSequencingEnabled(): Boolean =
        (mSharedPreferencesRepository.getFeatureSet().contains(FeatureFlag.GROUP_BY_POSTCODE_ENABLED.toString())
        && (mSharedPreferencesRepository.getFeatureSet().contains(FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED.toString())))

    fun isBlockScreenshot(className: String): Boolean {
        // The decision for the given class name is made by ConfigExt from the NV preferences.
        return ConfigExt.isBlockScreenshot(this.getNvSharedPref(), className)
    }

    open fun activityToastEnabled(): Boolean {
        // Defaults to false when the preference is not stored.
        return mNVSharedPreferences.getPreference("ENABLE_ACTIVITY_TOAST", false)
    }

    fun isRequireProofForPudoDelivery(): Boolean {
        return mSharedPreferencesRepository.isRequireProofForPudoDelivery
    }
}
