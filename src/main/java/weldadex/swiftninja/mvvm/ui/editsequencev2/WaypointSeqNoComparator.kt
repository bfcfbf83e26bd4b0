/*
 * Orders waypoints by ascending seqNo using compareValues, which ranks null before any value.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

class WaypointSeqNoComparator : Comparator<Waypoint> {
    override fun compare(o1: Waypoint, o2: Waypoint): Int {
        return compareValues(o1.seqNo, o2.seqNo)
    }
}
