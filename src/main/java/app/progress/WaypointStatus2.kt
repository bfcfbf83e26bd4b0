package app.progress

/**
 * The waypoint groups that the sequence progress bar and its legend show; NONE is the total.
 */
enum class WaypointStatus2 {
    SUCCESS,
    PENDING,
    PARTIAL,
    FAILED,
    NONE,
}
