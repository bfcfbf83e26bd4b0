/*
 * Orders waypoints by time window, mainly by its end and then by its length; waypoints missing
 * either bound get key 0 and come first.
 */
package weldadex.swiftninja.core.mvvm.utils

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

class TimeslotComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        var hhmm1 = 0
        var hhmm2 = 0

        val windowStart1 = (o1 as Waypoint).timeWindowStart
        val windowEnd1 = o1.timeWindowEnd

        if (windowStart1 != null && windowEnd1 != null) {
            val hhmmStart = WaypointListUtilRoom.dateStringToHHMM(windowStart1)
            val hhmmEnd = WaypointListUtilRoom.dateStringToHHMM(windowEnd1)
            // Key is length plus end times 2400: '0900' to '1200' gives 300 + 2,880,000 =
            // 2,880,300, so the end dominates and shorter windows win ties.
            hhmm1 = (hhmmEnd - hhmmStart) + (hhmmEnd * 1200 * 2)
        }

        val windowStart2 = (o2 as Waypoint).timeWindowStart
        val windowEnd2 = o2.timeWindowEnd

        if (windowStart2 != null && windowEnd2 != null) {
            val hhmmStart = WaypointListUtilRoom.dateStringToHHMM(windowStart2)
            val hhmmEnd = WaypointListUtilRoom.dateStringToHHMM(windowEnd2)
            hhmm2 = (hhmmEnd - hhmmStart) + (hhmmEnd * 1200 * 2)
        }

        return compareValues(hhmm1, hhmm2)
    }
}
