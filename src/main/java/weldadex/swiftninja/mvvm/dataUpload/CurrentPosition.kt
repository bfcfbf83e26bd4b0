package weldadex.swiftninja.mvvm.dataUpload

/**
 * The waypoint whose POD the driver is submitting on screen. The blocking upload leaves that
 * waypoint's POD alone while it is marked SYNCING; no waypoint is marked until a screen sets it.
 */
object CurrentPosition {
    @Volatile
    var waypointId: Long? = null

    fun isCurrentPosition(waypointId: Long): Boolean = this.waypointId == waypointId
}
