/*
 * Orders waypoints ascending by one end-time number: dateStringToHHMM of the operating hours end,
 * else of the time window end multiplied by weight, else zero, computed the same way for both
 * sides before comparing.
 */
package weldadex.swiftninja.mvvm.utils

import weldadex.swiftninja.mvvm.domain.model.Waypoint

internal class ClosingTimeComparator<T>(private val weight: Int) : Comparator<Waypoint> {

    override fun compare(o1: Waypoint, o2: Waypoint): Int {
        val o1OperatingHoursEnd = o1.operatingHoursEnd
        val o1TimeWindowEnd = o1.timeWindowEnd
        // Operating hours are used as is; a time window end alone is scaled by the weight
        val o1EndTime = if (o1OperatingHoursEnd != null) {
            WaypointListUtilRoom.dateStringToHHMM(o1OperatingHoursEnd)
        } else if (o1TimeWindowEnd != null) {
            var result = WaypointListUtilRoom.dateStringToHHMM(o1TimeWindowEnd)
            // Example: with weight 2, a window end converting to 1000 becomes 2000 and sorts after
            // an operating-hours end converting to 1500.
            result *= weight
            result
        } else {
            // No end time at all gives 0, which sorts ahead of any positive value.
            0
        }

        val o2OperatingHoursEnd = o2.operatingHoursEnd
        val o2TimeWindowEnd = o2.timeWindowEnd
        val o2EndTime = if (o2OperatingHoursEnd != null) {
            WaypointListUtilRoom.dateStringToHHMM(o2OperatingHoursEnd)
        } else if (o2TimeWindowEnd != null) {
            var result = WaypointListUtilRoom.dateStringToHHMM(o2TimeWindowEnd)
            result *= weight
            result
        } else {
            0
        }

        return o1EndTime.compareTo(o2EndTime)
    }

}
