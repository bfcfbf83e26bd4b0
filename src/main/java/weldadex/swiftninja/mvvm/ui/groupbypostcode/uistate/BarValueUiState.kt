/*
 * Carries one progress bar value: a WaypointStatus2 type, its progress, and how many waypoints it
 * counts.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

import app.progress.WaypointStatus2

data class BarValueUiState(
    val type: WaypointStatus2,
    val progress:Float,
    val numOfWaypoints: Int
)
