/*
 * Gathers diagnostics for a report-issue screen. On construction it reads the driver and system
 * ids, app, OS and phone details, and the gap between the device clock and the app's own time
 * source. It then starts background work that fills LiveData with route ids, failed API requests,
 * two ping results and a pending POD count. The getters return the values read at construction.
 * sendDriverAppLog rereads most values and sends them as one analytics event.
 */
package weldadex.swiftninja.mvvm.ui.dev

import analytics.Analytics
import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.FailedApiRequestRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailedApiRequest
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.DeviceUtil
import weldadex.swiftninja.core.utils.format
import weldadex.swiftninja.core.utils.formatDurationMillis
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase
import okhttp3.ResponseBody
import app.prefs.PrefsStore
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.InetAddress
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class ReportIssueViewModel(
    private val sharedPreferences: PrefsStore,
    private val nvSharedPref: NVSharedPreferencesRepository,
    private val dsApi: DSApi,
    private val routesUseCase: RoutesUseCase,
    failedApiRequestRepository: FailedApiRequestRepository,
    private val parcelRepository: ParcelRepository,
    private val podRepository: PodRepository
) : BaseViewModel() {

    // Current driver id
    @get:JvmName("driverIdValue")
    val driverId: Long
    /**
     * Read once here. sendDriverAppLog reads the preference again instead of using this value.
     */
    @get:JvmName("systemIdValue")
    val systemId: String
    /**
     * Copied once from the stored route sync error. getLastRouteSyncStatus returns this copy and
     * does not read the preference again.
     */
    private val lastRouteSyncStatus: String
    @get:JvmName("appVersionValue")
    val appVersion: String

    // Date as shown by phone
    @get:JvmName("systemDateValue")
    val systemDate: Date

    // Date as inferred by the app's time source
    @get:JvmName("inferredDateValue")
    val inferredDate: Date

    /**
     * Because of abs, a device clock 5000 ms ahead and one 5000 ms behind both give 5000. The
     * signed offset is only sent in sendDriverAppLog.
     */
    private val driftMillis: Long // Milliseconds, absolute value

    @get:JvmName("osVersionValue")
    val osVersion: String

    @get:JvmName("phoneModelValue")
    val phoneModel: String

    // IDs of the routes returned by the routes use case
    private val _routeIds = MutableLiveData<Set<Long>>()

    /**
     * Stays null until the routes use case succeeds. If it fails, this never gets a value.
     */
    val routeIds: LiveData<Set<Long>> get() = _routeIds

    // Ping to PING_SERVER
    private val _pingInternetMillis = MutableLiveData<String>()

    /**
     * Holds either a formatted duration or a readable failure text, so observers get a display
     * string, not a number.
     */
    val pingInternetMillis: LiveData<String> get() = _pingInternetMillis

    // Ping to the driver API
    private val _pingAPIMillis = MutableLiveData<String>()

    val pingAPIMillis: LiveData<String> get() = _pingAPIMillis

    /**
     * Loaded once at construction and not refreshed afterwards.
     */
    private val _failedApiRequest = MutableLiveData<List<FailedApiRequest>>()

    val failedApiRequest: LiveData<List<FailedApiRequest>> get() = _failedApiRequest

    /**
     * Sum of the entries in both POD tables of podRepository.
     */
    private val _syncingPodsCount = MutableLiveData<Int>()

    val syncingPodsCount: LiveData<Int> get() = _syncingPodsCount

    /**
     * Every val above must be assigned here. The background jobs are started after the snapshot
     * values are set.
     */
    init {
        driverId = sharedPreferences.driverId.toLong()
        systemId = sharedPreferences.systemId
        lastRouteSyncStatus = sharedPreferences.routeSyncError
        appVersion = NVDriverApplication.getAppVersion()

        // The two times are read right after each other, so their difference shows the clock gap
        // and not elapsed time.
        systemDate = Calendar.getInstance().let { systemDateCal ->
            systemDateCal.timeInMillis = System.currentTimeMillis()
            systemDateCal.time
        }
        inferredDate = Calendar.getInstance().let { inferredDateCal ->
            inferredDateCal.timeInMillis = getCurrentTimeMillis()
            inferredDateCal.time
        }

        driftMillis = abs(systemDate.time - inferredDate.time)

        // On release builds CODENAME is "REL", so this gives something like "REL (14)".
        osVersion = "${Build.VERSION.CODENAME} (${Build.VERSION.RELEASE})"

        phoneModel = "${Build.MANUFACTURER} ${Build.MODEL}"

        routesUseCase.execute(object : SingleObserver<List<Route>>() {
            override fun onSuccess(routes: List<Route>) {
                _routeIds.postValue(routes.map(Route::id).toHashSet())
            }

            // Errors are ignored, so routeIds stays null and the routes parameter in
            // sendDriverAppLog becomes an empty string.
            override fun onError(e: Throwable) {}
        })

        // viewModelScope cancels this job when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            _failedApiRequest.postValue(failedApiRequestRepository.getAll())
        }

        // GlobalScope is not tied to the ViewModel, so this ping keeps running after the screen
        // closes, for up to TIMEOUT.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // PING_SERVER comes from an environment variable. When it is null, the job posts a
                // message and stops without pinging.
                val pingServer = PING_SERVER ?: run {
                    _pingInternetMillis.postValue("Ping server not configured")
                    return@launch
                }
                // preTime is taken before getByName, so the measured time includes name resolution
                // as well as the reachability check.
                val preTime = System.currentTimeMillis()
                val isReachable = InetAddress.getByName(pingServer).isReachable(TIMEOUT.toInt())
                val postTime = System.currentTimeMillis()
                if (!isReachable) {
                    _pingInternetMillis.postValue("Ping to $PING_SERVER failed :(")
                } else {
                    // For example, preTime 1000 and postTime 1042 give 42 ms, formatted by
                    // formatDurationMillis.
                    val resultMillis = postTime - preTime
                    _pingInternetMillis.postValue(formatDurationMillis(resultMillis))
                }
            } catch (exc: Exception) {
                _pingInternetMillis.postValue("Error: ${exc.message}")
            }
        }

        // enqueue returns at once, so this coroutine ends almost immediately and the callback
        // posts the result later. The catch only covers errors thrown while building or enqueueing
        // the call.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val preTimeMillis = System.currentTimeMillis()
                dsApi.pingDriver().enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        _pingAPIMillis.postValue("Failure: ${t.message}")
                    }

                    // Any HTTP response, including an error status, counts as a reply and reports
                    // the round-trip time.
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        val postTimeMillis = System.currentTimeMillis()
                        val differenceInMillis = postTimeMillis - preTimeMillis
                        _pingAPIMillis.postValue(formatDurationMillis(differenceInMillis))
                    }
                })
            } catch (exc: Exception) {
                _pingAPIMillis.postValue("Error: ${exc.message}")
            }
        }

        // Both tables are counted in one job, so a single combined total is posted.
        viewModelScope.launch(Dispatchers.IO) {
            val podSize: Int = podRepository.getAll().size
            val newPodSize: Int = podRepository.getAllPopV2().size
            _syncingPodsCount.postValue(podSize + newPodSize)
        }
    }

    fun getAppVersion(): String {
        return appVersion
    }

    fun getDateTime(millis: Long): String {
        // A stored value of 0 means nothing was recorded, because callers pass 0 as the default,
        // so an empty string is returned.
        if (millis == 0L) return ""

        Calendar.getInstance().let { cal ->
            cal.timeInMillis = millis
            // The pattern gives year-month-day, 24-hour time and the time zone name.
            return cal.time.format("yyyy-MM-dd HH:mm:ss z")
        }
    }

    fun getDriftMillis(): Long {
        return driftMillis
    }

    fun getDriverId(): Long {
        return driverId
    }

    fun getInferredDate(): Date {
        return inferredDate
    }

    fun getLastPodSyncAt(): String {
        // If the key was never written, the 0 default makes getDateTime return "".
        val lastSyncAt = nvSharedPref.getPreference("LAST_MILLIS_POD_UPDATE", 0L)
        return getDateTime(lastSyncAt)
    }

    fun getLastRouteSyncAt(): String {
        val lastSyncAt = nvSharedPref.getPreference("LAST_MILLIS_ROUTE_SYNC", 0L)
        return getDateTime(lastSyncAt)
    }

    fun getLastRouteSyncStatus(): String {
        return lastRouteSyncStatus
    }

    fun getOsVersion(): String {
        return osVersion
    }

    fun getPhoneModel(): String {
        return phoneModel
    }

    fun getSystemDate(): Date {
        return systemDate
    }

    fun getSystemId(): String {
        return systemId
    }

    /**
     * Reads fresh values when called rather than the construction snapshot. runBlocking blocks the
     * calling thread until the parcel count is read.
     */
    fun sendDriverAppLog(context: Context) {
        val driverIdData = DRIVER_ID to "${sharedPreferences.driverId}"
        val deviceIdData = DEVICE_ID to DeviceUtil.getDeviceId(context)
        val timeOffsetData =
            DEVICE_TIME_OFFSET to (System.currentTimeMillis() - getCurrentTimeMillis()).toString()
        val systemIdData = SYSTEM_ID to sharedPreferences.systemId
        // Uses whatever routeIds holds when this is called. Before the routes arrive it is null
        // and becomes "".
        val routesData = ROUTES to (routeIds.value?.joinToString() ?: "")
        val parcelCountData = PARCEL_COUNT to runBlocking {
            "${parcelRepository.getAll().size}"
        }
        val featuresData = FEATURES to sharedPreferences.featureSet.joinToString()
        // Sent as raw milliseconds, so an unset value appears as "0", not as a formatted date.
        val lastLoginAtData = LAST_LOGIN_AT to "${
            nvSharedPref.getPreference(
                "LAST_MILLIS_DRIVER_RELOGIN",
                0L
            )
        }"
        val lastRouteSyncAtData = LAST_ROUTE_SYNC_AT to "${
            nvSharedPref.getPreference(
                "LAST_MILLIS_ROUTE_SYNC",
                0L
            )
        }"

        // The event name carries the driver id, for example driverId_42, so each driver gets their
        // own event name.
        val eventMessageSuffix = sharedPreferences.driverId

        Analytics.logEvent(
            key = "DriverAppLog",
            eventName = "driverId_$eventMessageSuffix",
            params = mapOf(
                driverIdData,
                deviceIdData,
                timeOffsetData,
                systemIdData,
                routesData,
                parcelCountData,
                featuresData,
                lastLoginAtData,
                lastRouteSyncAtData
            )
        )
    }

    /**
     * The private constants are the parameter keys of the DriverAppLog analytics event.
     */
    companion object {
        const val LOG_TAG = "DEBUG_VIEWMODEL"
        private const val DRIVER_ID = "driver_id"
        private const val DEVICE_ID = "device_id"
        private const val DEVICE_TIME_OFFSET = "device_time_offset"
        private const val SYSTEM_ID = "system_id"
        private const val ROUTES = "routes"
        private const val PARCEL_COUNT = "parcel_count"
        private const val FEATURES = "features"
        private const val LAST_LOGIN_AT = "last_login_at"
        private const val LAST_ROUTE_SYNC_AT = "last_Route_sync_at"

        /**
         * Read once from the process environment when the class loads. It is null when the
         * variable is unset.
         */
        val PING_SERVER: String? = System.getenv("GOOGLE_IP_ADDRESS")

        /**
         * Converted to Int for isReachable, so a single ping can block its thread for up to 60
         * seconds.
         */
        const val TIMEOUT = 60_000L // In MS
    }
}
