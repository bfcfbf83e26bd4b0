/*
 * Waypoint states, each carrying a private integer code from 1 to 11 with 7 unassigned, so a code
 * does not equal the constant's ordinal.
 */
package weldadex.swiftninja.mvvm.enums

enum class WaypointStatus(private val representation: Int) {
    STATUS_PENDING(1),
    STATUS_FAILED(2),
    STATUS_DONE(3),
    STATUS_PARTIAL_DONE(4),
    STATUS_SCAN_NEEDED(5),
    LOCKED_JOB(6),
    STATUS_CANCELLED(8),
    STATUS_SYNCING(9),
    STATUS_SYNC_ERROR(10),
    STATUS_OFFLINE(11)
}
