/*
 * Holds the immutable screen state of the onboarding waypoint view. The view model replaces it
 * through copy on each change, and initState gives the empty starting state.
 */
package weldadex.swiftninja.mvvm.ui.tutorial

import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.enums.FragmentId
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus

data class WaypointMapOnboardingViewState(
    val route: Route?,
    val waypointsWithStatus: List<WaypointWithStatus>,
    val filterAndSortedWaypoints: List<WaypointWithStatus>,
    val mapOfFragmentIdAndWaypoints: Map<FragmentId, List<WaypointWithStatus>>,
    val isMapFullScreen: Boolean,
    val searchKeyword: String,
    val sortBy: Sorts?,
    val systemId: String
) {
    companion object {
        /**
         * sortBy starts null, so no sort branch applies until a resume sets sequence sorting.
         */
        fun initState(systemId: String = "") = WaypointMapOnboardingViewState(
            route = null,
            waypointsWithStatus = listOf(),
            filterAndSortedWaypoints = listOf(),
            mapOfFragmentIdAndWaypoints = mapOf(),
            isMapFullScreen = false,
            searchKeyword = "",
            sortBy = null,
            systemId = systemId
        )
    }
}
