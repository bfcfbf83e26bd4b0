/*
 * Moves the map camera in response to UI events. A show-all-points event frames every given point
 * with padding and flies there twice. Only the second flight carries a listener, which reports the
 * final zoom back as a user action. Every other event is ignored.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing

import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import kotlinx.coroutines.flow.FlowCollector
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent

internal class MapScreenEmitter(
    private val mapView: MapView,
    private val onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?
) : FlowCollector<PostcodeSequencingEvent.UIEvent> {
    override suspend fun emit(value: PostcodeSequencingEvent.UIEvent) {
        when (value) {
            is PostcodeSequencingEvent.UIEvent.ShowAllPointsOnMap -> {
                val mapboxMap = mapView.mapboxMap
                // The padding is 200 on the top, left and right, and 340 (140 plus 200) on the
                // bottom, which leaves extra space below the framed points.
                val zoomLevelFirstStep = mapboxMap.cameraForCoordinates(
                    value.points,
                    EdgeInsets(
                        200.0,
                        200.0,
                        140 + 200.0,
                        200.0
                    )
                )
                mapboxMap.flyTo(
                    zoomLevelFirstStep
                )
                // Computes the camera again from the same points and padding after the first flyTo
                // has started. It then flies there with the zoom-reporting listener attached.
                val zoomLevelSecondStep = mapboxMap.cameraForCoordinates(
                    value.points,
                    EdgeInsets(
                        200.0,
                        200.0,
                        140 + 200.0,
                        200.0,
                    )
                )

                mapboxMap.flyTo(
                    zoomLevelSecondStep,
                    MapAnimationOptions
                        .Builder()
                        .animatorListener(
                            MapScreenAnimatorListener(onUserAction, mapView)
                        ).build()
                )
            }
            else -> Unit
        }
    }
}
