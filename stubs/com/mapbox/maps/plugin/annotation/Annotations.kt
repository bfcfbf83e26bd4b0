// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here): the annotations that the
// app creates are kept and drawn on the stand-in MapView at their place under the camera; a tap on
// the map within an annotation's drawn size goes to its manager's click listeners, as a tap on it
// reaches them on the real map.
package com.mapbox.maps.plugin.annotation

import android.graphics.Canvas
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import kotlin.math.hypot

abstract class Annotation(val point: Point, private val data: JsonElement?) {
    fun getData(): JsonElement? = data

    internal abstract fun draw(canvas: Canvas, x: Float, y: Float, density: Float)

    /** How far from its point, in px, a tap still lands on it. */
    internal abstract fun hitRadius(density: Float): Float
}

fun interface OnAnnotationClickListener<A : Annotation> {
    fun onAnnotationClick(annotation: A): Boolean
}

abstract class AnnotationManager<A : Annotation, L : OnAnnotationClickListener<A>>(private val mapView: MapView) {
    private val annotations = mutableListOf<A>()
    private val clickListeners = mutableListOf<L>()

    protected fun add(annotation: A): A {
        annotations += annotation
        mapView.invalidate()
        return annotation
    }

    fun deleteAll() {
        annotations.clear()
        mapView.invalidate()
    }

    fun addClickListener(listener: L) = clickListeners.add(listener)

    internal fun draw(canvas: Canvas, density: Float) = annotations.forEach {
        val at = mapView.mapboxMap.pixelForCoordinate(it.point)
        it.draw(canvas, at.x.toFloat(), at.y.toFloat(), density)
    }

    /** The nearest annotation under the tap goes to the listeners, until one takes it. */
    internal fun tap(x: Float, y: Float, density: Float): Boolean {
        val distance = { annotation: A ->
            val at = mapView.mapboxMap.pixelForCoordinate(annotation.point)
            hypot(at.x - x, at.y - y).toFloat()
        }
        val hit = annotations.filter { distance(it) <= it.hitRadius(density) }.minByOrNull(distance) ?: return false
        return clickListeners.any { it.onAnnotationClick(hit) }
    }
}

class AnnotationPlugin(internal val mapView: MapView) {
    private val managers = mutableListOf<AnnotationManager<*, *>>()

    internal fun <M : AnnotationManager<*, *>> register(manager: M): M = manager.also { managers += it }

    /** The stand-in MapView draws the annotations with this. */
    fun draw(canvas: Canvas) = managers.forEach { it.draw(canvas, mapView.resources.displayMetrics.density) }

    /** The stand-in MapView hands a tap on the map at ([x], [y]) px to this; the last manager made is on top. */
    fun tap(x: Float, y: Float) = managers.asReversed().any { it.tap(x, y, mapView.resources.displayMetrics.density) }
}

val MapView.annotations: AnnotationPlugin
    get() = annotationPlugin
