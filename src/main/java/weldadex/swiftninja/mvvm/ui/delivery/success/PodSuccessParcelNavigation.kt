package weldadex.swiftninja.mvvm.ui.delivery.success

import kotlinx.coroutines.delay
import weldadex.swiftninja.views.activities.BaseActivity

// Once the POD is submitted, waits briefly and then opens the waypoint list of the route.
suspend fun navigateAfterPodSubmitted(viewState: PodSuccessParcelViewState, activity: BaseActivity) {
    if (viewState.isPodSubmitted) {
        delay(700)
        // Without a waypoint, route id 0 is passed instead of skipping navigation.
        activity.navigateToWaypointList(viewState.waypoint?.routeId ?: 0L)
    }
}
