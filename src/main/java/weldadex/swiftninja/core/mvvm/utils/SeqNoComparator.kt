/*
 * Orders waypoints by seqNo ascending; compareValues places waypoints with a null seqNo first.
 */
package weldadex.swiftninja.core.mvvm.utils

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

class SeqNoComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val seqNo1 = (o1 as Waypoint).seqNo
        val seqNo2 = (o2 as Waypoint).seqNo
        return compareValues(seqNo1, seqNo2)
    }
}
