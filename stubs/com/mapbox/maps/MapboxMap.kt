// Stand-in for the Mapbox Maps SDK's map and camera types (not served here): the camera is plain
// state that the app's camera calls set; framing a set of points centres the camera on them and
// zooms to fit them in the view less the padding. A point's place on the view follows the camera
// in Web Mercator, with a world 512 px wide at zoom 0.
package com.mapbox.maps

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.tan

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

class ScreenCoordinate(val x: Double, val y: Double)

class MapboxMap(private val mapView: MapView) {
    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0)
        private set

    var style: Style? = null
        private set

    internal val mapClickListeners = mutableListOf<OnMapClickListener>()

    /** There are no tiles to fetch: the style counts as loaded once the view is attached, after this call returns. */
    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded) {
        mapView.post {
            val loaded = Style(styleUri)
            style = loaded
            onStyleLoaded.onStyleLoaded(loaded)
        }
    }

    /** Moves the camera at once; unset fields keep their values. */
    fun setCamera(options: CameraOptions) {
        cameraState = CameraState(
            options.center ?: cameraState.center,
            options.padding ?: cameraState.padding,
            options.zoom ?: cameraState.zoom
        )
        mapView.invalidate()
    }

    /** Where [point] lies on the view: the camera's centre sits in the middle of the view less the camera's padding. */
    fun pixelForCoordinate(point: Point): ScreenCoordinate {
        val scale = 512.0 * 2.0.pow(cameraState.zoom)
        val padding = cameraState.padding
        return ScreenCoordinate(
            (mapView.width + padding.left - padding.right) / 2 + (mercatorX(point) - mercatorX(cameraState.center)) * scale,
            (mapView.height + padding.top - padding.bottom) / 2 + (mercatorY(point) - mercatorY(cameraState.center)) * scale
        )
    }

    private fun mercatorX(point: Point) = (point.longitude() + 180) / 360

    private fun mercatorY(point: Point) = (1 - ln(tan(PI / 4 + Math.toRadians(point.latitude()) / 2)) / PI) / 2

    fun cameraForCoordinateBounds(
        bounds: CoordinateBounds,
        padding: EdgeInsets? = null
    ): CameraOptions = cameraForCoordinates(listOf(bounds.southwest, bounds.northeast), padding)

    /**
     * Centres on the middle of the points' bounding box, zoomed so that the box fits in the view less
     * the padding; the zoom is kept for one point, or where the view has no size or the padding no room.
     */
    fun cameraForCoordinates(coordinates: List<Point>, padding: EdgeInsets? = null): CameraOptions {
        val builder = CameraOptions.Builder().padding(padding)
        if (coordinates.isEmpty()) return builder.build()
        val longitude = (coordinates.minOf { it.longitude() } + coordinates.maxOf { it.longitude() }) / 2
        val latitude = (coordinates.minOf { it.latitude() } + coordinates.maxOf { it.latitude() }) / 2
        val inset = padding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0)
        val roomX = mapView.width - inset.left - inset.right
        val roomY = mapView.height - inset.top - inset.bottom
        val spanX = 512 * (coordinates.maxOf(::mercatorX) - coordinates.minOf(::mercatorX))
        val spanY = 512 * (coordinates.maxOf(::mercatorY) - coordinates.minOf(::mercatorY))
        val scale = min(if (spanX > 0) roomX / spanX else Double.MAX_VALUE, if (spanY > 0) roomY / spanY else Double.MAX_VALUE)
        if (roomX > 0 && roomY > 0 && scale < Double.MAX_VALUE) builder.zoom(log2(scale))
        return builder.center(Point.fromLngLat(longitude, latitude)).build()
    }
}
