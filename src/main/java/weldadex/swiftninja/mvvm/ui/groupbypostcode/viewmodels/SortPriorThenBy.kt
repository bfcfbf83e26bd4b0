/*
 * Wraps another comparator and breaks its ties by the total entry count across mapTIDByJobType, so
 * cards with more entries come first.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import kotlin.comparisons.compareValues
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointCardUiState

class SortPriorThenBy(private val thisThenBy: Comparator<WaypointCardUiState>): Comparator<WaypointCardUiState> {
    override fun compare(o1: WaypointCardUiState, o2: WaypointCardUiState): Int {
        val comp = thisThenBy.compare(o1,o2)
        return if (comp == 0 ) {
            // Negating the counts reverses the order: a card with 5 entries gives -5 and sorts
            // before one with 2 entries, which gives -2.
            return compareValues(-o1.mapTIDByJobType.values.flatten().size,-o2.mapTIDByJobType.values.flatten().size)
        } else {
            comp
        }
    }
}
