/*
 * Declares the edit-sequence use case contract, with Result-returning suspend calls beside calls
 * that return nothing, and a set of List<Waypoint> filter extensions. Each filter takes the first
 * Filter of its own subtype and returns the receiver unchanged when that filter is absent or has
 * no values. Multi-value filters (job tags, jobs, tags) keep a waypoint if it matches any selected
 * value. So chaining filters of different types narrows the list, while several values within one
 * type widen it.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.bus.RxBus
import kotlin.Result
import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.models.response.SequenceSuggestionResponse
import weldadex.swiftninja.core.mvvm.utils.Filter
import weldadex.swiftninja.core.mvvm.enums.WaypointFilterMode
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.mvvm.utils.WaypointJob
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom

/**
 * Use cases for Edit Sequence V2, with both Result-based and bus-based APIs.
 */
interface EditSequenceV2UseCase {

    val bus: RxBus

    suspend fun getWaypointsResult(routeId: Long): Result<Pair<List<Waypoint>, RouteWaypointsSequence>>

    /**
     * Updates the waypoint sequence.
     */
    suspend fun updateWaypointSequenceResult(
        waypoints: List<Waypoint>,
        waypointSequence: List<Long>,
        routeId: Long
    ): Result<Boolean>

    fun getWaypoints(routeId: Long)

    fun updateWaypointSequence(waypoints: List<Waypoint>, waypointSequence: List<Long>, routeId: Long)

    fun setPendingRouteSync(shouldSync: Boolean)

    fun sortAndFilterWaypoints(forSequenced: Boolean, waypoints: List<Waypoint>, sortBy: Sorts, filters: List<Filter>)

    fun dispose()

    fun saveHalfSequencedWaypoints(routeWaypointsSequence: RouteWaypointsSequence)

    /**
     * Fetches a suggested sequence for the given postcodes.
     */
    suspend fun getSuggestionSequence(postcodes: List<String>): Result<SequenceSuggestionResponse>
}

/**
 * Adds the receiver's waypoints to target; when target is a set, duplicates are dropped.
 */
private fun List<Waypoint>.appendTo(
    target: MutableCollection<Waypoint>
) {
    target.addAll(this)
}

fun List<Waypoint>.filterByJobTags(
    filters: List<Filter>
): List<Waypoint> {
    // Only the first ByJobTag filter counts; any later ones are ignored.
    val byJobTagsFilters = filters.filterIsInstance<Filter.ByJobTag>().firstOrNull()
    return if (!byJobTagsFilters?.jobTags.isNullOrEmpty()) {
        // The insertion-ordered set drops waypoints matched more than once, and the output is
        // grouped by tag: tags [A, B] over w1 (tag B) and w2 (tag A) yield [w2, w1].
        val updatedFilteredList = mutableSetOf<Waypoint>()

        // Each tag is compared only with the waypoint's first job tag, as returned by
        // getFirstJobTag.
        byJobTagsFilters?.jobTags?.forEach { jobTag ->
            val filtered = filter { waypoints ->
                jobTag == WaypointListUtilRoom.getFirstJobTag(waypoints)
            }
            filtered.appendTo(updatedFilteredList)
        }
        updatedFilteredList.toList()
    } else this
}




fun List<Waypoint>.filterByKeyword(
    filters: List<Filter>
): List<Waypoint> {
    // Only the first keyword filter that is not blank is applied
    val keyword = filters
        .filterIsInstance<Filter.ByKeyword>()
        .firstOrNull { it.keyword.isNotBlank() }?.keyword

    return if (keyword != null) {
        // A mutable copy of the receiver is passed, so the helper never receives this list itself.
        WaypointListUtilRoom.filterWaypointsByKeyword(
            searchString = keyword,
            waypoints = toMutableList(),
            filterMode = WaypointFilterMode.ALL
        )
    } else {
        this
    }
}

fun List<Waypoint>.filterByPriorityLevel(
    filters: List<Filter>
): List<Waypoint> {
    val priorityLevel =
        filters.filterIsInstance<Filter.ByPriorityLevel>().firstOrNull()?.priorityLevel

    return if (priorityLevel != null) {
        // Uses exact equality; no range or ordering of priority levels is applied.
        filter { waypoint ->
            waypoint.waypointPriorityLevel == priorityLevel
        }
    } else {
        this
    }
}

fun List<Waypoint>.filterByTimeslot(
    filters: List<Filter>
): List<Waypoint> {
    // Only the first ByTimeSlot filter is used; a waypoint passes if any one of its slots matches.
    val timeSlots = filters.filterIsInstance<Filter.ByTimeSlot>().firstOrNull()?.timeSlots

    return if (!timeSlots.isNullOrEmpty()) {
        filter { waypoint ->
            timeSlots.any { timeslot ->
                val startTime = waypoint.timeWindowStart?.let {
                    WaypointListUtilRoom.dateStringTo12HFormat(
                        it
                    )
                }
                val endTime = waypoint.timeWindowEnd?.let {
                    WaypointListUtilRoom.dateStringTo12HFormat(
                        it
                    )
                }
                // Time slots are labelled as "<start> - <end>" in 12-hour format
                timeslot == "$startTime - $endTime"
            }
        }
    } else {
        this
    }
}



fun List<Waypoint>.filterWaypointByJobs(
    filters: List<Filter>
): List<Waypoint> {
    val jobsFilters = filters.filterIsInstance<Filter.ByJob>().firstOrNull()
    return if (!jobsFilters?.jobs.isNullOrEmpty()) {
        // Uses the same union-by-set approach as filterByJobTags, so the result order follows the
        // order of jobs in the filter.
        val updatedFilteredList = mutableSetOf<Waypoint>()
        jobsFilters?.jobs?.forEach { job ->
            val filtered = filter { item ->
                when (job) {
                    WaypointJob.PICKUP -> {
                        WaypointListUtilRoom.hasPickupJob(item)
                    }
                    // Delivery counts are summed across all jobs: jobs with 0 and 2 deliveries
                    // give 2, so the waypoint matches.
                    WaypointJob.DELIVERY -> item.jobs.sumOf { it.deliveryCount }.toInt() > 0
                    WaypointJob.RPU -> {
                        // Matches when any job passes the return-pickup check, given the
                        // waypoint's pudo flag.
                        item.jobs.any { JobUtil.isJobHasNonPudoReturnPickup(it,item.isPudo()) }
                    }
                    WaypointJob.RTS -> {
                        // Matches when at least one parcel in any job has its rts flag set.
                        item.jobs.any{
                            it.parcels.any {
                                parcel ->
                                parcel.rts
                            }
                        }
                    }
                }
            }
            filtered.appendTo(updatedFilteredList)
        }
        updatedFilteredList.toList()
    } else this
}

fun List<Waypoint>.filterWaypointByTags(
    filters: List<Filter>
): List<Waypoint> {
    val tagFilters = filters.filterIsInstance<Filter.ByTag>().firstOrNull()

    return if (!tagFilters?.tags.isNullOrEmpty()) {
        val updatedFilteredList = mutableSetOf<Waypoint>()
        tagFilters?.tags?.forEach { tag ->
            val filtered = filter { item ->
                when (tag) {
                    "COD" -> {
                        // COD matches if any parcel across all jobs reports hasCodOrCop.
                        item.jobs.flatMap { it.parcels }.any { parcel -> parcel.hasCodOrCop() }
                    }
                    "RPU" -> {
                        item.jobs.any {
                            JobUtil.isJobHasNonPudoReturnPickup(
                                it,
                                item.isPudo()
                            )
                        }
                    }
                    "ID_CHECK" -> {
                        WaypointListUtilRoom.requiresAgeVerification(item.jobs)
                    }
                    "DOORSTEP" -> {
                        WaypointListUtilRoom.isPreATL(item.jobs)
                    }
                    else -> {
                        // Any tag other than the four fixed strings is checked against the
                        // waypoint with hasTagOrder.
                        WaypointListUtilRoom.hasTagOrder(item, tag)
                    }
                }
            }
            filtered.appendTo(updatedFilteredList)
        }
        // As with the other multi-value filters, a waypoint that matches several tags appears only
        // once.
        updatedFilteredList.toList()
    } else this
}
