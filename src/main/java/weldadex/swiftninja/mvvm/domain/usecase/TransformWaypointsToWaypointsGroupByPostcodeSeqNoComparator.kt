package weldadex.swiftninja.mvvm.domain.usecase

import java.util.Comparator

import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus

class TransformWaypointsToWaypointsGroupByPostcodeSeqNoComparator : Comparator<WaypointWithStatus> {
    /**
     * Compares two Waypoint objects by their sequence attributes
     * to provide a simple and quick statement to determine which is greater
     *
     * @param o1 left hand side WaypointWithStatus
     * @param o2 right hand side WaypointWithStatus
     * @return -1, 0, or 1 each respectively indicating that o1 is smaller,
     * equal, or bigger than o2
     */
    override fun compare(o1: WaypointWithStatus, o2: WaypointWithStatus): Int {
        // compareValues puts a null seqNo before any number. Waypoints with equal seqNo compare as
        // 0, so the sort decides their order.
        return compareValues(o1.waypoint.seqNo, o2.waypoint.seqNo)
    }
}
