/*
 * Stores a per-waypoint override time window for a route and renders it as an hour range, with
 * getTimeslot formatting both ends through formatTime.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import io.objectbox.annotation.Entity
import java.util.Calendar

@Entity
data class WaypointTimeslot(
    var id: Long = 0,
    var routeId: Long = 0,
    var waypointId: Long = 0,
    var overrideTimeSlotFrom: Int = 0,
    var overrideTimeSlotTo: Int = 0
) {
    fun getTimeslot(): String {
        return formatTime(overrideTimeSlotFrom) + " - " + formatTime(overrideTimeSlotTo)
    }

    /**
     * Reads the value as epoch milliseconds in the default time zone; HOUR runs 0 to 11, so hour 0
     * with AM_PM 1 prints "12 PM".
     */
    private fun formatTime(timeInMillis: Int): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis.toLong()
        val hour = calendar.get(Calendar.HOUR)
        val ampm = if (calendar.get(Calendar.AM_PM) == 1) "PM" else "AM"
        return (if (hour == 0) 12 else hour).toString() + " " + ampm
    }
}
