/*
 * Orders waypoints by closing time; elements must be Waypoint instances or the casts throw
 * ClassCastException.
 */
package weldadex.swiftninja.core.mvvm.utils

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

class ClosingTimeComparator<T>(private val weight: Int) : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        // Key: operatingHoursEnd via dateStringToHHMM, else timeWindowEnd times weight, else 0;
        // weight 2 turns '6 PM' into 3600.
        val hhmm1: Int? = (o1 as Waypoint).operatingHoursEnd?.let {
            WaypointListUtilRoom.dateStringToHHMM(it)
        } ?: o1.timeWindowEnd?.let {
            WaypointListUtilRoom.dateStringToHHMM(it).times(weight)
        } ?: 0

        val hhmm2 = (o2 as Waypoint).operatingHoursEnd?.let {
            WaypointListUtilRoom.dateStringToHHMM(it)
        } ?: o2.timeWindowEnd?.let {
            WaypointListUtilRoom.dateStringToHHMM(it).times(weight)
        } ?: 0

        return compareValues(hhmm1, hhmm2)
    }
}
