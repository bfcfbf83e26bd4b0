/*
 * Tracks the device location with the fused location client and, when allowed, queues the newest
 * fix for upload. The three lateinit fields must be set before startLocationUpdate; the request
 * reads its interval from preferences once, on first use. Each fix is stored in
 * ApplicationDataHolder and preferences. A message with battery, network and mock status is built
 * only when the driver is logged in, the SEND_DRIVER_LOCATION feature is set and the send interval
 * has passed. The message goes to a unique WorkManager job that replaces any pending one.
 */
package weldadex.swiftninja.mvvm.locationUpdate

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.BatteryManager
import android.os.Build
import android.os.Looper
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.config.ConfigKey
import app.config.FeatureFlag
import app.config.LocationType
import timber.log.Timber
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import weldadex.swiftninja.core.beans.LocationMessageBean
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.DeviceUtil
import weldadex.swiftninja.core.utils.NetworkUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.wrappers.ApplicationDataHolder
import weldadex.swiftninja.workmanager.workers.LocationWorker

private const val DEFAULT_LOCATION_UPDATE_INTERVAL_MS = 60_000L
private const val DEFAULT_SEND_DRIVER_LOCATION_INTERVAL_MS = 300_000L
private const val LOCATION_WORK = "LOCATION_WORKER"
private const val WORK_REQUEST_BACKOFF_SECONDS = 10L

class LocationUpdate {

    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var appContext: Context

    lateinit var sharedPref: NVSharedPreferencesRepository


    /**
     * Lazy, so the stored interval is read on the first request only; a later preference change
     * has no effect on this instance. A missing or 0 value falls back to 60 s.
     */
    private val locationRequest: LocationRequest by lazy {
        var locationUpdateIntervalInMillis = sharedPref.getPreference(
            "LOCATION_UPDATE_INTERVAL_IN_MILLIS",
            0L
        )

        if (locationUpdateIntervalInMillis == 0L) locationUpdateIntervalInMillis =
            DEFAULT_LOCATION_UPDATE_INTERVAL_MS

        // Example: a 60000 ms interval allows fixes as often as every 30000 ms.
        val fastestLocationUpdateIntervalInMillis = locationUpdateIntervalInMillis / 2

        // Specify LocationRequest parameters here.
        LocationRequest().apply {
            setInterval(locationUpdateIntervalInMillis)
            setFastestInterval(fastestLocationUpdateIntervalInMillis)
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
    }

    /**
     * Lazy, so the same callback object is used for every register and remove call; otherwise
     * removeLocationUpdates would not match the registration.
     */
    private val locationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (locationResult == null) {
                    return
                }
                locationResult.lastLocation?.onNewLocation(sharedPref, appContext)
            }
        }
    }

    /**
     * Start and stop lock on this instance, so one call does not run in the middle of the other.
     */
    @Synchronized
    fun startLocationUpdate() {
        requestLocationUpdates()
    }

    @Synchronized
    fun stopLocationUpdate() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private fun requestLocationUpdates() {
        try {
            // Removes any earlier registration of this callback, so calling start again
            // re-registers instead of adding a second one.
            fusedLocationClient.removeLocationUpdates(locationCallback)
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        } catch (e: SecurityException) {
            // A missing location permission is logged here, and no updates are delivered.
            Timber.e(e)
        }
    }

    /**
     * Member extension, called from the callback with the class's preferences and context for each
     * new fix.
     */
    fun Location.onNewLocation(sharedPref: NVSharedPreferencesRepository, context: Context) {
        // 1.0 We only want to continue getting location updates if driver is still
        //     logged in
        if (sharedPref.getPreference("DRIVER_ID", -1L) <= 0L) return

        // 2.0 Get driver's system id from preference settings
        // 2.1 Driver id
        // 3.0 Save this as the last known location
        val systemId = sharedPref.getPreference("SYSTEM_ID", "")
        val driverId = sharedPref.getPreference("DRIVER_ID", -1L).toString()

        ApplicationDataHolder.lastKnownLocation = this
        // Raw bits store each double as a Long, so reading it back gives the exact same
        // coordinate.
        sharedPref.setPreference("LAST_KNOWN_LOCATION_LAT", latitude.toRawBits())
        sharedPref.setPreference("LAST_KNOWN_LOCATION_LONG", longitude.toRawBits())
        sharedPref.setPreference("LAST_KNOWN_LOCATION_TIME", time)

        val lastLocationUpdateTimeInMillis = sharedPref.getPreference(
            "LAST_MILLIS_LOCATION_UPDATE_SEND",
            0L
        )

        // Sending needs the feature set to contain SEND_DRIVER_LOCATION; an empty set means no
        // upload.
        val allowSendingLocation = sharedPref.getPreference("FEATURE_SET", setOf<String>())
            .contains(FeatureFlag.SEND_DRIVER_LOCATION.toString())

        val sendLocUpdateIntervalSec = ConfigExt.getFeatureValue(sharedPref, ConfigKey.SEND_LOCATION_UPDATE_INTERVAL_IN_SEC)?.toLongOrNull()

        // Configured seconds become milliseconds, e.g. "30" gives 30000. A missing, non-numeric or
        // 0 value gives 300000.
        val sendLocUpdateIntervalInMillis =  if (sendLocUpdateIntervalSec == null || sendLocUpdateIntervalSec == 0L) DEFAULT_SEND_DRIVER_LOCATION_INTERVAL_MS else (sendLocUpdateIntervalSec * 1000)

        // A stored 0 means no send time is recorded, so the fix is sent at once. Example: last
        // send at 1000000 with a 300000 interval sends only once the clock passes 1300000.
        val intervalLapsed = if(lastLocationUpdateTimeInMillis != 0L){
            getCurrentTimeMillis() > (lastLocationUpdateTimeInMillis + sendLocUpdateIntervalInMillis)
        } else{
            true
        }

        Timber.d("=== Update Location")

        if (allowSendingLocation && intervalLapsed) {
            Timber.d("=== Update Location Send Driver Location")
            // API 31 and above uses isMock, and older versions use isFromMockProvider.
            val isMocked: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                isMock
            } else {
                isFromMockProvider
            }

            val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // With a null receiver, this only returns the current sticky battery intent and
            // registers nothing.
            val batteryStatus = context.registerReceiver(null, ifilter)!!

            val level: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            val scale: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
            val status: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            val isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL)
            // Level over scale, as a percentage; e.g. level 45 with scale 100 gives 45.0, which is
            // rounded later.
            val batteryPct = level / scale.toFloat() * 100

            // A cached network type is used when present. Otherwise the NetworkUtil code is
            // mapped: 0 means none, 1 means WIFI, 2 means a mobile type from NetworkUtil, and
            // anything else means UNKNOWN.
            var networkType = sharedPref.getPreference("LAST_NETWORK_TYPE", "")
            if (networkType.isNullOrEmpty()) {
                when (NetworkUtil.getConnectivityStatusString(context)) {
                    0 -> {
                        networkType = "No Network Connection"
                    }
                    1 -> {
                        networkType = "WIFI"
                    }
                    2 -> {
                        networkType = NetworkUtil.getNetworkType(context)
                    }
                    else -> {
                        networkType = "UNKNOWN"
                    }
                }

            }

            val locationMessage = LocationMessageBean().apply {
                this.driverId = driverId
                this.topic = LocationType.LOCATION.toString()
                this.version = "3"
                this.driverId = driverId
                this.systemId = systemId
                this.imei = DeviceUtil.getDeviceId(context)
                this.latitude = this@onNewLocation.latitude.toString()
                this.longitude = this@onNewLocation.longitude.toString()
                this.altitude = this@onNewLocation.altitude.toString()
                this.provider = networkType
                this.bearing = this@onNewLocation.bearing.toString()
                // Holds the time the message was built, not the fix's own time.
                this.checkedInAt = getCurrentTimeMillis().toString()
                this.speed = this@onNewLocation.speed.toString()
                this.accuracy = this@onNewLocation.accuracy.toString()
                this.battery = batteryPct.roundToInt().toString()
                this.charging = isCharging.toString()
                this.environment = "master"
                this.mocked = isMocked.toString()
            }

            // The worker waits for a connected network. LINEAR backoff adds 10 s to each retry:
            // 10, 20, 30 s and so on.
            val locationUpdateWork = OneTimeWorkRequest.Builder(LocationWorker::class.java)
                .setInputData(locationMessage.toData())
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    WORK_REQUEST_BACKOFF_SECONDS,
                    TimeUnit.SECONDS
                ).build()

            // REPLACE cancels a still-pending location job, so only the newest message waits to be
            // sent.
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(
                    LOCATION_WORK,
                    ExistingWorkPolicy.REPLACE,
                    locationUpdateWork
                )
        }
    }
}
