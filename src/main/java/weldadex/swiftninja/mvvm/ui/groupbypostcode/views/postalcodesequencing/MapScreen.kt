/*
 * Hosts a Mapbox MapView inside Compose and draws one circle annotation for each postcode card
 * that has a location. The view and its circle manager are remembered, so they survive
 * recomposition. Each AndroidView update clears every circle and redraws them all from the current
 * state. UI events are collected through MapScreenEmitter for as long as the view stays composed,
 * and the map style starts loading only after that collection has subscribed. Tapping a circle
 * sends the data stored on it back as a PostcodePointClick action.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.AppTheme
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.OnCircleAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.createCircleAnnotationManager
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState

/**
 * The postcodes on the map in map view, one circle each, selected, sequenced and unsequenced ones
 * in their own colours: a circle's tap sequences or selects its postcode. Once the map is loaded it
 * is recentred on every postcode, and MapScreenEmitter moves the camera.
 */
@Composable
internal fun MapScreen(
    uiState: PostalCodeSequencingActivityUiState,
    uiEvent: SharedFlow<PostcodeSequencingEvent.UIEvent>,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?,
    modifier: Modifier
) {
    val context = LocalContext.current
    // The zoom is read from uiState only when the view is first created; later zoomLevel changes
    // are not applied here.
    val mapView = remember { MapView(context).apply { mapboxMap.setCamera(CameraOptions.Builder().zoom(uiState.zoomLevel).build()) } }
    // Keyed on mapView, so the manager and its click listener are created once per map; the
    // listener keeps the onUserAction from that first composition.
    val circles = remember(mapView) {
        mapView.annotations.createCircleAnnotationManager().apply {
            addClickListener(OnCircleAnnotationClickListener {
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.PostcodePointClick(it.getData()))
                // Returning true marks the tap as handled by this listener.
                true
            })
        }
    }
    LaunchedEffect(mapView) {
        uiEvent
            .onSubscription {
                // Starting the style load in onSubscription means the collector is already
                // listening when the load callback runs. The callback reads shouldRecenterMap from
                // the uiState captured when the effect started.
                mapView.mapboxMap.loadStyleUri("mapbox://styles/mapbox/streets-v11") {
                    if (uiState.shouldRecenterMap) onUserAction?.invoke(PostcodeSequencingEvent.UserAction.RecenterMap)
                }
            }
            .collect(MapScreenEmitter(mapView, onUserAction))
    }
    val colors = AppTheme.colors
    AndroidView({ mapView }, modifier.fillMaxSize()) {
        // Without deleteAll, every update would add a second set of circles on top of the old
        // ones.
        circles.deleteAll()
        uiState.getPostcodesExcludeCompletedDuplicate().forEach { card ->
            card.location?.let { location ->
                circles.create(
                    CircleAnnotationOptions()
                        .withPoint(Point.fromLngLat(location.longitude, location.latitude))
                        .withCircleRadius(uiState.circleRadiusForMapView)
                        .withCircleColor(
                            when {
                                // Selection takes precedence over sequencing, so a selected
                                // sequenced postcode is drawn in borderPressed, not accent; only
                                // unselected postcodes without a seqNumber use hintTextColor.
                                card.selected -> colors.borderPressed
                                card.seqNumber != null -> colors.accent
                                else -> colors.hintTextColor
                            }.toArgb()
                        )
                        .apply { card.uniqueId?.let(::withData) }
                )
            }
        }
    }
}
