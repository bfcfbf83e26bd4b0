/*
 * Works out how far the phone is from a waypoint, gets one accurate GPS fix with a timeout, and
 * checks GPS state, the age of the cached fix and closeness to a waypoint.
 * requestAccurateLocationUpdate saves each accepted fix as the application's lastLocation, and
 * isLocationStale reads that value later. In that request, the timer, the GPS listener and a
 * failed registration all finish through one shared path, so the callback runs only once.
 */
package weldadex.swiftninja.utils

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.annotation.RequiresPermission
import java.util.concurrent.TimeUnit
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.JvmStatic
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.mvvm.domain.model.Waypoint
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.utils.addToDisposable
import weldadex.swiftninja.core.wrappers.LocationLatLng

object GpsLocationUtil {

    private const val LOCATION_ACCURACY_RADIUS_IN_METER = 50L

    // get driver's phone current location and return the distance away from the param waypoint
    @JvmStatic
    fun getDistanceAwayInKmString(
        context: Context,
        waypoint: Waypoint
    ): String {
        val lm = context.applicationContext.getSystemService(Context.LOCATION_SERVICE)
            as LocationManager
        val distance = WaypointListUtilRoom.getDistance(
            waypoint.latitude, waypoint.longitude, lm)
        // The value is multiplied by 0.001 before the km suffix is added. For example, 1534
        // becomes 1.534 and is shown as "1.53 km", with the default locale's decimal separator.
        val distanceInM = distance * 0.001

        // Double.toString(distanceInM) may return value like 1.0E-5,
        // so the value is formatted with two decimals instead
        return String.format("%.2f", distanceInM) + " km"
    }

    @JvmStatic
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun LocationManager.requestAccurateLocationUpdate(
        sharedPref: NVSharedPreferencesRepository,
        onLocationUpdate: (location: Location?) -> Unit,
    ) {
        // The timer, the listener and the failure path all share this flag. locationUpdate sets it
        // under a lock on disposable.
        var isTerminated = false
        val disposable = CompositeDisposable()
        // A timeout of 0, the default, lets the timer finish with no wait.
        val timeout = sharedPref.getPreference(
            "POD_LOCATION_REQUEST_TIMEOUT", 0L
        )

        // lateinit lets gpsListener forward to a lambda that is assigned later, and that lambda in
        // turn unregisters gpsListener.
        lateinit var locationListener: (location: Location) -> Unit
        // the same listener instance is registered and later removed
        val gpsListener = LocationListener { locationListener(it) }
        // Only the first caller gets past the lock. It cancels the timer, unregisters the
        // listener, caches a non-null fix and passes the fix, or null, to the callback.
        fun locationUpdate(location: Location?) {
            synchronized(disposable) { if (isTerminated) return; isTerminated = true }
            disposable.dispose()
            removeUpdates(gpsListener)
            location?.let { NVDriverApplication.getInstance().lastLocation = it }
            onLocationUpdate(location)
        }

        locationListener = lambda@{ location ->
            if (location.accuracy > LOCATION_ACCURACY_RADIUS_IN_METER) return@lambda
            if (!isTerminated) locationUpdate(location)
        }

        // When no accepted fix has arrived before the timeout, the callback receives null. The
        // subscription is kept in disposable so that an early fix cancels it.
        Completable.timer(timeout, TimeUnit.MILLISECONDS)
            .doOnComplete { if (!isTerminated) locationUpdate(null) }
            .subscribe().addToDisposable(disposable)

        // If registration throws, the caller gets null at once instead of waiting for the timeout.
        // Updates have no minimum interval and a 10 m minimum distance.
        runCatching {
            requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                0L, 10F, gpsListener
            )
        }.onFailure { if (!isTerminated) locationUpdate(null) }
        // The GPS provider is selected explicitly instead of letting the system choose it.
    }

    /**
     * Returns false when the service isn't a LocationManager or the GPS provider is off.
     */
    val isGpsEnabled: Boolean
        get() {
            val manager = NVDriverApplication.getInstance().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            val isGpsEnabled = manager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
            return isGpsEnabled ?: false
        }

    /**
     * A preference of 0 or less, such as the default -1, turns the check off. With 60000, a cached
     * fix that is 90 s old is stale. So is a missing fix or one with an accuracy radius over 50 m.
     */
    fun isLocationStale(sharedPref: NVSharedPreferencesRepository): Boolean {
        val location = NVDriverApplication.getInstance().lastLocation
        val staleTimeToEnforce: Long = sharedPref.getPreference(
            "POD_ENFORCE_STALE_GPS_CHECK", -1L
        )
        return if (staleTimeToEnforce <= 0) {
            false
        } else {
            (location == null
                    || DateTimeUtil.getCurrentTimeMillis() - location.time > staleTimeToEnforce
                    || location.accuracy > LOCATION_ACCURACY_RADIUS_IN_METER)
        }
    }

    /**
     * Both Location objects exist only so distanceTo can be used. A distance of exactly 200.0 m
     * passes, while 200.5 m fails.
     */
    fun isLocationValid(
        waypointLat: Double,
        waypointLng: Double,
        driverLatLng: LocationLatLng
    ): Boolean {
        val waypointLocation = Location("").apply {
            latitude = waypointLat
            longitude = waypointLng
        }

        val driverLocation = Location("").apply {
            latitude = driverLatLng.lat
            longitude = driverLatLng.lng
        }

        return waypointLocation.distanceTo(driverLocation) <= 200 // accept up to 200m
    }

}
