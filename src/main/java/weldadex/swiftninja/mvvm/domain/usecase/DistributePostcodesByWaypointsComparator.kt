package weldadex.swiftninja.mvvm.domain.usecase

import java.util.Comparator

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

/**
 * Compares two [Waypoint] objects by their sequence attributes
 * to sort lists of Waypoints in ascending order.
 */
internal class DistributePostcodesByWaypointsComparator : Comparator<Waypoint> {
    override fun compare(o1: Waypoint, o2: Waypoint): Int {
        // A null seqNo sorts first. Waypoints with equal seqNo keep the order the sort gives them.
        return compareValues(o1.seqNo, o2.seqNo)
    }
}
