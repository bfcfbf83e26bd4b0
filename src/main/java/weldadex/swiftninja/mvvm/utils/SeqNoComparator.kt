/*
 * Orders waypoints ascending by seqNo through compareValues, which puts null before any value.
 */
package weldadex.swiftninja.mvvm.utils

import weldadex.swiftninja.mvvm.domain.model.Waypoint

internal class SeqNoComparator<T>() : Comparator<Waypoint> {

    override fun compare(o1: Waypoint, o2: Waypoint): Int {
        return compareValues(o1.seqNo, o2.seqNo)
    }

}
