// Stand-in for the Mapbox Maps SDK's point and circle annotations (not served here): a point
// annotation draws its icon centred on its point, a circle annotation a filled circle of its radius
// in dp; each is tapped within what it draws.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.annotation.OnAnnotationClickListener

class PointAnnotation(point: Point, data: JsonElement?, private val iconImage: Bitmap?) : Annotation(point, data) {
    override fun draw(canvas: Canvas, x: Float, y: Float, density: Float) {
        iconImage?.let { canvas.drawBitmap(it, x - it.width / 2f, y - it.height / 2f, null) }
    }

    override fun hitRadius(density: Float) = iconImage?.let { maxOf(it.width, it.height) / 2f } ?: 0f
}

class PointAnnotationOptions {
    private var point: Point? = null
    private var data: JsonElement? = null
    private var iconImage: Bitmap? = null

    fun withPoint(point: Point) = apply { this.point = point }
    fun withData(data: JsonElement) = apply { this.data = data }
    fun withIconImage(iconImage: Bitmap) = apply { this.iconImage = iconImage }

    /**
     * A missing point throws a NullPointerException here. The Mapbox SDK also refuses an
     * annotation without a geometry, but it throws its own MapboxAnnotationException instead.
     */
    internal fun build() = PointAnnotation(point!!, data, iconImage)
}

fun interface OnPointAnnotationClickListener : OnAnnotationClickListener<PointAnnotation>

class PointAnnotationManager(mapView: MapView) : AnnotationManager<PointAnnotation, OnPointAnnotationClickListener>(mapView) {
    fun create(option: PointAnnotationOptions) = add(option.build())
}

fun AnnotationPlugin.createPointAnnotationManager() = register(PointAnnotationManager(mapView))

class CircleAnnotation(point: Point, data: JsonElement?, private val radius: Double, color: Int) : Annotation(point, data) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun draw(canvas: Canvas, x: Float, y: Float, density: Float) = canvas.drawCircle(x, y, hitRadius(density), paint)

    override fun hitRadius(density: Float) = radius.toFloat() * density
}

class CircleAnnotationOptions {
    private var point: Point? = null
    private var data: JsonElement? = null
    private var circleRadius = 5.0
    private var circleColor = Color.BLACK

    fun withPoint(point: Point) = apply { this.point = point }
    fun withData(data: JsonElement) = apply { this.data = data }
    fun withCircleRadius(circleRadius: Double) = apply { this.circleRadius = circleRadius }
    fun withCircleColor(circleColor: Int) = apply { this.circleColor = circleColor }

    /**
     * As with point annotations, a missing point fails here with a NullPointerException rather
     * than the Mapbox SDK's MapboxAnnotationException.
     */
    internal fun build() = CircleAnnotation(point!!, data, circleRadius, circleColor)
}

fun interface OnCircleAnnotationClickListener : OnAnnotationClickListener<CircleAnnotation>

class CircleAnnotationManager(mapView: MapView) : AnnotationManager<CircleAnnotation, OnCircleAnnotationClickListener>(mapView) {
    fun create(option: CircleAnnotationOptions) = add(option.build())
}

fun AnnotationPlugin.createCircleAnnotationManager() = register(CircleAnnotationManager(mapView))
