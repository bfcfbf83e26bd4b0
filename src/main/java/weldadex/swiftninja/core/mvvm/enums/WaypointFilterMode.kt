package weldadex.swiftninja.core.mvvm.enums

/**
 * Waypoint filter modes
 */
enum class WaypointFilterMode {
    /** All waypoints */
    ALL,
    /** Prior waypoints */
    PRIOR
}
