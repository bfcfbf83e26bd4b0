package weldadex.swiftninja.mvvm.domain.usecase

import java.util.Comparator

import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus

class TransformWaypointsToWaypointsGroupByPostcodePostalCodeComparator : Comparator<WaypointWithStatus> {
    /**
     * Compares two Waypoint objects by their postalCode attributes
     * using compareValues
     *
     * @param o1 left hand side WaypointWithStatus
     * @param o2 right hand side WaypointWithStatus
     * @return a negative number, zero, or a positive number respectively indicating
     * that o1 is smaller, equal, or bigger than o2
     */
    override fun compare(o1: WaypointWithStatus, o2: WaypointWithStatus): Int {
        // A null postalCode sorts before any non-null one. Equal codes return 0, so matching
        // postcodes end up next to each other.
        return compareValues(o1.waypoint.postalCode, o2.waypoint.postalCode)
    }
}
