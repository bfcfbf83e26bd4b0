/*
 * Holds one immutable snapshot of the edit-sequence screen and derives everything the screen shows
 * from it. The full waypoints list is the only source of waypoint objects. The id lists (sequenced
 * order, filtered subset, selections, highlights) are resolved against it by id, so an id with no
 * matching waypoint is left out of every derived list. Row builders turn ids into
 * SequencedWaypoint or unsequenced rows, predicates decide what may be edited, and
 * getCtaButtonState combines selections, visibility flags and sequencing completeness into one
 * button state. Filter lists are also packed into a Bundle for the filter dialog, and initState
 * gives the empty starting snapshot.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import android.os.Bundle
import weldadex.swiftninja.core.api.model.response.OrderTagToShow
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.utils.Filter
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import weldadex.swiftninja.mvvm.utils.WaypointListUtil

/**
 * A waypoint's sequence position is its index in sequencedWaypointsIds; the other id lists are
 * subsets or selections keyed by the same waypoint ids. The shown methods only read these
 * ArrayLists and never change them.
 */
data class EditSequenceV2ViewState(
    val waypoints: List<Waypoint>?,
    val filteredAndSortedUnsequenced: List<Waypoint>?,

    val selectedUnsequencedWaypointsId: ArrayList<Long>,

    //sequenced waypoints id in sorted order
    val sequencedWaypointsIds: ArrayList<Long>?,

    /**
     * Filtered subset of [sequencedWaypointsIds].
     */
    val filteredSequencedWaypoints: ArrayList<Long>?,

    val selectedSequencedWaypoints: ArrayList<Long>,

    // Highlighted during manual sequencing
    val highlightedSequencedWaypoints: ArrayList<Long>,

    val selectedFilteredSequencedWaypoints: ArrayList<Long>,

    // Kept to support undo
    val tempSequencedWaypointsForUndo: ArrayList<Long>,

    val dragAndDropWaypoint: Long?,

    // Filter applied on unsequenced waypoint
    val filters: ArrayList<Filter>?,
    val sequencedFilters: ArrayList<Filter>?,

    val sortBy: Sorts?,
    val searchKeywordUnsequenced: String,
    val searchKeywordSequenced: String,

    val routeId: Long?,
    val prevCtaState: CtaState?,

    val routeSequencedAt: String?,
    val isRouteStarted: Boolean,

    val isSequencedSearchViewVisible: Boolean,
    val isUnSequencedSearchViewVisible: Boolean,
    val isFilterViewVisible: Boolean,

    val lastWaypointSequenced: Long?,
    // This is to track, in which mode the waypoint was added
    val addWaypointSource: Int?,
    val shouldShowShipperName: Boolean,
    val isRequireScanForRPU: Boolean,
    val shouldShowSearchByKeyword: Boolean,

    val suggestedSequencePostcodes: List<String>?,
    /**
     * List of not sequenced postcodes by [suggestedSequencePostcodes].
     */
    val notSequencedPostcodes: List<String>?,

    val systemId: String = "",
    val orderTagsToShow: List<OrderTagToShow>?
) {
    /**
     * Walks sequencedWaypointsIds in order and looks each id up in waypoints. The index is taken
     * before the lookup, so an id with no waypoint is skipped but still uses its position: ids [5,
     * 9, 7] with 9 missing give rows with sequence 0 and 2. Returns empty when either list is
     * null.
     */
    fun getSequencedWaypoints(): List<SequencedWaypoint> =
        sequencedWaypointsIds
            ?.mapIndexedNotNull { index, waypointId ->
                waypoints?.find { it.id == waypointId }?.let { sequencedWaypoint ->
                    SequencedWaypoint(
                        waypoint = sequencedWaypoint,
                        sequence = index,
                        selected = selectedSequencedWaypoints.contains(waypointId),
                        dragAndDrop = waypointId == dragAndDropWaypoint,
                        searchSequenced = false,
                        highlighted = highlightedSequencedWaypoints.contains(waypointId)
                    )
                }
            }
            .orEmpty()

    /**
     * Follows the same walk as getSequencedWaypoints but keeps only waypoints whose unlockedAt is
     * null. The sequence stays the index in the full order, so ids [10, 20, 30], where 20 has
     * unlockedAt set, give 10 at 0 and 30 at 2.
     */
    fun getLockedSequencedWaypoints(): List<SequencedWaypoint> =
        sequencedWaypointsIds
            ?.mapIndexedNotNull { index, waypointId ->
                waypoints?.find { it.id == waypointId && it.unlockedAt == null }?.let { sequencedWaypoint ->
                    SequencedWaypoint(
                        waypoint = sequencedWaypoint,
                        sequence = index,
                        selected = selectedSequencedWaypoints.contains(waypointId),
                        dragAndDrop = waypointId == dragAndDropWaypoint,
                        searchSequenced = false,
                        highlighted = highlightedSequencedWaypoints.contains(waypointId)
                    )
                }
            }
            .orEmpty()

    /**
     * Rows come from the filtered subset, but each sequence is looked up in the full sequenced
     * order; the rows are then sorted by it so they appear in route order. Selection reads
     * selectedFilteredSequencedWaypoints, drag-and-drop is always off and searchSequenced is
     * always on.
     */
    fun getFilteredLockedSequencedWaypoints(): List<SequencedWaypoint> {
        return filteredSequencedWaypoints
            ?.mapNotNull { waypointId ->
                waypoints?.find {
                    it.id == waypointId && it.unlockedAt == null
                }?.let { sequencedWaypoint ->
                    SequencedWaypoint(
                        waypoint = sequencedWaypoint,
                        sequence = sequencedWaypointsIds?.indexOf(waypointId) ?: -1,
                        selected = selectedFilteredSequencedWaypoints.contains(
                            waypointId
                        ),
                        dragAndDrop = false,
                        searchSequenced = true,
                        highlighted = highlightedSequencedWaypoints.contains(
                            waypointId
                        )
                    )
                }
            }
            .orEmpty()
            .sortedBy {
                it.sequence
            }
    }

    /**
     * When any waypoint has unlockedAt set, adding at the first position is enabled only if some
     * sequenced row has unlockedAt null or no seqNo. Otherwise no waypoint has unlockedAt set, so
     * the all check is true whenever waypoints is non-null and false only when it is null.
     */
    fun enableAddAtFirst(): Boolean {
        // find first waypoint with unlockedAt set
        val lockedWp = waypoints?.find {
            it.unlockedAt != null
        }

        // if exist
        if (lockedWp != null) {
            val lockedWpInSequence = getSequencedWaypoints();
            // enabled when a sequenced waypoint has no unlockedAt or no sequence number
            return lockedWpInSequence.any {
                it.waypoint.unlockedAt == null || it.waypoint.seqNo == null
            }
        }

        return waypoints?.all {
            it.unlockedAt == null
        } ?: false
    }

    /**
     * Works like getFilteredLockedSequencedWaypoints without the unlockedAt check: filtered ids,
     * positions taken from the full order (-1 if absent), sorted ascending.
     */
    fun getFilteredSequencedWaypoints(): List<SequencedWaypoint> {
        return filteredSequencedWaypoints
            ?.mapNotNull { waypointId ->
                waypoints?.find { it.id == waypointId }?.let { sequencedWaypoint ->
                    SequencedWaypoint(
                        waypoint = sequencedWaypoint,
                        sequence = sequencedWaypointsIds?.indexOf(waypointId) ?: -1,
                        selected = selectedFilteredSequencedWaypoints.contains(
                            waypointId
                        ),
                        dragAndDrop = false,
                        searchSequenced = true,
                        highlighted = highlightedSequencedWaypoints.contains(
                            waypointId
                        )
                    )
                }
            }
            .orEmpty()
            .sortedBy {
                it.sequence
            }
    }

    /**
     * True when every waypoint id appears in sequencedWaypointsIds, and false when either list is
     * null. With an empty waypoints list and a non-null id list it is true, which is the case in
     * initState.
     */
    val isAllWaypointSequenced: Boolean
        get() {
            val allWaypointsIds = waypoints?.map { it.id } ?: return false
            return sequencedWaypointsIds?.containsAll(allWaypointsIds) ?: false
        }

    /**
     * True if at least one waypoint carries a seqNo; false for null or empty waypoints.
     */
    fun hasExistingSequence() =
        waypoints?.any {
            // it means this waypoint has been sequenced
            it.seqNo != null
        } ?: false

    /**
     * Editing is always allowed before the route starts. After it starts, it is allowed only for a
     * null waypoint, a waypoint without seqNo, or one whose unlockedAt is null. A null waypoint
     * passes because waypoint?.seqNo == null evaluates to true.
     */
    fun isEditWaypointAllowed(waypoint: Waypoint?): Boolean = !isRouteStarted || waypoint?.seqNo == null || waypoint.unlockedAt == null

    /**
     * Once the route has started, waypoints that have already been done cannot be changed by
     * the dispatcher.
     *
     */
    fun isSequenceChangeAllowed(waypoint: Waypoint?): Boolean {
        // Uses the same three-way condition as isEditWaypointAllowed.
        return !isRouteStarted || waypoint?.seqNo == null || waypoint.unlockedAt == null
    }

    /**
     * Each id is looked up in waypoints, and an id with no match becomes null.
     * isEditWaypointAllowed accepts null, so unknown ids never block removal. An empty id list
     * returns true.
     */
    private fun isWpsCanBeRemoved(wpIds: List<Long>): Boolean {
        val waypoints = wpIds.map { id -> waypoints?.find { it.id == id } }
        if (waypoints.isEmpty()) {
            return true
        }
        return waypoints.all { isEditWaypointAllowed(it) }
    }

    /**
     * Checks run in priority order. A removable selection in the filter or search view comes
     * first, then a removable selection in the main sequenced list, then confirm when every
     * waypoint is sequenced, and otherwise sequence later. A selection containing a non-editable
     * waypoint falls through to the later checks instead of producing the remove state.
     */
    fun getCtaButtonState(): CtaState {
        return if ((isFilterViewVisible || isSequencedSearchViewVisible) && selectedFilteredSequencedWaypoints.size > 0 && isWpsCanBeRemoved(
                selectedFilteredSequencedWaypoints
            )
        )
            CtaState.CTA_STATE_REMOVE_FROM_SEQUENCE
        else if (selectedSequencedWaypoints.size > 0 && isWpsCanBeRemoved(selectedSequencedWaypoints))
            CtaState.CTA_STATE_REMOVE_FROM_SEQUENCE
        else if (isAllWaypointSequenced)
            CtaState.CTA_STATE_CONFIRM_SEQUENCE
        else
            CtaState.CTA_STATE_SEQUENCE_LATER

    }

    /**
     * Counts as inbounded when sequencedWaypointsIds is null or empty. It is false if any
     * sequenced id has no matching waypoint, or if any matched waypoint fails WaypointListUtil's
     * isVanInbounded.
     */
    val isAllVanInbounded: Boolean
        get() {
            return sequencedWaypointsIds?.map { id ->
                waypoints?.find { it.id == id };
            }?.let {
                it.all { it != null && with(WaypointListUtil) { it.isVanInbounded() } }
            } ?: true

        }

    /**
     * Both conditions must hold: every sequenced waypoint is inbounded and the route has already
     * started.
     */
    fun shouldStartRouteAfterConfirm(): Boolean = isAllVanInbounded && isRouteStarted

    /**
     * Returns the sequence of the first sequenced row whose unlockedAt is null; for example, rows
     * A (unlockedAt set), B (null), C give 1. With no rows, or no such row, it returns
     * FIRST_POSITION. Because sequence is the index in the full order, skipped ids still count
     * toward it.
     */
    fun getFirstPositionOfLockedWaypoints(): Int {
        val sequencedWaypoints = getSequencedWaypoints()
        if (sequencedWaypoints.isEmpty()) {
            return FIRST_POSITION
        } else {
            val firstLocked = sequencedWaypoints.find {
                it.waypoint.unlockedAt == null
            }

            return firstLocked?.sequence ?: FIRST_POSITION
        }
    }

    /**
     * An empty list means inactive, while null falls through to
     * isSequencedFilterExceptKeywordActive, which also gives false for null. A keyword filter
     * counts only when its keyword is non-empty; any other filter type counts just by being
     * present.
     */
    val isSequencedFilterActive: Boolean
        get() {
            if (sequencedFilters?.isEmpty() == true)
                return false
            if (sequencedFilters?.any { it is Filter.ByKeyword && it.keyword.isNotEmpty() } == true) {
                return true
            }
            return isSequencedFilterExceptKeywordActive
        }

    val isSequencedFilterExceptKeywordActive: Boolean
        get() = sequencedFilters?.any{ it !is Filter.ByKeyword }?: false

    val isFilterExceptKeywordActive: Boolean
        get() = filters?.any { it !is Filter.ByKeyword }?: false

    /**
     * Applies the same rules as isSequencedFilterActive to the unsequenced filters list.
     */
    val isUnSequencedFilterActive: Boolean
        get() {
            if (filters?.isEmpty()== true)
                return false
            if (filters?.any { it is Filter.ByKeyword && it.keyword.isNotEmpty() } == true) {
                return true
            }
            return isFilterExceptKeywordActive
        }

    fun isSearchOrFilterViewVisible(): Boolean =
        this.isSequencedSearchViewVisible || this.isFilterViewVisible

    /**
     * fromSearchSequence chooses sequencedFilters instead of filters for every active-filter key.
     * Only the first filter of each type is read, and each cast matches the type tested by its
     * firstOrNull predicate. An active key is written only when that filter type is present. The
     * available time slots and job tags are always written and always come from all waypoints,
     * whichever list was chosen.
     */
    fun getBundleForFilterDialog(fromSearchSequence: Boolean): Bundle {
        val activeFilters = Bundle()

        val activeTagFilter = if (fromSearchSequence) {
            sequencedFilters?.firstOrNull { it is Filter.ByTag } as Filter.ByTag?
        } else {
            filters?.firstOrNull { it is Filter.ByTag } as Filter.ByTag?
        }

        val activeJobFilter = if (fromSearchSequence) {
            sequencedFilters?.firstOrNull { it is Filter.ByJob } as Filter.ByJob?
        } else {
            filters?.firstOrNull { it is Filter.ByJob } as Filter.ByJob?
        }

        activeTagFilter?.tags?.let {
            activeFilters.putStringArrayList("ARGS_FILTERS", it.toArrayList())
        }

        activeJobFilter?.jobs?.let {
            activeFilters.putStringArrayList(
                "ARGS_JOB_ACTIVE_FILTER",
                it.map { it.name }.toArrayList()
            )
        }

        val activePriorityLevelFilter = if (fromSearchSequence) {
            sequencedFilters?.firstOrNull { it is Filter.ByPriorityLevel } as Filter.ByPriorityLevel?
        } else {
            filters?.firstOrNull { it is Filter.ByPriorityLevel } as Filter.ByPriorityLevel?
        }
        // The priority level is stored as a single int, unlike the other filters, which are stored
        // as string lists.
        activePriorityLevelFilter?.let {
            activeFilters.putInt("ARGS_PRIORITY_LEVEL_FILTER", it.priorityLevel)
        }

        val activeTimeSlotFilter = if (fromSearchSequence) {
            sequencedFilters?.firstOrNull { it is Filter.ByTimeSlot } as Filter.ByTimeSlot?
        } else {
            filters?.firstOrNull { it is Filter.ByTimeSlot } as Filter.ByTimeSlot?
        }
        activeTimeSlotFilter?.let {
            activeFilters.putStringArrayList(
                "ARGS_TIMESLOT_ACTIVE_FILTER",
                it.timeSlots.toArrayList()
            )
        }

        val activeJobTagsFilter = if (fromSearchSequence) {
            sequencedFilters?.firstOrNull { it is Filter.ByJobTag } as Filter.ByJobTag?
        } else {
            filters?.firstOrNull { it is Filter.ByJobTag } as Filter.ByJobTag?
        }
        activeJobTagsFilter?.let {
            activeFilters.putStringArrayList(
                "ARGS_JOB_TAGS_ACTIVE_FILTER",
                it.jobTags.toArrayList()
            )
        }

        activeFilters.putStringArrayList(
            "ARGS_TIMESLOT_AVAILABLE_FILTER",
            getAllWaypointsTimeslots()
        )

        activeFilters.putStringArrayList("ARGS_JOB_TAGS_AVAILABLE_FILTER", getAllWaypointsJobTags())

        return activeFilters
    }

    /**
     * Only the tags of each waypoint's first job are collected; a waypoint without jobs adds
     * nothing. distinct keeps the first-seen order.
     */
    fun getAllWaypointsJobTags(): ArrayList<String> {
        val allJobTags = arrayListOf<String>()
        waypoints?.forEach { waypoint ->
            val jobTags = waypoint.jobs.firstOrNull()?.tags ?: listOf()
            allJobTags.addAll(jobTags)
        }
        val distinctJobTags = allJobTags.distinct()
        return distinctJobTags.toArrayList()
    }

    /**
     * Each waypoint yields one "from - to" label, with both ends formatted by
     * dateStringTo12HFormat. Duplicates are removed before WaypointListUtil's sortTimeSlots orders
     * the labels.
     */
    private fun getAllWaypointsTimeslots(): ArrayList<String> {
        val allTimeslots = waypoints.orEmpty().map {
            val from = it.timeWindowStart?.let { start ->
                WaypointListUtilRoom.dateStringTo12HFormat(start)
            }
            val to = it.timeWindowEnd?.let { end ->
                WaypointListUtilRoom.dateStringTo12HFormat(end)
            }
            "$from - $to"
        }
        return with(WaypointListUtil) { allTimeslots.distinct().sortTimeSlots() }
    }

    val allWpIds: List<Long>
        get() = waypoints?.map { waypoint -> waypoint.id } ?: emptyList()

    /**
     * Keeps the filtered and sorted unsequenced list minus any id already in the sequenced order.
     * When sequencedWaypointsIds is null, the contains check yields null, which is not equal to
     * false, so every row is dropped. The second argument is the waypoint's index in
     * selectedUnsequencedWaypointsId, or -1 when it is not selected. Returns null when
     * filteredAndSortedUnsequenced is null.
     */
    fun getUnsequencedWaypoints(): List<UnsequencedWaypointListV2Adapter.UnsequencedWaypoint>? {
        return filteredAndSortedUnsequenced?.filter {
            sequencedWaypointsIds?.contains(it.id) == false
        }?.map {
            UnsequencedWaypointListV2Adapter.UnsequencedWaypoint(it, selectedUnsequencedWaypointsId.indexOf(it.id))
        }
    }


    /**
     * getCtaButtonState returns one of these values, and prevCtaState holds a value of the same
     * type.
     */
    enum class CtaState {
        CTA_STATE_REMOVE_FROM_SEQUENCE,
        CTA_STATE_SEQUENCE_LATER,
        CTA_STATE_CONFIRM_SEQUENCE,
    }

    companion object {
        /**
         * Every list starts empty and non-null, flags start false, keywords start empty and
         * systemId keeps its default. Only orderTagsToShow can be passed in.
         */
        fun initState(orderTagsToShow: List<OrderTagToShow>? = null) = EditSequenceV2ViewState(
            waypoints = emptyList(),
            filteredAndSortedUnsequenced = emptyList(),
            selectedUnsequencedWaypointsId = ArrayList(),
            sequencedWaypointsIds = ArrayList(),
            filteredSequencedWaypoints = ArrayList(),
            selectedSequencedWaypoints = ArrayList(),
            highlightedSequencedWaypoints = ArrayList(),
            selectedFilteredSequencedWaypoints = ArrayList(),
            tempSequencedWaypointsForUndo = ArrayList(),
            dragAndDropWaypoint = null,
            filters = ArrayList(),
            sequencedFilters = ArrayList(),
            sortBy = null,
            searchKeywordUnsequenced = "",
            searchKeywordSequenced = "",
            routeId = null,
            prevCtaState = null,
            routeSequencedAt = null,
            isRouteStarted = false,
            isSequencedSearchViewVisible = false,
            isUnSequencedSearchViewVisible = false,
            isFilterViewVisible = false,
            lastWaypointSequenced = null,
            addWaypointSource = null,
            shouldShowShipperName = false,
            isRequireScanForRPU = false,
            shouldShowSearchByKeyword = false,
            suggestedSequencePostcodes = null,
            notSequencedPostcodes = null,
            orderTagsToShow = orderTagsToShow
        )
        /**
         * Fallback position returned by getFirstPositionOfLockedWaypoints.
         */
        const val FIRST_POSITION = 0
    }
}
