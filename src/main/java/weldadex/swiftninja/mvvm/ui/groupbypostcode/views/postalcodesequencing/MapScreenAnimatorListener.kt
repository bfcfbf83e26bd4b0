/*
 * Reports, when a map camera animation ends, the zoom the camera actually reached as a
 * default-zoom user action; the start, cancel and repeat callbacks do nothing.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing

import android.animation.Animator
import com.mapbox.maps.MapView
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent

class MapScreenAnimatorListener(
    private val onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?,
    private val mapView: MapView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        // Reads the live camera zoom at the end rather than the animation's target, and sends
        // nothing when no handler was given.
        onUserAction?.invoke(
            PostcodeSequencingEvent.UserAction.SetDefaultZoomLevelMapView(
                mapView.mapboxMap.cameraState.zoom
            )
        )
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
