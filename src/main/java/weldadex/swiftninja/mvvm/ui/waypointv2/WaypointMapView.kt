/*
 * Shows a list of waypoints as numbered marker views on a Mapbox map, moves the camera around
 * them, and toggles the alert banners laid over the map. attachMapView must run first: it inflates
 * the layout, fills binding and starts loading the map style. Every other method reaches the map
 * and views through binding, so before attachMapView and after onDestroy each of them logs a
 * warning and returns, or does nothing. initiateMapMarkers clears and redraws every marker from a
 * list and a focused index, and updateMapMarkers later swaps only the previously focused and newly
 * focused markers. Both share mapOfLatLngAndMarkerView, which maps each coordinate to its marker
 * view and a stacked flag, so waypoints at one point share one marker.
 */
package weldadex.swiftninja.mvvm.ui.waypointv2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.binding.WaypointMarkerBinding
import app.binding.WaypointMarkerFocusedBinding
import app.binding.WaypointsMapBinding
import logging.AppLogger
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.scalebar.scalebar
import com.mapbox.maps.viewannotation.viewAnnotationOptions
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.MapUtils
import weldadex.swiftninja.core.utils.ConfigUtil
import weldadex.swiftninja.core.utils.getString
import weldadex.swiftninja.design.view.floatDpToPx
import weldadex.swiftninja.design.view.intDpToPx
import weldadex.swiftninja.views.activities.DeliveryScanActivity
import com.mapbox.turf.TurfMeasurement

/**
 * Hosts the map layout inside a ConstraintLayout and acts as a lifecycle observer; onStop and
 * onDestroy arrive only once a host adds this view to a lifecycle, and onLowMemory has to be
 * forwarded by hand.
 */
class WaypointMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), DefaultLifecycleObserver {

    companion object {
        /**
         * Zoom used whenever the camera centers on a single point: the location button, a focused
         * waypoint with resetZoom, and a fit around one marker.
         */
        private const val DEFAULT_MAPBOX_ZOOM = 15.0
        /**
         * Animation length in milliseconds for the focus and fit animations; the location button's
         * flyTo passes no animation options, so it uses the map's default timing.
         */
        private const val MAP_ANIMATION_DURATION = 500L

        private const val LOG_TAG = "WaypointMapView"
    }

    /**
     * Null until attachMapView binds the inflated layout, and null again after onDestroy; all map
     * and view access goes through it with safe calls, so calls made in those windows are no-ops.
     */
    var binding: WaypointsMapBinding? = null

    /**
     * Store user current location point
     */
    private var userLocation: Point? = null

    /**
     * Click Listener For Marker Item
     */
    var onMarkerClickListener: ((Waypoint) -> Unit)? = null

    /**
     * Memoize Lat Lng marker with it's view
     */
    val mapOfLatLngAndMarkerView = mutableMapOf<Point, Pair<View, Boolean>>()

    /**
     * Default map padding
     */
    private val defaultMapPadding = EdgeInsets(intDpToPx(50).toDouble(), intDpToPx(50).toDouble(),
        intDpToPx(50).toDouble(), intDpToPx(50).toDouble())

    /**
     * Store waypoint sequencing state
     */
    var isWaypointSequencingEnabled: Boolean = false

    /**
     * The style loads through a callback, so the location puck, the position listener and
     * onMapLoaded run only inside that callback. The location button's listener and the sequencing
     * flag are set before this method returns. The flag is only stored here, and the marker
     * methods read it each time they build a label.
     */
    fun attachMapView(
        nvSharedPreferencesRepository: NVSharedPreferencesRepository,
        isWaypointSequencingEnabled: Boolean = false,
        onMapLoaded: () -> Unit
    ) {
        // inflate with this view as root attaches the layout as a child, and the returned view is
        // bound so that binding exposes the map, list and banner views.
        binding = WaypointsMapBinding.bind(inflate(context, R.layout.waypoint_v2_map_mode_view, this))
        val mapBox = getMapBox()
        // onMapLoaded is invoked last in this callback, after the location component and scale bar
        // are configured, so a caller can start markers and camera moves from it.
        mapBox?.loadStyleUri("mapbox://styles/mapbox/streets-v11") {
            binding?.run {
                // init map view
                mapView.location.apply {
                    updateSettings {
                        enabled = true
                        pulsingEnabled = true
                        this.locationPuck =
                            mapView.location.createDefault2DPuck(context, true)
                    }
                    // Each indicator move overwrites userLocation, which the location button
                    // reads; until the first update it stays null and the button uses the stored
                    // location instead.
                    addOnIndicatorPositionChangedListener { point ->
                        userLocation = point
                    }
                }
                mapView.scalebar.enabled = false
            }

            onMapLoaded()
        }

        // Registered outside the style callback; it reaches the map through getMapBox on every
        // click, so it does nothing once binding is cleared.
        binding?.fabUserLocation?.setOnClickListener {
            // With a live indicator position, the camera flies to it at the default zoom.
            if (userLocation != null) {
                getMapBox()?.flyTo(
                    CameraOptions.Builder().center(userLocation).zoom(DEFAULT_MAPBOX_ZOOM).build()
                )
            } else {
                // No live position yet: the last known coordinates are stored as Long values
                // holding the bit patterns of doubles, and longBitsToDouble below turns them back
                // into degrees.
                val longitude = nvSharedPreferencesRepository.getPreference(
                    "LAST_KNOWN_LOCATION_LONG", 0L
                )
                val latitude = nvSharedPreferencesRepository.getPreference(
                    "LAST_KNOWN_LOCATION_LAT", 0L
                )

                // Point.fromLngLat takes longitude first, which is why the longitude read comes
                // before the latitude read in the call.
                getMapBox()?.flyTo(CameraOptions.Builder()
                    .center(
                        Point.fromLngLat(
                            java.lang.Double.longBitsToDouble(longitude),
                            java.lang.Double.longBitsToDouble(latitude)
                        )
                    )
                    .zoom(DEFAULT_MAPBOX_ZOOM)
                    .build())
            }
        }

        this.isWaypointSequencingEnabled = isWaypointSequencingEnabled
    }

    /**
     * Markers are removed before the map is destroyed and binding cleared, because clearMarkers
     * reaches the annotation manager through binding; once binding is null, later calls on this
     * view do nothing.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        clearMarkers()

        binding?.mapView?.onDestroy()
        binding = null
        super.onDestroy(owner)
    }

    /**
     * Forwards the stop to the MapView but keeps binding and the marker map in place, unlike
     * onDestroy.
     */
    override fun onStop(owner: LifecycleOwner) {
        binding?.mapView?.onStop()

        super.onStop(owner)
    }

    /**
     * Not a DefaultLifecycleObserver callback, so the host has to call it; once binding is null it
     * does nothing.
     */
    fun onLowMemory() {
        binding?.mapView?.onLowMemory()
    }

    /**
     * Update map camera bounds to default bounds, show all waypoints available in bounds and focused waypoint point
     */
    fun animateCameraByBounds(
        systemId: String,
        focusedWaypoint: Waypoint? = null,
        resetZoom: Boolean = false,
        onFinishAnimate: (() -> Unit)? = null
    ) {
        // Logged and skipped rather than thrown; onFinishAnimate is never invoked on this path.
        if (binding == null) {
            AppLogger.logger.warn("cannot animate map camera, Map not initiated yet")
            return
        }

        getMapBox()?.let { mapBox ->
            // apply custom camera position in case focussed marker was set
            var cameraForWaypoint: CameraOptions? = null
            // A focused waypoint with both coordinates yields a camera at its point; a missing
            // latitude or longitude returns from this let only, leaving cameraForWaypoint null so
            // the bounds fallback below is used.
            focusedWaypoint?.let { waypoint ->
                val longitude = waypoint.longitude?.toDouble() ?: return@let
                val latitude = waypoint.latitude?.toDouble() ?: return@let
                Point.fromLngLat(longitude, latitude)
                    .let {
                        // Kept for the final move; zoom is set only when resetZoom is true, and
                        // camera options without a zoom leave the current zoom unchanged.
                        cameraForWaypoint = CameraOptions.Builder()
                            .center(it)
                            .apply { if (resetZoom) zoom(DEFAULT_MAPBOX_ZOOM) }
                            .build()

                        // first fly to the focused point
                        val tempCamera = CameraOptions.Builder()
                            .center(it)
                            .build()

                        // This first flyTo carries no listener; the second flyTo below targets the
                        // same center right after it, and only that one calls onFinishAnimate when
                        // it ends.
                        mapBox.flyTo(
                            tempCamera,
                            MapAnimationOptions.Builder().duration(MAP_ANIMATION_DURATION).build()
                        )
                    }
            }

            var cameraTo = cameraForWaypoint

            // Reached only when there is no focused waypoint or it lacks a coordinate, so systemId
            // matters only in this case.
            if (cameraTo == null) {
                // fall back to the configured bounds of the system id
                val coordBound = CoordinateBounds(ConfigUtil.getSouthWestBoundBySystemId(systemId),
                    ConfigUtil.getNorthEastBoundBySystemId(systemId), false)

                // Fits the box built from the two corners ConfigUtil returns for systemId, inset
                // by defaultMapPadding, which is 50 dp on every side.
                cameraTo = mapBox.cameraForCoordinateBounds(
                    bounds = coordBound,
                    padding = defaultMapPadding
                )
            }

            cameraTo?.let {
                mapBox.flyTo(
                    it,
                    MapAnimationOptions.Builder().duration(MAP_ANIMATION_DURATION).animatorListener(
                        object : AnimatorListenerAdapter() {
                            // Runs when the final flyTo animation ends rather than when flyTo
                            // returns; per Animator's contract this end callback also runs if the
                            // animation is cancelled.
                            override fun onAnimationEnd(animation: Animator) {
                                onFinishAnimate?.invoke()
                            }
                        }
                    ).build()
                )
            }
        }
    }

    /**
     * Fit the camera around the focused point so that all given marker points are covered,
     * leaving bottom padding for the waypoint list
     */
    fun animateCameraCoveringAllWaypoints(
        waypointMarkersPoint: List<Point>,
        focusedPoint: Point,
        onFinishAnimate: (() -> Unit)? = null
    ) {
        // A single marker point gives a plain center-and-zoom camera; any other count builds a box
        // around the focused point. The list must not be empty, because maxOf throws
        // NoSuchElementException on an empty list. Nothing runs, and onFinishAnimate is never
        // called, when getMapBox returns null.
        getMapBox()?.let { mapBox ->
            val cameraOptions: CameraOptions = if (waypointMarkersPoint.size == 1) {
                CameraOptions.Builder()
                    .center(focusedPoint)
                    .zoom(DEFAULT_MAPBOX_ZOOM)
                    .build()
            } else {
                val resultLat = focusedPoint.latitude()
                val resultLon = focusedPoint.longitude()
                // Straight-line distance in meters from the focus to every marker point; a marker
                // at the focus itself contributes 0.
                val distancesInMeters = waypointMarkersPoint
                    .map { point ->
                        TurfMeasurement.distance(point, focusedPoint, "meters")
                    }

                // Despite its name, the value is in meters as TurfMeasurement returned it; for
                // example, markers 300 m and 1200 m from the focus give 1200.
                val maxDistanceInMiles = distancesInMeters.maxOf { it }

                // Offsetting the focus by the same distance at headings 225 and 45 gives two
                // opposite corners equally far from it, so the focus lies at the center of the
                // resulting box.
                val southLatLng = MapUtils.computeOffset(
                    resultLat,
                    resultLon,
                    maxDistanceInMiles,
                    225.0
                ) // Move south-west

                val northLatLng = MapUtils.computeOffset(
                    resultLat,
                    resultLon,
                    maxDistanceInMiles,
                    45.0
                ) // Move north-east

                // EdgeInsets takes top, left, bottom, right: 100 dp on three sides and the list's
                // measured height at the bottom, keeping the fitted area above the list; an
                // unmeasured list or a null binding gives 0.
                mapBox.cameraForCoordinateBounds(
                    CoordinateBounds(southLatLng, northLatLng, false),
                    EdgeInsets(
                        intDpToPx(100).toDouble(),
                        intDpToPx(100).toDouble(),
                        (binding?.rvWaypoints?.measuredHeight ?: 0).toDouble(),
                        intDpToPx(100).toDouble()
                    ),
                )
            }

            // Eases instead of flying here; onFinishAnimate runs from onAnimationEnd once the
            // camera move finishes.
            mapBox.easeTo(
                cameraOptions,
                MapAnimationOptions.Builder().duration(MAP_ANIMATION_DURATION)
                    .animatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            onFinishAnimate?.invoke()
                        }
                    }).build()
            )

        }
    }

    /**
     * Show notification card when some waypoint in list are closing soon
     */
    fun showClosingSoonBanner(closingSoonCount: Int) {
        // Counts of zero or below hide the banner; the count is passed both as the plural quantity
        // and as the format argument.
        if (closingSoonCount > 0) {
            binding?.layoutLocationsClosingSoon?.visibility = VISIBLE
            binding?.textViewLocationsClosingSoon?.text = resources.getQuantityString(
                R.plurals.locations_closing_soon, closingSoonCount, closingSoonCount
            )
        } else {
            binding?.layoutLocationsClosingSoon?.visibility = GONE
        }
    }

    /**
     * Show or hide the unscanned parcels notification; its scan action opens the van inbound scan
     */
    fun showUnscannedParcelLayout(isShowing: Boolean, numOfUnscannedParcels: Int, routeId: Long) {
        // The click listener is replaced on every showing call, so it always opens the scan screen
        // with the latest routeId; hiding leaves the last listener on the hidden view.
        if (isShowing) {
            binding?.layoutUnscannedParcelNotification?.visibility = VISIBLE
            binding?.textViewUnscannedCount?.text =
                String.format(context.getString(R.string.string_unscanned_message), numOfUnscannedParcels)

            binding?.textViewScanNow?.setOnClickListener {
                // The extras are keyed by plain strings, so these keys and the scan type value
                // must match what the scan activity reads.
                val intent = Intent(context, DeliveryScanActivity::class.java)
                intent.putExtra("routeId", routeId)
                intent.putExtra("scanType", "VAN_INBOUND_SCAN")
                context.startActivity(intent)
            }
        } else {
            binding?.layoutUnscannedParcelNotification?.visibility = GONE
        }
    }

    /**
     * Smoothly scrolls the waypoint list to the position; does nothing before attachMapView or
     * after onDestroy.
     */
    fun scrollToWaypoint(position: Int) {
        binding?.rvWaypoints?.smoothScrollToPosition(position)
    }

    /**
     * Show alert message when there are late or urgent waypoints
     * @param lateCount number of late waypoints
     * @param runningLateCount number of urgent waypoints
     */
    fun showWarningMessage(lateCount: Int, runningLateCount: Int) {
        // Negative counts count as none; both positive selects the combined message, otherwise the
        // message for whichever count is positive.
        if (lateCount > 0 || runningLateCount > 0) {
            binding?.lateAndUrgentWarning?.visibility = VISIBLE

            if (lateCount > 0 && runningLateCount > 0) {
                binding?.textViewLateAndUrgentWarning?.text = getString(R.string.you_have_late_and_urgent_waypoints)
            } else if (lateCount > 0) {
                binding?.textViewLateAndUrgentWarning?.text = getString(R.string.you_have_late_waypoint)
            } else if (runningLateCount > 0) {
                binding?.textViewLateAndUrgentWarning?.text = getString(R.string.you_have_urgent_waypoint)
            }
        } else {
            binding?.lateAndUrgentWarning?.visibility = GONE
        }
    }

    /**
     * Update every marker sequence on map with it's given sequence order
     */
    fun initiateMapMarkers(waypoints: List<WaypointWithStatus>, snapPosition: Int, layoutInflater: LayoutInflater) {

        // Logs and returns instead of touching a map that is not there.
        if (binding == null) {
            AppLogger.logger.warn("cannot update map markers, Map not initiated yet")
            return
        }

        // Clearing first removes every annotation and empties the record, so the stacked detection
        // in renderMarkers only sees markers drawn in this pass.
        clearMarkers()
        // Unfocused markers go first and the focused one last, so renderFocusedMarker can find and
        // replace any marker already sitting on the focused point.
        renderMarkers(waypoints, snapPosition, layoutInflater)
        renderFocusedMarker(waypoints, snapPosition, layoutInflater)
    }

    /**
     * Update two Markers. First: restore the previously focused marker to its unfocused drawable and sequence
     * Second: show the next marker as focused, with a drawable based on its status
     */
    fun updateMapMarkers(waypoints: List<WaypointWithStatus>, currentPosition: Int, nextPosition: Int, layoutInflater: LayoutInflater) {
        // Updated Previous Selected Marker
        waypoints.getOrNull(currentPosition)?.let { prevWaypointWithStatus ->
            val matchingWaypointWithStatus = waypoints.first { prevWaypointWithStatus.waypoint.point == it.waypoint.point }
            // first always finds a match, because the waypoint at currentPosition is itself in the
            // list; it returns the earliest waypoint with an equal point, whose data then labels
            // the restored marker and receives its clicks.
            val waypoint = matchingWaypointWithStatus.waypoint

            waypoint.run {
                // A waypoint without coordinates skips this half, just as an out-of-range
                // currentPosition does through getOrNull.
                if (latitude == null || longitude == null) {
                    return@let
                }
                //convert waypoint into longitude/latitude point
                val latLang = Point.fromLngLat(
                    longitude!!.toDouble(), latitude!!.toDouble()
                )
                // Only a point that already has a marker is redrawn, and the stacked flag from its
                // entry is kept, so a stacked marker stays stacked.
                mapOfLatLngAndMarkerView[latLang]?.let {
                    // remove old view and update with new one
                    binding?.mapView?.viewAnnotationManager?.removeViewAnnotation(it.first)

                    with(WaypointMarkerBinding.inflate(layoutInflater)) {
                        // Same z rule as renderMarkers, computed from currentPosition: with 5
                        // waypoints and currentPosition 1, z is 3 dp.
                        val index = (waypoints.lastIndex - currentPosition)
                        root.apply {
                            z = this@WaypointMapView.intDpToPx(index).toFloat()
                        }
                        // indexOf uses Waypoint equality and returns the first equal entry's
                        // position; for example, if entries 0 and 2 share a point and
                        // currentPosition is 2, the match is entry 0 and the label is 1 when
                        // sequencing is off.
                        val indexOfWaypoint = waypoints.map { it.waypoint }.indexOf(waypoint)

                        // With sequencing on, the label is seqNo plus one, and a null seqNo leaves
                        // it blank.
                        val newSequence = if (isWaypointSequencingEnabled) {
                            waypoint.seqNo?.plus(1)
                        } else {
                            (indexOfWaypoint) + 1
                        }

                        sequence.text = newSequence?.toString().orEmpty()

                        // The pin is chosen from the status at currentPosition rather than the
                        // matching waypoint's, and currentPosition decides between white and blue
                        // text for the pending-like statuses.
                        marker.setImageResource(
                            getMarkerResDrawable(prevWaypointWithStatus.status, sequence, currentPosition, it.second)
                        )

                        root.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                        )
                        root.setOnClickListener {
                            onMarkerClickListener?.invoke(waypoint)
                        }

                        getViewAnnotation()?.addViewAnnotation(root, viewAnnotationOptions {
                            geometry(latLang)
                            allowOverlap(true)
                            anchor(ViewAnnotationAnchor.CENTER)
                        })

                        // Overwrites the entry so that the next update or clear removes this new
                        // view.
                        mapOfLatLngAndMarkerView[latLang] = root to it.second
                    }
                }
            }
        }

        // Updated Next selected marker
        waypoints.getOrNull(nextPosition)?.let { focusedWaypointWithStatus ->
            val waypoint = focusedWaypointWithStatus.waypoint
            waypoint.run {
                if (latitude == null || longitude == null) {
                    return@let
                }
                //convert waypoint into longitude/latitude point
                val latLang = Point.fromLngLat(
                    longitude!!.toDouble(), latitude!!.toDouble()
                )

                // As in the first half, a point with no recorded marker is left untouched.
                mapOfLatLngAndMarkerView[latLang]?.let {
                    // remove old view and update with new one
                    getViewAnnotation()?.removeViewAnnotation(it.first)
                    with(WaypointMarkerFocusedBinding.inflate(layoutInflater)) {
                        // With sequencing off, nextPosition plus one is the label, even when an
                        // earlier waypoint shares the point.
                        val newSequence = if (isWaypointSequencingEnabled) {
                            waypoint.seqNo?.plus(1)
                        } else {
                            (nextPosition) + 1
                        }
                        sequenceText.text = newSequence?.toString().orEmpty()
                        root.apply {
                            // lastIndex + 1 puts the focused marker above every unfocused one,
                            // whose z is at most lastIndex dp.
                            z = this@WaypointMapView.intDpToPx(waypoints.lastIndex + 1).toFloat()
                        }

                        // getFocusedMarkerResDrawable also recolors and re-margins sequenceText
                        // before the drawable is set.
                        markerIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context, getFocusedMarkerResDrawable(
                                    focusedWaypointWithStatus.status, sequenceText, nextPosition, it.second
                                )
                            )
                        )
                        root.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                        )
                        root.setOnClickListener {
                            onMarkerClickListener?.invoke(waypoint)
                        }
                        getViewAnnotation()?.addViewAnnotation(root, viewAnnotationOptions {
                            geometry(latLang)
                            allowOverlap(true)
                            anchor(ViewAnnotationAnchor.CENTER)
                        })

                        mapOfLatLngAndMarkerView[latLang] = root to it.second
                    }
                }
            }
        }
    }

    /**
     * Null whenever binding is null, which turns every caller's safe call chain into a no-op.
     */
    private fun getViewAnnotation() = binding?.mapView?.viewAnnotationManager

    private fun getMapBox() = binding?.mapView?.getMapboxMap()

    /**
     * Removes each recorded view from the map, then empties the record, so the next render starts
     * with no stacked state.
     */
    private fun clearMarkers() {
        mapOfLatLngAndMarkerView.values.forEach {
            getViewAnnotation()?.removeViewAnnotation(it.first)
        }

        mapOfLatLngAndMarkerView.clear()
    }

    /**
     * Adds one unfocused marker for each waypoint with coordinates, skipping the focused index,
     * which renderFocusedMarker draws. When a second waypoint lands on a point that already has a
     * single marker, that marker is replaced by a stacked one. A third or later waypoint there is
     * skipped, because the entry is already stacked. Example with focus at 3: waypoints 0 and 1
     * share a point, so index 0 draws a single pin labelled 1, then index 1 replaces it with a
     * stacked pin labelled 1.
     */
    private fun renderMarkers(waypoints: List<WaypointWithStatus>, currentFocusedWaypointIndex: Int, layoutInflater: LayoutInflater) {
        waypoints.forEachIndexed { index, waypointWithStatus ->
            if (index == currentFocusedWaypointIndex) return@forEachIndexed

            val waypoint: Waypoint = waypointWithStatus.waypoint
            waypoint.run {
                if (latitude == null || longitude == null) {
                    return@forEachIndexed
                }

                //convert waypoint into longitude/latitude point
                val latLang = Point.fromLngLat(
                    longitude!!.toDouble(), latitude!!.toDouble()
                )

                var isStacked = false
                mapOfLatLngAndMarkerView[latLang]?.let {
                    if (it.second) {
                        // already have stacked marker view
                        return@forEachIndexed
                    } else {
                        // remove old view and update with new one
                        getViewAnnotation()?.removeViewAnnotation(it.first)
                        isStacked = true
                    }
                }

                with(WaypointMarkerBinding.inflate(layoutInflater)) {
                    // Earlier waypoints get a higher z: with 5 waypoints, index 0 sits at 4 dp and
                    // index 4 at 0 dp, so earlier pins draw on top.
                    val zIndex = (waypoints.lastIndex - index)
                    root.apply {
                        z = this@WaypointMapView.intDpToPx(zIndex).toFloat()
                    }

                    // A stacked marker takes the previous list entry's number: seqNo plus one of
                    // waypoints[index - 1] with sequencing on, or index itself, the previous
                    // position plus one, with it off. index - 1 is at least 0, since stacking
                    // needs an earlier entry recorded in this pass.
                    val sequence = if (isWaypointSequencingEnabled) {
                        if (isStacked)
                            waypoints[index - 1].waypoint.seqNo?.plus(1)
                       else
                            waypoint.seqNo?.plus(1)
                    } else {
                        if (isStacked)
                            "$index"
                        else
                            "${index + 1}"
                    }

                    this.sequence.text = sequence?.toString().orEmpty()

                    // index is passed where the parameter name suggests the focused index, so the
                    // white-text pending pin goes only to the waypoint at list position 0.
                    marker.setImageResource(
                        getMarkerResDrawable(waypointWithStatus.status, this.sequence, index, isStacked)
                    )

                    root.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                    )
                    // The click looks up the first waypoint whose point equals this one's, so a
                    // stacked marker reports the earliest waypoint at that point.
                    root.setOnClickListener {
                        onMarkerClickListener?.invoke(waypoints.first {
                            it.waypoint.point == waypoint.point
                        }.waypoint)
                    }

                    getViewAnnotation()?.addViewAnnotation(root, viewAnnotationOptions {
                        geometry(latLang)
                        allowOverlap(true)
                        anchor(ViewAnnotationAnchor.CENTER)
                    })

                    mapOfLatLngAndMarkerView[latLang] = root to isStacked
                }
            }
        }
    }

    /**
     * Draws the focused waypoint's marker last. If any marker already exists at its point, that
     * marker is removed and the focused one uses its stacked form, even when the old marker was
     * single. Its label is its own number, seqNo plus one or its index plus one. Nothing is drawn
     * when the index is out of range or the waypoint lacks coordinates.
     */
    private fun renderFocusedMarker(waypoints: List<WaypointWithStatus>, currentFocusedWaypointIndex: Int, layoutInflater: LayoutInflater) {

        waypoints.getOrNull(currentFocusedWaypointIndex)?.let { focusedWaypointWithStatus ->
            focusedWaypointWithStatus.waypoint.run {
                if (latitude == null || longitude == null) {
                    return@let
                }
                //convert waypoint into longitude/latitude point
                val latLang = Point.fromLngLat(
                    longitude!!.toDouble(), latitude!!.toDouble()
                )

                var isStacked = false
                mapOfLatLngAndMarkerView[latLang]?.let {
                    // remove old view and update with new one
                    getViewAnnotation()?.removeViewAnnotation(it.first)
                    isStacked = true
                }

                with(WaypointMarkerFocusedBinding.inflate(layoutInflater)) {
                    val newSequence = if (isWaypointSequencingEnabled) {
                        seqNo?.plus(1)
                    } else {
                        currentFocusedWaypointIndex + 1
                    }

                    sequenceText.text = newSequence?.toString().orEmpty()
                    root.apply {
                        // z is lastIndex dp, equal to an unfocused pin at index 0 and one below
                        // the lastIndex + 1 that updateMapMarkers uses for focus.
                        z = this@WaypointMapView.intDpToPx(waypoints.lastIndex).toFloat()
                    }

                    markerIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            focusedWaypointWithStatus.let {
                                getFocusedMarkerResDrawable(
                                    it.status,
                                    sequenceText,
                                    currentFocusedWaypointIndex,
                                    isStacked
                                )
                            }
                        )
                    )
                    root.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                    )
                    root.setOnClickListener {
                        // this@run is the focused Waypoint itself, not the first waypoint found at
                        // its point.
                        onMarkerClickListener?.invoke(this@run)
                    }
                    getViewAnnotation()?.addViewAnnotation(root, viewAnnotationOptions {
                        geometry(latLang)
                        allowOverlap(true)
                        anchor(ViewAnnotationAnchor.CENTER)
                        // Only the focused annotation is added as selected; the unfocused pins are
                        // added without this option.
                        selected(true)
                    })

                    mapOfLatLngAndMarkerView[latLang] = root to isStacked
                }
            }
        }
    }

    /**
     * Sets the label margin for the stacked state, then picks the stacked or single pin set; the
     * helpers also recolor the label for pending-like statuses, so getting the id changes the
     * TextView as a side effect.
     */
    private fun getMarkerResDrawable(status: WaypointStatus, tvSequence: TextView, currentFocusedWaypointIndex: Int, isStacked: Boolean = false): Int {
        updateTextViewMargin(tvSequence, isStacked)
        return if (isStacked) {
            getStackedMarkerResDrawable(status, tvSequence, currentFocusedWaypointIndex)
        } else {
            getSingleMarkerResDrawable(status, tvSequence, currentFocusedWaypointIndex)
        }
    }

    /**
     * PENDING, SYNCING, OFFLINE and SYNC_ERROR share one rule: position 0 gets the pending pin
     * with white text and any other position gets the syncing pin with blue text. FAILED, DONE and
     * PARTIAL_DONE leave the label color unchanged, and any other status falls to the cancelled
     * pin.
     */
    private fun getSingleMarkerResDrawable(status: WaypointStatus, tvSequence: TextView, currentFocusedWaypointIndex: Int): Int {
        return when (status) {
            WaypointStatus.STATUS_FAILED -> R.drawable.ic_wp_pin_failed
            WaypointStatus.STATUS_DONE -> R.drawable.ic_wp_pin_success
            WaypointStatus.STATUS_PARTIAL_DONE -> R.drawable.ic_wp_pin_partial
            WaypointStatus.STATUS_PENDING -> {
                if (currentFocusedWaypointIndex == 0) {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
                    R.drawable.ic_wp_pin_pending
                } else {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    R.drawable.ic_wp_pin_syncing
                }
            }
            WaypointStatus.STATUS_SYNCING -> {
                if (currentFocusedWaypointIndex == 0) {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
                    R.drawable.ic_wp_pin_pending
                } else {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    R.drawable.ic_wp_pin_syncing
                }
            }
            WaypointStatus.STATUS_OFFLINE -> {
                if (currentFocusedWaypointIndex == 0) {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
                    R.drawable.ic_wp_pin_pending
                } else {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    R.drawable.ic_wp_pin_syncing
                }
            }
            WaypointStatus.STATUS_SYNC_ERROR -> {
                if (currentFocusedWaypointIndex == 0) {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
                    R.drawable.ic_wp_pin_pending
                } else {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    R.drawable.ic_wp_pin_syncing
                }
            }
            else -> R.drawable.ic_wp_pin_cancelled
        }
    }

    /**
     * Same status and position rules as the single set, mapped to the stacked pins.
     */
    private fun getStackedMarkerResDrawable(status: WaypointStatus, tvSequence: TextView, currentFocusedWaypointIndex: Int): Int {
        return when (status) {
            WaypointStatus.STATUS_FAILED -> R.drawable.ic_wp_pin_failed_stacked
            WaypointStatus.STATUS_DONE -> R.drawable.ic_wp_pin_success_stacked
            WaypointStatus.STATUS_PARTIAL_DONE -> R.drawable.ic_wp_pin_partial_stacked
            WaypointStatus.STATUS_PENDING -> {
                if (currentFocusedWaypointIndex == 0) {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
                    R.drawable.ic_wp_pin_pending_stacked
                } else {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    R.drawable.ic_wp_pin_syncing_stacked
                }
            }
            WaypointStatus.STATUS_SYNCING -> {
                if (currentFocusedWaypointIndex == 0) {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
                    R.drawable.ic_wp_pin_pending_stacked
                } else {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    R.drawable.ic_wp_pin_syncing_stacked
                }
            }
            WaypointStatus.STATUS_OFFLINE -> {
                if (currentFocusedWaypointIndex == 0) {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
                    R.drawable.ic_wp_pin_pending_stacked
                } else {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    R.drawable.ic_wp_pin_syncing_stacked
                }
            }
            WaypointStatus.STATUS_SYNC_ERROR -> {
                if (currentFocusedWaypointIndex == 0) {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
                    R.drawable.ic_wp_pin_pending_stacked
                } else {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    R.drawable.ic_wp_pin_syncing_stacked
                }
            }
            else -> R.drawable.ic_wp_pin_cancelled_stacked
        }
    }

    /**
     * Focused counterpart of getMarkerResDrawable: the same margin step, then a choice between the
     * activated single and activated stacked sets.
     */
    private fun getFocusedMarkerResDrawable(status: WaypointStatus, tvSequence: TextView, currentFocusedWaypointIndex: Int, isStacked: Boolean = false): Int {
        updateTextViewMargin(tvSequence, isStacked)
        return if (isStacked) {
            getFocusedStackedMarkerDrawable(status, tvSequence, currentFocusedWaypointIndex)
        } else {
            getFocusedSingleMarkerDrawable(status, tvSequence, currentFocusedWaypointIndex)
        }
    }

    /**
     * Activated pins with the same grouping; callers pass the focused index here, so only a focus
     * at position 0 gives white text and the pending pin.
     */
    private fun getFocusedSingleMarkerDrawable(status: WaypointStatus, tvSequence: TextView, currentFocusedWaypointIndex: Int): Int {
        return when (status) {
            WaypointStatus.STATUS_FAILED -> R.drawable.ic_wp_pin_failed_activated
            WaypointStatus.STATUS_DONE -> R.drawable.ic_wp_pin_success_activated
            WaypointStatus.STATUS_PARTIAL_DONE -> R.drawable.ic_wp_pin_partial_activated
            WaypointStatus.STATUS_PENDING -> {
                if (currentFocusedWaypointIndex == 0) {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
                    R.drawable.ic_wp_pin_pending_activated
                } else {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    R.drawable.ic_wp_pin_syncing_activated
                }
            }
            WaypointStatus.STATUS_SYNCING -> {
                if (currentFocusedWaypointIndex == 0) {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
                    R.drawable.ic_wp_pin_pending_activated
                } else {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    R.drawable.ic_wp_pin_syncing_activated
                }
            }
            WaypointStatus.STATUS_OFFLINE -> {
                if (currentFocusedWaypointIndex == 0) {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
                    R.drawable.ic_wp_pin_pending_activated
                } else {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    R.drawable.ic_wp_pin_syncing_activated
                }
            }
            WaypointStatus.STATUS_SYNC_ERROR -> {
                if (currentFocusedWaypointIndex == 0) {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
                    R.drawable.ic_wp_pin_pending_activated
                } else {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    R.drawable.ic_wp_pin_syncing_activated
                }
            }
            else -> R.drawable.ic_wp_pin_cancelled_activated
        }
    }

    /**
     * Activated stacked pins, with the same status and position rules as the other three pickers.
     */
    private fun getFocusedStackedMarkerDrawable(status: WaypointStatus, tvSequence: TextView, currentFocusedWaypointIndex: Int): Int {
        return when (status) {
            WaypointStatus.STATUS_FAILED -> R.drawable.ic_wp_pin_failed_activated_stacked
            WaypointStatus.STATUS_DONE -> R.drawable.ic_wp_pin_success_activated_stacked
            WaypointStatus.STATUS_PARTIAL_DONE -> R.drawable.ic_wp_pin_partial_activated_stacked
            WaypointStatus.STATUS_PENDING -> {
                if (currentFocusedWaypointIndex == 0) {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
                    R.drawable.ic_wp_pin_pending_activated_stacked
                } else {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    R.drawable.ic_wp_pin_syncing_activated_stacked
                }
            }
            WaypointStatus.STATUS_SYNCING -> {
                if (currentFocusedWaypointIndex == 0) {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
                    R.drawable.ic_wp_pin_pending_activated_stacked
                } else {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    R.drawable.ic_wp_pin_syncing_activated_stacked
                }
            }
            WaypointStatus.STATUS_OFFLINE -> {
                if (currentFocusedWaypointIndex == 0) {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
                    R.drawable.ic_wp_pin_pending_activated_stacked
                } else {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    R.drawable.ic_wp_pin_syncing_activated_stacked
                }
            }
            WaypointStatus.STATUS_SYNC_ERROR -> {
                if (currentFocusedWaypointIndex == 0) {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
                    R.drawable.ic_wp_pin_pending_activated_stacked
                } else {
                    tvSequence.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    R.drawable.ic_wp_pin_syncing_activated_stacked
                }
            }
            else -> R.drawable.ic_wp_pin_cancelled_activated_stacked
        }
    }

    /**
     * The cast requires the label to have margin-capable layout params, or it throws
     * ClassCastException. Stacked pins move the label 1.5 dp in from the end and single pins reset
     * it to 0; reassigning layoutParams makes the view apply the new margin.
     */
    private fun updateTextViewMargin(textView: TextView, isStacked: Boolean) {
        val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
        if (isStacked) {
            layoutParams.marginEnd = textView.floatDpToPx(1.5f)
        } else {
            layoutParams.marginEnd = textView.intDpToPx(0)
        }
        textView.layoutParams = layoutParams

    }

}
