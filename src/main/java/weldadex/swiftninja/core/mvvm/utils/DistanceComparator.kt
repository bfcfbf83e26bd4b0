/*
 * Orders waypoints by straight-line distance in meters from the driver's location, nearest first.
 */
package weldadex.swiftninja.core.mvvm.utils

import android.location.Location
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

class DistanceComparator<T>(private val driverLoc: Location) : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val distance1 = (o1 as Waypoint).location?.distanceTo(driverLoc)
        val distance2 = (o2 as Waypoint).location?.distanceTo(driverLoc)
        // A waypoint without location yields null, which compareValues ranks first.
        return compareValues(distance1, distance2)
    }
}
