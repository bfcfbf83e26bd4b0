/*
 * Sealed set of filter criteria over waypoints; each case carries the values it matches, a set for
 * five cases and a single keyword or priority level for the other two.
 */
package weldadex.swiftninja.mvvm.utils

import weldadex.swiftninja.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.utils.WaypointJob
import weldadex.swiftninja.core.mvvm.utils.WaypointTag

sealed class Filter {
    data class ByStatus(val statuses: Set<WaypointStatus>) : Filter()
    data class ByTag(val tags: Set<WaypointTag>) : Filter()
    /**
     * Holds one keyword string, not a set like most cases.
     */
    data class ByKeyword(val keyword: String) : Filter()
    data class ByPriorityLevel(val priorityLevel: Int) : Filter()
    data class ByTimeSlot(val timeSlots: Set<String>) : Filter()
    data class ByJobTag(val jobTags: Set<String>) : Filter()
    data class ByJob(val jobs: Set<WaypointJob>) : Filter()
}
