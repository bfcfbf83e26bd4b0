/*
 * Turns map UI events collected from a flow into camera animations on a Mapbox map view: a points
 * event frames every point, a driver-location event centers on one point, and any other event
 * leaves the camera alone.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.flyTo
import kotlinx.coroutines.flow.FlowCollector
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent

/**
 * Moves the map camera in response to UI events.
 */
internal class MapEventCollector(private val mapView: MapView) :
    FlowCollector<RouteWaypointsPostalcodeEvent.UIEvent> {
    /**
     * Called once for each collected value, so each matching event starts a new camera animation
     * on the same map view.
     */
    override suspend fun emit(value: RouteWaypointsPostalcodeEvent.UIEvent) {
        when (value) {
            is RouteWaypointsPostalcodeEvent.UIEvent.ShowAllPointsOnMap -> {
                mapView.mapboxMap.apply {
                    // cameraForCoordinates computes a camera that fits all the given points inside
                    // a padding of 200 on every side, and flyTo animates from the current camera
                    // to it.
                    flyTo(
                        cameraForCoordinates(
                            value.points,
                            EdgeInsets(200.0, 200.0, 200.0, 200.0),
                        ),
                    )
                }
            }

            is RouteWaypointsPostalcodeEvent.UIEvent.ToCurrentDriverLocation -> {
                mapView.mapboxMap.apply {
                    // Only the center is set, so the fly keeps the current zoom, bearing and pitch
                    // and just pans to the driver's point.
                    flyTo(
                        CameraOptions
                            .Builder()
                            .center(value.point)
                            .build()
                    )
                }
            }

            else -> {}
        }
    }
}
