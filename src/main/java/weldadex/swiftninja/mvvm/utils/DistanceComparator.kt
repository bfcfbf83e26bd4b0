/*
 * Orders waypoints by location distanceTo(driverLoc), nearest first; a missing location gives a
 * null distance instead of a number.
 */
package weldadex.swiftninja.mvvm.utils

import android.location.Location

import weldadex.swiftninja.mvvm.domain.model.Waypoint

internal class DistanceComparator<T>(private val driverLoc: Location) : Comparator<Waypoint> {

    override fun compare(o1: Waypoint, o2: Waypoint): Int {
        val o1D = o1.location?.distanceTo(driverLoc)
        val o2D = o2.location?.distanceTo(driverLoc)

        // Waypoints without a location sort first
        return compareValues(o1D, o2D)
    }

}
