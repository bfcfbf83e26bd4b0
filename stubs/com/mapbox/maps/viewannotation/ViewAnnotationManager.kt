// Stand-in for the Mapbox Maps SDK's view annotations (not served here): each annotation view is
// added to the stand-in MapView as a child, so it shows and takes clicks, with its options kept.
package com.mapbox.maps.viewannotation

import android.view.View
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationAnchor

class ViewAnnotationOptions private constructor(
    val geometry: Point?,
    val allowOverlap: Boolean,
    val anchor: ViewAnnotationAnchor,
    val selected: Boolean
) {
    class Builder {
        private var geometry: Point? = null
        private var allowOverlap = false
        private var anchor = ViewAnnotationAnchor.CENTER
        private var selected = false

        fun geometry(geometry: Point) = apply { this.geometry = geometry }
        fun allowOverlap(allowOverlap: Boolean) = apply { this.allowOverlap = allowOverlap }
        fun anchor(anchor: ViewAnnotationAnchor) = apply { this.anchor = anchor }
        fun selected(selected: Boolean) = apply { this.selected = selected }
        fun build() = ViewAnnotationOptions(geometry, allowOverlap, anchor, selected)
    }
}

fun viewAnnotationOptions(block: ViewAnnotationOptions.Builder.() -> Unit): ViewAnnotationOptions =
    ViewAnnotationOptions.Builder().apply(block).build()

class ViewAnnotationManager(private val mapView: MapView) {
    private val annotations = LinkedHashMap<View, ViewAnnotationOptions>()

    fun addViewAnnotation(view: View, options: ViewAnnotationOptions) {
        annotations[view] = options
        mapView.addView(view)
    }

    fun removeViewAnnotation(view: View): Boolean {
        if (annotations.remove(view) == null) return false
        mapView.removeView(view)
        return true
    }
}
