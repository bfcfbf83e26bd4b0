/*
 * Comparator that puts waypoint cards tagged PRIOR ahead of all other cards.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import app.progress.JobTag2 as JobTag
import kotlin.comparisons.compareValues
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointCardUiState

class SortPriorCompareBy:Comparator<WaypointCardUiState> {
    override fun compare(o1: WaypointCardUiState, o2: WaypointCardUiState): Int {
        // Maps a card with PRIOR to 0 and any other card, including one with null jobTags, to 1,
        // so PRIOR cards sort first.
        return compareValues(if (o1.jobTags?.contains(JobTag.PRIOR) == true) 0 else 1,
            if (o2.jobTags?.contains(JobTag.PRIOR) == true) 0 else 1)
    }
}
