/*
 * Pairs each waypoint status with a private integer code readable only inside this enum.
 */
package weldadex.swiftninja.core.mvvm.enums

/** Waypoint status with its numeric representation */
enum class WaypointStatus(private val representation: Int) {
    STATUS_PENDING(1),
    STATUS_FAILED(2),
    STATUS_DONE(3),
    STATUS_PARTIAL_DONE(4),
    STATUS_SCAN_NEEDED(5),
    LOCKED_JOB(6),
    /**
     * No status uses code 7.
     */
    STATUS_CANCELLED(8),
    STATUS_SYNCING(9),
    STATUS_SYNC_ERROR(10),
    STATUS_OFFLINE(11),
}
