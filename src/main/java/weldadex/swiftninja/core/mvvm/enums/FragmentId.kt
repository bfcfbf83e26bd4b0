/*
 * Identifies five waypoint list views: pending, completed, failed, partial and all.
 */
package weldadex.swiftninja.core.mvvm.enums

enum class FragmentId {
    PENDING_WAYPOINTS,
    COMPLETED_WAYPOINTS,
    FAILED_WAYPOINTS,
    PARTIAL_WAYPOINTS,
    ALL_WAYPOINTS
}
