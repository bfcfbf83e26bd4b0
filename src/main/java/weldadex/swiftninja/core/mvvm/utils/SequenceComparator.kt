/*
 * Orders waypoints by sequenceId ascending; compareValues places waypoints with a null sequenceId
 * before all others.
 */
package weldadex.swiftninja.core.mvvm.utils

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

class SequenceComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val seqId1 = (o1 as Waypoint).sequenceId
        val seqId2 = (o2 as Waypoint).sequenceId
        return compareValues(seqId1, seqId2)
    }
}
