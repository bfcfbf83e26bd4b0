/*
 * Pairs a reschedule date string with a timeslot id.
 */
package weldadex.swiftninja.core.mvvm.domain.model

data class RescheduleInfo(
    val rescheduleDate: String,
    val timeslotId: Int
)
