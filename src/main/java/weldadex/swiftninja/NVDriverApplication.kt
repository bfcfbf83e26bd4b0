/*
 * Starts the app process. onCreate records the instance and builds the Dagger component that fills
 * the injected fields. It then starts Firebase, WorkManager, the location manager, the
 * connectivity receiver and the activity counter, and marks the app initialized last. The
 * companion gives static code the instance, the component, the context, the host URL, the version
 * name and the preferences, under alias names that each end in one of a few base functions. It
 * also holds, for the life of the process, the parcel lists that screens pass on, the notified
 * waypoint ids and the OTP attempts per tracking id.
 */
package weldadex.swiftninja

import com.google.firebase.FirebaseApp
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.location.Location
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import logging.AppLogger
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Constants
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.utils.DeviceUtil
import weldadex.swiftninja.core.wrappers.ApplicationDataHolder
import weldadex.swiftninja.mvvm.di.DaggerIAppComponent
import weldadex.swiftninja.mvvm.di.IAppComponent
import weldadex.swiftninja.mvvm.di.modules.AppModule
import weldadex.swiftninja.receiver.NetworkChangeReceiver
import weldadex.swiftninja.utils.NVNotificationCreator

/**
 * The application: builds and holds the Dagger component, dispatches android injection, starts
 * WorkManager, tracks whether an activity is in the foreground and keeps the lists that screens
 * hand to each other in memory.
 */
class NVDriverApplication : Application(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var sharedPreferences: NVSharedPreferencesRepository

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var appExecutors: AppExecutors

    private lateinit var appComponent: IAppComponent

    /**
     * Counts started minus stopped activities. When switching from activity A to activity B it
     * goes 1, then 2 once B starts, then 1 once A stops, and it never touches 0.
     */
    private var startedActivities = 0

    var lastLocation: Location?
        get() = ApplicationDataHolder.lastKnownLocation
        set(value) {
            ApplicationDataHolder.lastKnownLocation = value
        }

    override fun onCreate() {
        super.onCreate()
        // Set before the component is built, so code reached during construction or injection can
        // call getInstance without hitting the uninitialized lateinit.
        application = this
        DeviceUtil.application = this
        // Firebase's init provider does this in a merged manifest; this build merges none.
        FirebaseApp.initializeApp(this)
        // After this call the @Inject fields above are filled, so sharedPreferences and the others
        // are usable from here on, for example by setupSessionReplay.
        initVersionAndComponent()
        // WorkManager.initialize throws if WorkManager is already set up, so it runs only when no
        // instance exists yet.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(this, Configuration.Builder().build())
        }
        ApplicationDataHolder.initLocationManager(this)
        // Since Android 7 a receiver declared in the manifest gets no CONNECTIVITY_ACTION: it is registered while the app runs.
        @Suppress("DEPRECATION")
        registerReceiver(NetworkChangeReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // This is the last step, so isAppInitialized turns true only after every step above has
        // run without throwing.
        setInitialized(true)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Each call builds a new component and re-injects this application, replacing the earlier
     * component and the field values.
     */
    fun initComponent() {
        appComponent = DaggerIAppComponent.builder().appModule(AppModule(this)).build()
        appComponent.inject(this)
    }

    fun initVersionAndComponent() {
        application = this
        initComponent()
    }

    fun isAppForeground(): Boolean = startedActivities > 0

    /**
     * Session replay belongs to Datadog, which this build does not carry: only the configured rate
     * is logged.
     */
    fun setupSessionReplay() {
        AppLogger.log("DATADOG_SESSION_REPLAY_SAMPLE_RATE",
            sharedPreferences.getPreference("DATADOG_SESSION_REPLAY_SAMPLE_RATE", ""))
    }

    companion object {
        /** The host that the driver, auth and waypoint services share unless a setting names another. */
        const val DEFAULT_HOST_URL = "https://api.courier.example/"

        /**
         * Assigned in onCreate. Any getInstance, getAppContext or getPreferences call made before
         * then throws UninitializedPropertyAccessException.
         */
        private lateinit var application: NVDriverApplication

        private var initialized = false
        /**
         * Kept as a set, so adding the same waypoint id twice leaves one entry.
         */
        private val notifiedWaypointIds = mutableSetOf<Long>()
        private val otpAttemptsByTrackingId = mutableMapOf<String, Int>()
        private var stopList: List<Parcel>? = null
        private var sessionList: List<Parcel>? = null
        private var stampIds: List<String>? = null

        /**
         * Goes through applicationContext, so any Context of this app, an activity included,
         * works. The lateinit appComponent must already have been built by onCreate.
         */
        @JvmStatic
        fun getAppComponent(context: Context): IAppComponent =
            (context.applicationContext as NVDriverApplication).appComponent

        /**
         * appComponent, getComponent, component and getApplicationComponent are aliases that each
         * return getAppComponent's result.
         */
        @JvmStatic
        fun appComponent(context: Context): IAppComponent = getAppComponent(context)

        @JvmStatic
        fun getComponent(context: Context): IAppComponent = getAppComponent(context)

        @JvmStatic
        fun component(context: Context): IAppComponent = getAppComponent(context)

        @JvmStatic
        fun getApplicationComponent(context: Context): IAppComponent = getAppComponent(context)

        @JvmStatic
        fun getInstance(): NVDriverApplication = application

        /**
         * The JvmName keeps Java's getter for this property from clashing with the static
         * getInstance above, which it simply calls.
         */
        @get:JvmName("instanceValue")
        val instance: NVDriverApplication get() = getInstance()

        @JvmStatic
        fun instance(): NVDriverApplication = getInstance()

        @JvmStatic
        fun requireInstance(): NVDriverApplication = getInstance()

        @JvmStatic
        fun getAppContext(): Context = getInstance().applicationContext

        @JvmStatic
        fun getContext(): Context = getAppContext()

        @JvmStatic
        fun appContext(): Context = getAppContext()

        /** The host named by the weldadex.host.url system property, else the real one. */
        @JvmStatic
        fun getDefaultHostUrl(): String = System.getProperty("weldadex.host.url", DEFAULT_HOST_URL)

        /** The dev menu's MOCKED_HOST when one is saved, else the default host. */
        @JvmStatic
        fun getHostUrl(): String = getPreferences().getString("MOCKED_HOST", null)
            ?.takeIf { it.isNotBlank() } ?: getDefaultHostUrl()

        /**
         * getHostServer, getBaseUrl, getGlobalUrl, getGlobalBaseUrl, getDriverVantageUrl and
         * getDwsBaseUrl all end in getHostUrl. A saved MOCKED_HOST therefore redirects every one
         * of them, while a blank saved value, such as spaces only, falls back to the default host.
         */
        @JvmStatic
        fun getHostServer(): String = getHostUrl()

        @JvmStatic
        fun getBaseUrl(): String = getHostUrl()

        @JvmStatic
        fun getGlobalUrl(): String = getHostUrl()

        @JvmStatic
        fun getGlobalBaseUrl(): String = getGlobalUrl()

        @JvmStatic
        fun getDriverVantageUrl(): String = getHostUrl()

        @JvmStatic
        fun getDwsBaseUrl(): String = getDriverVantageUrl()

        @JvmStatic
        fun getVersionName(): String = with(getInstance()) {
            // A null versionName becomes an empty string.
            packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        }

        @get:JvmName("versionNameValue")
        val versionName: String get() = getVersionName()

        @JvmStatic
        fun getAppVersion(): String = getVersionName()

        /**
         * Constructs a new NVRoomDatabase on each call.
         */
        @JvmStatic
        fun getDatabase(): NVRoomDatabase = NVRoomDatabase(getAppContext())

        @JvmStatic
        fun getPreferences(): SharedPreferences =
            getAppContext().getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE)

        @JvmStatic
        fun getAppPreferences(): SharedPreferences = getPreferences()

        /**
         * The JvmNames keep this property's accessors from clashing in Java with the static
         * getPendingList and setPendingList below, which read and write this same field.
         */
        @get:JvmName("pendingListValue")
        @set:JvmName("pendingListValue")
        var pendingList: List<Parcel>? = null

        @JvmStatic
        fun getPendingList(): List<Parcel>? = pendingList

        @JvmStatic
        fun setPendingList(list: List<Parcel>?) {
            pendingList = list
        }

        /**
         * Tests for null only, so an empty list still counts as present; hasFailedParcels and
         * hasParcelList work the same way.
         */
        @JvmStatic
        fun hasPendingList(): Boolean = pendingList != null

        /** The delivered parcels are the pending list that the placed-at-location screen reads. */
        @JvmStatic
        fun setDeliveredParcels(list: List<Parcel>?) = setPendingList(list)

        /** The same list that JobRepository reads as ApplicationDataHolder.failedParcels. */
        @get:JvmName("failedParcelsValue")
        @set:JvmName("failedParcelsValue")
        var failedParcels: List<Parcel>?
            get() = ApplicationDataHolder.failedParcels
            set(value) {
                // Writes straight through, so a write made here and a write made through
                // ApplicationDataHolder replace the same list.
                ApplicationDataHolder.failedParcels = value
            }

        @JvmStatic
        fun getFailedParcels(): List<Parcel>? = failedParcels

        @JvmStatic
        fun setFailedParcels(list: List<Parcel>?) {
            failedParcels = list
        }

        @JvmStatic
        fun hasFailedParcels(): Boolean = failedParcels != null

        @get:JvmName("parcelListValue")
        @set:JvmName("parcelListValue")
        var parcelList: List<Parcel>? = null

        @JvmStatic
        fun getParcelList(): List<Parcel>? = parcelList

        @JvmStatic
        fun setParcelList(list: List<Parcel>?) {
            parcelList = list
        }

        @JvmStatic
        fun hasParcelList(): Boolean = parcelList != null

        /**
         * Calls the function of the same name, not itself, because the parentheses select the
         * function.
         */
        val hasParcelList: Boolean get() = hasParcelList()

        /** The scanned parcels of the pickup scan. */
        @get:JvmName("routeListValue")
        @set:JvmName("routeListValue")
        var routeList: List<Parcel>? = null

        @JvmStatic
        fun setRouteList(list: List<Parcel>?) {
            routeList = list
        }

        @JvmStatic
        fun getScannedParcels(): List<Parcel>? = routeList

        @JvmStatic
        fun setStopList(list: List<Parcel>?) {
            stopList = list
        }

        @JvmStatic
        fun setSessionList(list: List<Parcel>?) {
            sessionList = list
        }

        @JvmStatic
        fun saveList(list: List<String>?) {
            stampIds = list
        }

        /** The waypoints whose contact was already called or notified. */
        @get:JvmName("notifiedIdsValue")
        val notifiedIds: Set<Long> get() = notifiedWaypointIds

        /**
         * Returns the live set, not a copy, so ids added later also show up in a set obtained
         * earlier.
         */
        @JvmStatic
        fun getNotifiedIds(): Set<Long> = notifiedIds

        @JvmStatic
        fun addNotifiedId(waypointId: Long) {
            notifiedWaypointIds.add(waypointId)
        }

        @JvmStatic
        fun clearNotifiedIds() {
            notifiedWaypointIds.clear()
        }

        @JvmStatic
        fun getCallAttemptedWaypointIds(): Set<Long> = getNotifiedIds()

        /**
         * Widens the Int to Long, so addCallAttemptedWaypoint(42) and addNotifiedId(42) add the
         * same entry.
         */
        @JvmStatic
        fun addCallAttemptedWaypoint(waypointId: Int) = addNotifiedId(waypointId.toLong())

        @JvmStatic
        fun saveOtpAttempts(trackingId: String, attempts: Int) {
            // Overwrites any earlier count for the tracking id; saving 1 and then 3 leaves 3.
            otpAttemptsByTrackingId[trackingId] = attempts
        }

        /**
         * Null when no count has been saved for the id since the last clearTrackingIds.
         */
        @JvmStatic
        fun getOtpAttempts(trackingId: String): Int? = otpAttemptsByTrackingId[trackingId]

        /** Forgets the OTP attempts kept per tracking id. */
        @JvmStatic
        fun clearTrackingIds() {
            otpAttemptsByTrackingId.clear()
        }

        @JvmStatic
        fun isAppInitialized(): Boolean = initialized

        @JvmStatic
        fun setInitialized(value: Boolean) {
            initialized = value
        }

        @JvmStatic
        fun showNoConnectionNotification() {
            val creator = NVNotificationCreator(getAppContext())
            val notification = creator.getNoConnectionChannelNotification(
                getAppContext().getString(R.string.text_offline),
                getAppContext().getString(R.string.snackbar_no_connection)
            ).build()
            // Uses a fixed id, so repeated calls replace the one no-connection notification rather
            // than stacking copies, and cancelNotification removes it by that same id.
            creator.manager.notify(Constants.Notification.ACTIVE_NO_CONNECTION_NOTIFICATION_ID, notification)
        }

        @JvmStatic
        fun cancelNotification() {
            NVNotificationCreator(getAppContext())
                .cancelNotificationById(Constants.Notification.ACTIVE_NO_CONNECTION_NOTIFICATION_ID)
        }
    }
}
