// Stand-in for the Mapbox Maps SDK's gestures plugin (not served here): the map keeps the click
// listeners that the app registers; the stand-in map hands taps to its annotations only, so no
// click reaches them.
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) {
    mapClickListeners.add(listener)
}

fun MapboxMap.removeOnMapClickListener(listener: OnMapClickListener) {
    mapClickListeners.remove(listener)
}
