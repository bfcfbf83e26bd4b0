package weldadex.swiftninja.mvvm.ui.pickup.pudo

import kotlinx.coroutines.delay

// Returns to the waypoint list shortly after the POP has been submitted
internal suspend fun PudoPopNavigation(
    viewState: PudoPopViewState,
    activity: PudoPopActivity
) {
    if (viewState.isPopSubmitted) {
        // Waits 700 ms before navigating. Cancelling the coroutine skips the navigation.
        delay(700L)
        // A missing waypoint falls back to route id 0.
        activity.navigateToWaypointList(viewState.waypoint?.routeId ?: 0L)
    }
}
