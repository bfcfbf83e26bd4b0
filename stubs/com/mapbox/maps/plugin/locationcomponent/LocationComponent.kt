// Stand-in for the Mapbox Maps SDK's location component (not served here): it keeps the settings and
// position listeners that the app gives it; with no location engine, no position is reported.
package com.mapbox.maps.plugin.locationcomponent

import android.content.Context
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView

class LocationPuck2D(val withBearing: Boolean)

class LocationComponentSettings {
    var enabled = false
    var pulsingEnabled = false
    var locationPuck: LocationPuck2D? = null
}

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}

class LocationComponentPlugin {
    val settings = LocationComponentSettings()
    private val positionListeners = mutableListOf<OnIndicatorPositionChangedListener>()

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
    }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners.add(listener)
    }
}

fun LocationComponentPlugin.createDefault2DPuck(context: Context, withBearing: Boolean = false) =
    LocationPuck2D(withBearing)

val MapView.location: LocationComponentPlugin
    get() = locationComponentPlugin
