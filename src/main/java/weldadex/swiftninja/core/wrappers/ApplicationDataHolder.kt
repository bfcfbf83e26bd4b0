/*
 * Process-wide holder for the device's last known location and a list of failed parcels.
 * initLocationManager must run first, or location reads stay null.
 */
package weldadex.swiftninja.core.wrappers

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager

import weldadex.swiftninja.core.mvvm.domain.model.Parcel

object ApplicationDataHolder {

    /**
     * Reads lazily: while the cached value is null, each read asks the provider again; a non-null
     * result is kept until it is set back to null.
     */
    var lastKnownLocation : Location? = null
        get() {
            if (field == null) {
                field = getLastKnownLocationFromProvider()
            }
            return field
        }
    var failedParcels: List<Parcel>? = null
    private var locationManager: LocationManager? = null

    @SuppressLint("MissingPermission")
    private fun getLastKnownLocationFromProvider(): Location? {
        val criteria = Criteria()
        return locationManager?.run {
            getLastKnownLocation(getBestProvider(criteria, false) ?: "")
        }
    }

    fun initLocationManager(app: Application) {
        locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
}
