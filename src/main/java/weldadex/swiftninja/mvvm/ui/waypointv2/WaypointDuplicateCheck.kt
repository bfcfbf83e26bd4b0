/*
 * Reports whether a waypoint id counts as duplicated by passing it, with the view model's waypoint
 * repository, to WaypointListUtil.
 */
package weldadex.swiftninja.mvvm.ui.waypointv2

import kotlinx.coroutines.CoroutineScope
import weldadex.swiftninja.mvvm.utils.WaypointListUtil

/* ktlint-disable filename */
internal suspend fun CoroutineScope.isWaypointDuplicated(
    waypointId: Long,
    model: WaypointV2ViewModel
): Boolean {
    return WaypointListUtil.isDuplicatedWaypoint(waypointId, model.waypointRepository)
}
