/*
 * Describes one filter criterion per subclass, each carrying its own values; being sealed, an
 * exhaustive when over Filter must handle all seven kinds.
 */
package weldadex.swiftninja.core.mvvm.utils

import weldadex.swiftninja.core.mvvm.enums.WaypointStatus

sealed class Filter {
    data class ByStatus(val statuses: Set<WaypointStatus>) : Filter()
    data class ByTag(val tags: Set<String>) : Filter()
    data class ByKeyword(val keyword: String) : Filter()
    data class ByPriorityLevel(val priorityLevel: Int) : Filter()
    data class ByTimeSlot(val timeSlots: Set<String>) : Filter()
    data class ByJobTag(val jobTags: Set<String>) : Filter()
    data class ByJob(val jobs: Set<WaypointJob>) : Filter()

}
