/*
 * Backs a debug screen by gathering driver, device and timing diagnostics. Fixed values are read
 * once from preferences and the build at construction. The init block then starts background jobs:
 * loading route ids, a reachability ping, two timed API calls, and loading the failed API
 * requests. Each job posts its result into a private MutableLiveData that is exposed read-only.
 * sendDriverAppLog later builds an attribute map from preferences and the loaded route ids and
 * passes it to AppLogger.
 */
package weldadex.swiftninja.mvvm.ui.dev

import okhttp3.ResponseBody
import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.observers.DisposableSingleObserver
import java.net.InetAddress
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.mvvm.base.BaseViewModel
import weldadex.swiftninja.mvvm.data.repository.FailedApiRequestRepository
import weldadex.swiftninja.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.mvvm.domain.model.FailedApiRequest
import weldadex.swiftninja.mvvm.domain.model.Route
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase
import weldadex.swiftninja.mvvm.model.response.RouteResponse
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.utils.DateTimeUtil
import weldadex.swiftninja.core.utils.DeviceUtil
import app.prefs.PrefsStore
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

/**
 * failedApiRequestRepository is a plain constructor parameter, not a property, so only the init
 * block can use it.
 */
class DebugViewModel(
    private val sharedPreferences: PrefsStore,
    private val nvSharedPref: NVSharedPreferencesRepository,
    private val dsApi: DSApi,
    private val routesUseCase: RoutesUseCase,
    failedApiRequestRepository: FailedApiRequestRepository,
    private val parcelRepository: ParcelRepository
) : BaseViewModel() {
    /**
     * Stays null until the routes use case succeeds, and stays null for good if it fails.
     */
    private val _routeIds: MutableLiveData<Set<Long>> = MutableLiveData()
    /**
     * Each ping value holds either a formatted duration or a failure or error message.
     */
    private val _pingInternetMillis: MutableLiveData<String> = MutableLiveData()
    private val _pingAPIMillis: MutableLiveData<String> = MutableLiveData()
    private val _pingRouteSyncMillis: MutableLiveData<String> = MutableLiveData()
    private val _failedApiRequest: MutableLiveData<List<FailedApiRequest>> = MutableLiveData()

    /**
     * These values are snapshots taken at construction and do not follow later preference changes.
     */
    val driverId : Long = sharedPreferences.driverId
    val systemId : String = sharedPreferences.systemId
    val lastRouteSyncStatus : String = sharedPreferences.routeSyncError
    val appVersion : String = NVDriverApplication.getAppVersion()
    val systemDate : Date = Calendar.getInstance().apply { this.timeInMillis = System.currentTimeMillis() }.time
    val inferredDate : Date = Calendar.getInstance().apply { this.timeInMillis = DateTimeUtil.getCurrentTimeMillis() }.time
    /**
     * The absolute difference drops the sign: a system time of 10,000 and an inferred time of
     * 9,250 give 750, as do 9,250 and 10,000. sendDriverAppLog keeps the signed offset instead.
     */
    val driftMillis : Long = abs(systemDate.time - inferredDate.time)
    val osVersion : String = "${Build.VERSION.CODENAME} (${Build.VERSION.RELEASE})"
    val phoneModel : String = "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * Each getter returns the mutable instance typed as LiveData, so observers cannot post to it.
     */
    val routeIds: LiveData<Set<Long>>
        get() {
            return _routeIds
        }

    val pingInternetMillis: LiveData<String>
        get() {
            return _pingInternetMillis
        }
    val pingAPIMillis: LiveData<String>
        get() {
            return _pingAPIMillis
        }

    val pingRouteSyncMillis: LiveData<String>
        get() {
            return _pingRouteSyncMillis
        }

    val failedApiRequest: LiveData<List<FailedApiRequest>>
        get() {
            return _failedApiRequest
        }

    companion object {
        private const val DEVICE_TIME_OFFSET = "device_time_offset"
        private const val LAST_LOGIN_AT = "last_login_at"
        private const val LAST_ROUTE_SYNC_AT = "last_Route_sync_at"
        private const val DRIVER_ID = "driver_id"
        private const val DEVICE_ID = "device_id"
        private const val ROUTES = "routes"
        private const val PARCEL_COUNT = "parcel_count"
        private const val SYSTEM_ID = "system_id"
        private const val FEATURES = "features"
        const val LOG_TAG = "DEBUG_VIEWMODEL"
        /**
         * Read once from the environment; it is null when the variable is unset, and the internet
         * ping then reports failure.
         */
        val PING_SERVER: String? = System.getenv("GOOGLE_IP_ADDRESS")
        /**
         * In milliseconds, and narrowed to Int because isReachable takes an Int timeout.
         */
        const val TIMEOUT: Long = 60000 //60 seconds
    }

    fun getDateTime(timestamp: Long): String {
        // Date.toString formats the time in the device's default time zone.
        val date = Calendar.getInstance().apply { this.timeInMillis = timestamp }.time.toString()

        return date
    }

    init {
        routesUseCase.execute(object : DisposableSingleObserver<List<Route>>() {
            override fun onSuccess(response: List<Route>) {
                // Converting to a hash set drops duplicate route ids.
                _routeIds.postValue(response.map { it.id }.toHashSet())
            }

            // An error is ignored, so routeIds stays unset and sendDriverAppLog sends an empty
            // routes value.
            override fun onError(e: Throwable) {}
        })


        // GlobalScope is not tied to the view model, so this job keeps running after the screen is
        // cleared. postValue is needed because it runs off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val startTime = System.currentTimeMillis()
                // The measured time includes host name resolution plus the reachability wait. An
                // unreachable host is reported only after up to 60 seconds.
                if(PING_SERVER == null || !InetAddress.getByName(PING_SERVER).isReachable(TIMEOUT.toInt())) {
                    _pingInternetMillis.postValue("Ping to ${PING_SERVER} failed :(")
                } else {
                    val endTime = System.currentTimeMillis()

                    _pingInternetMillis.postValue(DateTimeUtil.formatDurationMillis(endTime - startTime))
                }
            } catch (e: Exception) {
                _pingInternetMillis.postValue("Error: ${e.message}")
            }
        }

        GlobalScope.launch(Dispatchers.IO) {
            try {
                val startTime = System.currentTimeMillis()
                // enqueue returns at once and the callback runs later. It uses the captured
                // startTime, so the coroutine does no waiting.
                dsApi.pingDriver().enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        _pingAPIMillis.postValue("Failure: ${t.message}")
                    }

                    // Retrofit calls onResponse for any HTTP status, so an error status still
                    // reports a duration.
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        val endTime = System.currentTimeMillis()
                        _pingAPIMillis.postValue(DateTimeUtil.formatDurationMillis(endTime - startTime))
                    }

                })
            } catch (e: Exception) {
                _pingAPIMillis.postValue("Error: ${e.message}")
            }
        }

        GlobalScope.launch(Dispatchers.IO) {
            try {
                val startTime = System.currentTimeMillis()
                // Times a full route fetch rather than a bare ping, following the same callback
                // pattern as the API ping.
                dsApi.getDriverRoutes().enqueue(object : Callback<RouteResponse> {
                    override fun onFailure(call: Call<RouteResponse>, t: Throwable) {
                        _pingRouteSyncMillis.postValue("Failure: ${t.message}")
                    }

                    override fun onResponse(
                        call: Call<RouteResponse>,
                        response: Response<RouteResponse>
                    ) {
                        val endTime = System.currentTimeMillis()
                        _pingRouteSyncMillis.postValue(DateTimeUtil.formatDurationMillis(endTime - startTime))
                    }

                })
            } catch (e: Exception) {
                _pingRouteSyncMillis.postValue("Error: ${e.message}")
            }
        }

        // This job uses viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            _failedApiRequest.postValue(failedApiRequestRepository.getAll())
        }
    }

    /**
     * Called from the UI with a context that is needed for the device id. The routes entry is
     * empty if route ids have not loaded yet. The time offset is recomputed at call time and keeps
     * its sign. The last login and route sync times fall back to 0 when never stored.
     */
    fun sendDriverAppLog(context: Context) {
        val attribs = mapOf(
            DRIVER_ID to sharedPreferences.driverId.toString(),
            DEVICE_ID to DeviceUtil.getDeviceId(context),
            DEVICE_TIME_OFFSET to (System.currentTimeMillis() - DateTimeUtil.getCurrentTimeMillis()).toString(),
            SYSTEM_ID to sharedPreferences.systemId,
            ROUTES to (routeIds.value?.joinToString() ?: ""),
            PARCEL_COUNT to parcelRepository.getAll().b().size.toString(),
            FEATURES to sharedPreferences.featureSet.joinToString(),
            LAST_LOGIN_AT to (nvSharedPref.getPreference(
                "LAST_MILLIS_DRIVER_RELOGIN",
                0L
            ) as Long).toString(),
            LAST_ROUTE_SYNC_AT to (nvSharedPref.getPreference(
                "LAST_MILLIS_ROUTE_SYNC",
                0L
            ) as Long).toString()
        )
        // The entry is logged under the "DriverAppLog" tag, with a message built from the current
        // driver id.
        AppLogger.log("DriverAppLog", "driverId_${sharedPreferences.driverId}", attribs)

    }
}
