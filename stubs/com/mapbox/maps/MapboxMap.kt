// Stand-in for the Mapbox Maps SDK's map and camera types (not served here): the camera is plain
// state that the app's camera calls set; framing a set of points centres the camera on them.
package com.mapbox.maps

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.OnMapClickListener

class Style(val styleUri: String) {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}

class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

class CoordinateBounds(val southwest: Point, val northeast: Point, val infiniteBounds: Boolean)

enum class ViewAnnotationAnchor { CENTER }

class CameraOptions private constructor(val center: Point?, val zoom: Double?, val padding: EdgeInsets?) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        private var padding: EdgeInsets? = null

        fun center(center: Point?) = apply { this.center = center }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun build() = CameraOptions(center, zoom, padding)
    }
}

class CameraState(val center: Point, val padding: EdgeInsets, val zoom: Double)

class MapboxMap {
    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0)
        private set

    var style: Style? = null
        private set

    internal val mapClickListeners = mutableListOf<OnMapClickListener>()

    /** There are no tiles to fetch: the style counts as loaded at once. */
    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded) {
        val loaded = Style(styleUri)
        style = loaded
        onStyleLoaded.onStyleLoaded(loaded)
    }

    /** Moves the camera at once; unset fields keep their values. */
    fun setCamera(options: CameraOptions) {
        cameraState = CameraState(
            options.center ?: cameraState.center,
            options.padding ?: cameraState.padding,
            options.zoom ?: cameraState.zoom
        )
    }

    fun cameraForCoordinateBounds(
        bounds: CoordinateBounds,
        padding: EdgeInsets? = null
    ): CameraOptions = cameraForCoordinates(listOf(bounds.southwest, bounds.northeast), padding)

    /** Centres on the middle of the points' bounding box, keeping the zoom. */
    fun cameraForCoordinates(coordinates: List<Point>, padding: EdgeInsets? = null): CameraOptions {
        val builder = CameraOptions.Builder().padding(padding)
        if (coordinates.isEmpty()) return builder.build()
        val longitude = (coordinates.minOf { it.longitude() } + coordinates.maxOf { it.longitude() }) / 2
        val latitude = (coordinates.minOf { it.latitude() } + coordinates.maxOf { it.latitude() }) / 2
        return builder.center(Point.fromLngLat(longitude, latitude)).build()
    }
}
