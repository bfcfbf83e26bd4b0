/*
 * Defines the edit-sequence use case contract and the list filters its implementation chains
 * together. The implementation does not return results from these methods; it posts them as events
 * on the exposed bus. Each filter takes the first matching Filter from the list. It returns the
 * input untouched when that filter is absent or empty, so filters can be chained in any
 * combination. Tag-style filters keep the union across their tags, while chaining different
 * filters narrows the list.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.mvvm.utils.Filter
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.mvvm.enums.WaypointFilterMode
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus
import weldadex.swiftninja.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.mvvm.utils.WaypointTag
import kotlinx.coroutines.runBlocking

interface EditSequenceUseCase {
    /**
     * The implementation reports every outcome by posting events here, so callers listen on this
     * bus rather than reading return values.
     */
    val bus: RxBus

    fun getWaypoints(routeId: Long)
    fun saveHalfSequencedWaypoints(
        routeWaypointsSequence: RouteWaypointsSequence,
    )
    fun sortAndFilterWaypoints(
        forSequenced: Boolean,
        waypoints: List<Waypoint>,
        sortBy: Sorts,
        filters: List<Filter>,
    )
    fun updateWaypointSequence(
        waypoints: List<Waypoint>,
        waypointSequence: List<Long>,
        routeId: Long,
    )
    fun setPendingRouteSync(pendingRouteSync: Boolean)
    fun dispose()
}

/**
 * Keeps waypoints whose first job tag equals any selected tag. Matches are collected tag by tag
 * into an insertion-ordered set, so each waypoint appears once and the result is grouped in tag
 * order. For example, tags [A, B] with w1 tagged B and w2 tagged A yield [w2, w1].
 */
internal fun List<Waypoint>.filterByJobTags(filters: List<Filter>): List<Waypoint> {
    // Get the ByJobTag filter and if it's null or empty, return unfiltered waypoints
    val jobTagFilter = filters.find { it is Filter.ByJobTag } as? Filter.ByJobTag ?: return this
    if (jobTagFilter.jobTags.isEmpty()) return this

    val unique = LinkedHashSet<Waypoint>()
    jobTagFilter.jobTags.forEach { tag ->
        filter { WaypointListUtilRoom.getFirstJobTag(it) == tag }.appendTo(unique)
    }
    return unique.toList()
}

/**
 * The find skips blank keyword filters, so the first ByKeyword with visible text is used. Matching
 * is delegated with a mutable copy in ALL mode.
 */
internal fun List<Waypoint>.filterByKeyword(filters: List<Filter>): List<Waypoint> {
    val keyword =
        filters.find { it is Filter.ByKeyword && it.keyword.isNotBlank() }
            ?.let { it as? Filter.ByKeyword }?.keyword
            ?: return this

    return WaypointListUtilRoom.filterWaypointsByKeyword(
        keyword,
        toMutableList(),
        WaypointFilterMode.ALL,
    )
}

/**
 * A ByPriorityLevel filter whose priorityLevel is null counts as absent. Otherwise only waypoints
 * with exactly that level are kept.
 */
internal fun List<Waypoint>.filterByPriorityLevel(filters: List<Filter>): List<Waypoint> {
    val level = filters.find { it is Filter.ByPriorityLevel }
        ?.let { (it as? Filter.ByPriorityLevel)?.priorityLevel }
        ?: return this

    return filter { waypoint ->
        waypoint.waypointPriorityLevel == level
    }
}

internal fun List<Waypoint>.filterByTimeslot(filters: List<Filter>): List<Waypoint> {
    val slots =
        filters.find { it is Filter.ByTimeSlot }
            ?.let { filter ->
                val filterBy = (filter as Filter.ByTimeSlot).timeSlots
                // Because let is inline, this return leaves filterByTimeslot itself and yields the
                // unfiltered list, not just the lambda's value.
                if (filterBy.isEmpty()) return this
                return@let filterBy
            } ?: return this

    // Each waypoint's window is rebuilt as "start - end" in 12-hour text and compared as a string
    // with each selected slot, so slot labels must use the same format. A missing bound is
    // rendered as null in that text.
    return filter { waypoint ->
        slots.any { slot ->
            val startTime = waypoint.timeWindowStart?.let {
                WaypointListUtilRoom.dateStringTo12HFormat(it)
            }
            val endTime = waypoint.timeWindowEnd?.let {
                WaypointListUtilRoom.dateStringTo12HFormat(it)
            }
            "$startTime - $endTime" == slot
        }
    }
}

/**
 * Uses WaypointWithStatus items and the core Filter type, not the mvvm Filter used above. It keeps
 * items whose status, computed against the locked job ids, is among the selected statuses.
 */
private fun List<WaypointWithStatus>.filterWaypointByStatus(
    lockedDeliveryJobRepository: LockedDeliveryJobRepository,
    filters: List<weldadex.swiftninja.core.mvvm.utils.Filter>
): List<WaypointWithStatus> {
    val lockedIds =
        try {
            // The suspend lookup runs by blocking the calling thread. Any exception falls back to
            // an empty set, so no job counts as locked. The lookup happens before the status
            // filter is checked, even when none is set.
            runBlocking { lockedDeliveryJobRepository.getLockedJobIdSet() }
        } catch (e: Exception) {
            emptySet()
        }

    // Get the ByStatus filter and if it's null or empty, return unfiltered waypoints
    val statusFilter = filters.filterIsInstance<weldadex.swiftninja.core.mvvm.utils.Filter.ByStatus>().firstOrNull() ?: return this
    if (statusFilter.statuses.isEmpty()) return this

    return filter {
        statusFilter.statuses.contains(
            weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom.getWaypointStatus(
                it.waypoint,
                lockedIds
            )
        )
    }
}

/**
 * Keeps waypoints that match any selected tag, deduplicated and grouped in tag order the same way
 * as filterByJobTags. Tags without a branch match nothing.
 */
internal fun List<Waypoint>.filterWaypointByTags(filters: List<Filter>): List<Waypoint> {
    // Get the ByTag filter and if it's null or empty, return unfiltered waypoints
    val tagFilter = filters.find { it is Filter.ByTag } as? Filter.ByTag ?: return this
    if (tagFilter.tags.isEmpty()) return this

    val unique = LinkedHashSet<Waypoint>()
    tagFilter.tags.forEach { tag ->
        filter { waypoint ->
            when (tag) {
                WaypointTag.PRIOR -> WaypointListUtilRoom.hasPriorTagOrder(waypoint)
                WaypointTag.COD -> {
                    // A waypoint counts as cash on delivery when any parcel of any of its jobs has
                    // a cash delivery or cash pickup above zero; null amounts count as zero.
                    val modelHasCashDelivery = waypoint.jobs
                        .flatMap { it.parcels }
                        .any { ((it.cashDelivery?.toDouble() ?: 0.0) > 0.0) || (it.cashPickup?.toDouble() ?: 0.0) > 0.0 }
                    return@filter modelHasCashDelivery
                }
                WaypointTag.ID_CHECK -> {
                    return@filter WaypointListUtilRoom.requiresAgeVerification(waypoint.jobs)
                }
                WaypointTag.RPU -> {
                    return@filter with(WaypointListUtilRoom) { waypoint.hasRpu() }
                }
                WaypointTag.DOORSTEP -> {
                    return@filter WaypointListUtilRoom.isPreATL(waypoint.jobs)
                }
                else -> false
            }
        }.appendTo(unique)
    }
    return unique.toList()
}

/**
 * Add all waypoints of this list to the receiver collection
 */
private fun List<Waypoint>.appendTo(receiver: MutableCollection<Waypoint>) {
    receiver.addAll(this)
}
