/*
 * Answers location questions for the app: how far a waypoint is as a kilometre string, whether the
 * GPS provider is on, a one-shot accurate GPS fix with a timeout, whether two points lie within
 * 200 m, and whether the stored fix is stale. requestAccurateLocationUpdate writes each accepted
 * fix to ApplicationDataHolder.lastKnownLocation, which isLocationStale later reads. Both take
 * their limits from shared preferences: the fix timeout and the staleness tolerance. The 50 m
 * accuracy threshold is shared by both, so any fix the request accepts also passes the accuracy
 * part of the staleness check.
 */
package weldadex.swiftninja.core.utils

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresPermission
import app.flags.LocationFlags
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.wrappers.ApplicationDataHolder
import weldadex.swiftninja.core.wrappers.LocationLatLng

object GpsLocationUtil {

    /**
     * Accuracy radius in metres. The listener accepts a fix only at or below this value, and
     * isLocationStale treats a fix above it as stale.
     */
    private const val LOCATION_ACCURACY_RADIUS_IN_METER = 50L

    @JvmStatic
    fun getDistanceAwayInKmString(context: Context, waypoint: Waypoint): String =
        (context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager).let { lManager ->
            //derive distance in kms
            //derive distance in meters
            val distanceInMetres = WaypointListUtilRoom.getDistance(waypoint.latitude, waypoint.longitude, lManager)
            // Converts metres to kilometres and rounds to two decimals, so 1534 m gives "1.53 km".
            // The default locale picks the decimal separator.
            String.format("%.2f", distanceInMetres * 1.0E-3) + " km"
        }

    fun isGpsEnabled(context: Context): Boolean {
        // When the flag disables the check, GPS is reported as off without asking LocationManager.
        if (LocationFlags.isGpsCheckDisabled()) {
            return false
        }
        // The safe cast turns a missing service into null, which the elvis below reports as false.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        // getting GPS status
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }


    /**
     * Function that attempt to reach the GPS chip of the device
     * rely on NVSharePreference and ApplicationDataHolder reference
     */
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun requestAccurateLocationUpdate(
        locationManager: LocationManager,
        sharedPref: NVSharedPreferencesRepository,
        onLocationUpdate: (Location?) -> Unit,
    ) {
        // The listener, the exception path and the timeout can each end the request. This flag
        // makes only the first of them deliver a result.
        var isTerminated = false
        // Declared lateinit because locationUpdate refers to the listener before it is assigned.
        // The assignment below runs before any call can reach it.
        lateinit var locationListener: LocationListener

        fun locationUpdate(location: Location?) {
            // The flag is set and updates are removed before the callback, so a late fix or the
            // timeout can't deliver a second result.
            isTerminated = true
            locationManager.removeUpdates(locationListener)
            if (location != null) {
                ApplicationDataHolder.lastKnownLocation = location
            }
            onLocationUpdate.invoke(location)
        }

        // Timeout in milliseconds. With the default 0, the timeout runs on the handler's next
        // turn.
        val waitingTimeInMs = sharedPref.getPreference("POD_LOCATION_REQUEST_TIMEOUT", 0L)
        // Fixes less accurate than 50 m are ignored and waiting goes on. For example, accuracy 35
        // m is accepted and 80 m is skipped.
        locationListener = LocationListener { location ->
            if (location.accuracy <= LOCATION_ACCURACY_RADIUS_IN_METER && !isTerminated) {
                locationUpdate(location)
            }
        }
        try {
            // Asks for updates with no minimum interval and a 10 m minimum distance between
            // updates.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 10f, locationListener)
        } catch (e: Throwable) {
            // Any throwable, such as a missing permission, delivers null at once. The timeout is
            // still posted, but it then finds the flag set and does nothing.
            if (!isTerminated) locationUpdate(null)
        }
        //Set a timeout
        Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
            // Runs on the current thread's looper, or on the main looper when the thread has none.
            // It delivers null only if no fix has been delivered yet.
            if (!isTerminated) {
                locationUpdate(null)
            }
        }, waitingTimeInMs)
    }

    /**
     *  Function to check if the destination and driver's latLng is valid
     */
    fun isLocationValid(waypointLat: Double, waypointLng: Double, driverLatLng: LocationLatLng): Boolean {
        // These Location objects are built only to use distanceTo, which returns metres.
        val waypointLocation = Location("").apply {
            latitude = waypointLat
            longitude = waypointLng
        }
        val driverLocation = Location("").apply {
            latitude = driverLatLng.lat
            longitude = driverLatLng.lng
        }
        // The bound is inclusive, so a distance of 150 m gives true and 250 m gives false.
        return waypointLocation.distanceTo(driverLocation) <= 200f
    }

    /**
     * Function that returns if the current driver location is stale
     * return false if the check is disabled (tolerableMs <= 0)
     * return true if there is no location, if it is older than tolerableMs,
     * or if its accuracy is worse than LOCATION_ACCURACY_RADIUS_IN_METER
     */
    fun isLocationStale(
        sharedPref: NVSharedPreferencesRepository,
    ): Boolean {
        val lastLocation = ApplicationDataHolder.lastKnownLocation
        // A tolerance of zero or less, including the default -1, turns the check off.
        val tolerableMs = sharedPref.getPreference("POD_ENFORCE_STALE_GPS_CHECK", -1L)
        return when {
            tolerableMs <= 0 -> false
            lastLocation == null -> return true
            else -> {
                // Age and accuracy are checked separately. With a tolerance of 60000, a fix 90 s
                // old is stale, and so is a fresh fix with 70 m accuracy.
                return getCurrentTimeMillis() - lastLocation.time > tolerableMs || lastLocation.accuracy > LOCATION_ACCURACY_RADIUS_IN_METER
            }
        }
    }
}
