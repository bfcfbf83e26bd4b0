/*
 * Groups route progress flags; every flag defaults to false, so a default instance describes an
 * unstarted, unsequenced route with no van inbounded.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

data class RouteStatusesUiState(
    val isRouteStarted: Boolean = false,
    val isRouteSequenced: Boolean = false,
    val isAllVanInbounded: Boolean = false,
    val isAnyVanInbounded: Boolean = false,
    val isRouteLocallySequenced: Boolean = false,
    val isWaypointNeedSequencing: Boolean = false,
    val waypointPartiallySequenced: Boolean = false,
    val isDriverStillSequencingRoute: Boolean = false
)
