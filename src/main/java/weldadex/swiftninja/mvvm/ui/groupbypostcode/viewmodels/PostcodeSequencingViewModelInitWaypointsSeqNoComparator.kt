/*
 * Orders waypoints by ascending seqNo, comparing the two values with compareValues.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

class PostcodeSequencingViewModelInitWaypointsSeqNoComparator : Comparator<Waypoint> {
    override fun compare(a: Waypoint, b: Waypoint): Int {
        return compareValues(a.seqNo, b.seqNo)
    }
}
