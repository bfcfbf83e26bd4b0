/*
 * Suspend-callable check that asks WaypointListUtil whether the given waypoint id is duplicated,
 * using the view model's waypoint repository.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import weldadex.swiftninja.mvvm.utils.WaypointListUtil

class WaypointDuplicateCheck(val waypointId: Long, private val viewModel: RouteWaypointsPostalcodeViewModel) {
    suspend operator fun invoke(): Boolean {
        return WaypointListUtil.isDuplicatedWaypoint(
            waypointId, viewModel.waypointRepository
        )
    }
}
