/*
 * Orders waypoints by ascending seqNo, using compareValues on the two values.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import weldadex.swiftninja.mvvm.domain.model.Waypoint

internal class SeqNoComparator : Comparator<Waypoint> {
    override fun compare(a: Waypoint, b: Waypoint) = compareValues(a.seqNo, b.seqNo)
}
