/*
 * Orders waypoints by one key built from the time window: both bounds pass through
 * dateStringToHHMM and combine as end minus start plus 2400 times end, or 0 when either bound is
 * missing; keys are compared ascending.
 */
package weldadex.swiftninja.mvvm.utils

import weldadex.swiftninja.mvvm.domain.model.Waypoint

internal class TimeslotComparator<T> : Comparator<Waypoint> {

    override fun compare(o1: Waypoint, o2: Waypoint): Int {
        val o1TimeWindowStart = o1.timeWindowStart
        val o1TimeWindowEnd = o1.timeWindowEnd
        // Ordered by window end first, then by window length
        val o1Var = if (o1TimeWindowStart != null && o1TimeWindowEnd != null) {
            val o1StartTime =
                WaypointListUtilRoom.dateStringToHHMM(
                    o1TimeWindowStart)
            val o1EndTime = WaypointListUtilRoom.dateStringToHHMM(o1TimeWindowEnd)
            // Example: start 900, end 1100 gives 200 + 2640000 = 2640200; start 1000, end 1100
            // gives 2640100, so the narrower window sorts first.
            o1EndTime - o1StartTime + 2400 * o1EndTime
        } else {
            0
        }

        val o2TimeWindowStart = o2.timeWindowStart
        val o2TimeWindowEnd = o2.timeWindowEnd
        val o2Var = if (o2TimeWindowStart != null && o2TimeWindowEnd != null) {
            val o2StartTime =
                WaypointListUtilRoom.dateStringToHHMM(
                    o2TimeWindowStart)
            val o2EndTime = WaypointListUtilRoom.dateStringToHHMM(o2TimeWindowEnd)
            o2EndTime - o2StartTime + 2400 * o2EndTime
        } else {
            0
        }

        return o1Var.compareTo(o2Var)
    }

}
