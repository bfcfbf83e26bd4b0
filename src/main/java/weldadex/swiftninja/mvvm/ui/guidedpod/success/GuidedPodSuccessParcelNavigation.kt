package weldadex.swiftninja.mvvm.ui.guidedpod.success

import kotlinx.coroutines.delay
import weldadex.swiftninja.views.activities.BaseActivity

// Once the POD is submitted, waits briefly and then opens the waypoint list of the route
private suspend fun BaseActivity.navigateAfterPodSubmitted(viewState: GuidedPodSuccessParcelViewState) {
    // Navigation happens only once the POD is submitted; otherwise nothing runs.
    if (viewState.isPodSubmitted) {
        delay(700)
        // With no waypoint, the list opens with route id 0.
        navigateToWaypointList(viewState.waypoint?.routeId ?: 0L)
    }
}
