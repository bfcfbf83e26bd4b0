/*
 * Immutable screen state for editing a route's waypoint order. It holds the loaded waypoints plus
 * id lists for the sequence, selections, highlights, undo and drag, along with filters and
 * visibility flags. From these it derives the lists the adapters show, the CTA button state and
 * the filter dialog's arguments. The derived lists match ids against waypoints by linear id
 * lookup, so ids with no loaded waypoint are dropped or treated as absent.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import android.os.Bundle

import weldadex.swiftninja.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import weldadex.swiftninja.mvvm.utils.Filter
import weldadex.swiftninja.mvvm.utils.WaypointListUtil
import weldadex.swiftninja.mvvm.utils.WaypointListUtilRoom

/**
 * The order of ids in sequencedWaypointsIds is the route order, and an id's index there is the
 * sequence position used throughout.
 */
data class EditSequenceViewState(
    val waypoints: List<Waypoint>?,
    val filteredAndSortedUnsequenced: List<Waypoint>?,
    val selectedUnsequencedWaypointsId: ArrayList<Long>,
    val sequencedWaypointsIds: ArrayList<Long>?,
    val filteredSequencedWaypoints: ArrayList<Long>?,
    val selectedSequencedWaypoints: ArrayList<Long>,
    val highlightedSequencedWaypoints: ArrayList<Long>,
    val selectedFilteredSequencedWaypoints: ArrayList<Long>,
    val tempSequencedWaypointsForUndo: ArrayList<Long>,
    val dragAndDropWaypoint: Long?,
    val filters: ArrayList<weldadex.swiftninja.mvvm.utils.Filter>?,
    val sequencedFilters: ArrayList<weldadex.swiftninja.mvvm.utils.Filter>?,
    val sortBy: Sorts?,
    val searchKeywordUnsequenced: String,
    val searchKeywordSequenced: String,
    val routeId: Long?,
    val prevCtaState: CtaState?,
    val routeSequencedAt: String?,
    val isRouteStarted: Boolean,
    val isSearchViewVisible: Boolean,
    val isFilterViewVisible: Boolean,
    val lastWaypointSequenced: Long?,
    val addWaypointSource: Int?,
    val shouldShowShipperName: Boolean,
    val isRequireScanForRPU: Boolean
) {
    fun getAllWpIds() = waypoints?.map { it.id } ?: emptyList()

    fun isAllWaypointSequenced(): Boolean {
        if (waypoints == null) return false
        // Null waypoints give false. A null sequence list also gives false, but an empty waypoint
        // list with a non-null sequence list gives true, because containsAll of nothing holds.
        return sequencedWaypointsIds?.containsAll(getAllWpIds()) ?: false
    }

    fun hasExistingSequence(): Boolean {
        return waypoints?.any { it.seqNo != null } ?: false
    }

    fun shouldStartRouteAfterConfirm() = isAllVanInbounded() && isRouteStarted

    /**
     * A null sequence or an empty one counts as all inbounded. A sequenced id with no matching
     * waypoint counts as not inbounded.
     */
    fun isAllVanInbounded(): Boolean {
        return sequencedWaypointsIds?.all {
            waypoints?.firstOrNull{ wp -> wp.id == it }?.let { wp ->
                with(WaypointListUtilRoom) { wp.isVanInbounded() }
            } ?: false
        } ?: true
    }

    fun getFilteredSequencedWpsCount(): Int {
        return filteredSequencedWaypoints?.size ?: 0
    }

    fun getSequencedWaypoints(): List<SequencedWaypoint> {
        // The index counts every id, including skipped ones, so ids [5, 9, 7] with 9 unloaded
        // yield sequences 0 and 2. Each entry carries its selection state, whether it is being
        // dragged, false, and its highlight state.
        return sequencedWaypointsIds?.mapIndexedNotNull { index, id ->
            waypoints?.firstOrNull { it.id == id }?.let {
                SequencedWaypoint(
                    it,
                    index,
                    selectedSequencedWaypoints.contains(id),
                    dragAndDropWaypoint == id,
                    false,
                    highlightedSequencedWaypoints.contains(id)
                )
            }
        } ?: emptyList()
    }

    fun getFilteredSequencedWaypoints(): List<SequencedWaypoint> {
        return filteredSequencedWaypoints?.mapNotNull { sequencedWaypointId ->
            val indexInSequenced = sequencedWaypointsIds?.indexOf(sequencedWaypointId) ?: -1
            waypoints?.firstOrNull {
                it.id == sequencedWaypointId
            }?.let {
                // Selection comes from the filtered selection list. Drag is always false here and
                // the fifth flag is always true.
                SequencedWaypoint(
                    it,
                    indexInSequenced,
                    selectedFilteredSequencedWaypoints.contains(it.id),
                    false,
                    true,
                    highlightedSequencedWaypoints.contains(it.id)
                )
            }
        }?.sortedBy { it.sequence } ?: emptyList()
    }

    /**
     * This returns null when the filtered source is null. If the sequence itself is null, contains
     * yields null, which is not false, so every waypoint is dropped.
     */
    fun getUnsequencedWaypoints() =
        filteredAndSortedUnsequenced?.filter {
            sequencedWaypointsIds?.contains(it.id) == false
        }?.map {
            UnsequencedWaypointListAdapter.UnsequencedWaypoint(
                it,
                selectedUnsequencedWaypointsId.indexOf(it.id)
            )
        }

    /**
     * Get bundle for Filtering dialog
     * */
    fun getBundleForFilterDialog(fromSearchSequence: Boolean): Bundle {
        val bundle = Bundle()
        // The filters are taken from the sequenced side when the dialog opens from the sequenced
        // search, otherwise from the unsequenced side.
        val getTargetFilter = if (fromSearchSequence) sequencedFilters else filters
        // Only the first filter of each kind is read; any later duplicates are ignored.
        val tagFilter = getTargetFilter?.filterIsInstance<Filter.ByTag>()?.firstOrNull()
        val priorityFilter = getTargetFilter?.filterIsInstance<Filter.ByPriorityLevel>()?.firstOrNull()
        val timeSlotFilter = getTargetFilter?.filterIsInstance<Filter.ByTimeSlot>()?.firstOrNull()
        val jobTagFilter = getTargetFilter?.filterIsInstance<Filter.ByJobTag>()?.firstOrNull()

        tagFilter?.tags?.let {
            bundle.putStringArrayList(
                "ARGS_FILTERS", it.map { tag -> tag.name }.toArrayList()
            )
        }
        priorityFilter?.let {
            bundle.putInt(
                "ARGS_PRIORITY_LEVEL_FILTER", it.priorityLevel
            )
        }
        timeSlotFilter?.let {
            bundle.putStringArrayList(
                "ARGS_TIMESLOT_ACTIVE_FILTER", it.timeSlots.toArrayList()
            )
        }
        jobTagFilter?.let {
            bundle.putStringArrayList(
                "ARGS_JOB_TAGS_ACTIVE_FILTER", it.jobTags.toArrayList()
            )
        }
        // The available time slots and job tags are always put, even when no filter of that kind
        // is active.
        bundle.putStringArrayList("ARGS_TIMESLOT_AVAILABLE_FILTER", getAllWaypointsTimeslots())
        bundle.putStringArrayList("ARGS_JOB_TAGS_AVAILABLE_FILTER", getAllWaypointsJobTags())
        return bundle
    }

    fun isFilterExceptKeywordActive(): Boolean {
        return filters?.any { it !is Filter.ByKeyword } ?: false
    }

    fun isSequencedFilterExceptKeywordActive(): Boolean {
        return sequencedFilters?.any { it !is Filter.ByKeyword } ?: false
    }

    fun shouldShowSelectAll(): Boolean {
        val keyword = (filters?.firstOrNull {
            it is Filter.ByKeyword
        } as? Filter.ByKeyword)?.keyword

        // True with any non-keyword filter. Otherwise true only for a non-blank keyword.
        return if (isFilterExceptKeywordActive()) {
            true
        } else {
            !keyword.isNullOrBlank()
        }
    }

    fun shouldShowSequencedSelectAll(): Boolean {
        val keyword = (sequencedFilters?.firstOrNull {
            it is Filter.ByKeyword
        } as? Filter.ByKeyword)?.keyword

        // Nothing filtered means no select-all, even if filters are set.
        return if (getFilteredSequencedWpsCount() <= 0) {
            false
        } else if (isSequencedFilterExceptKeywordActive()) {
            true
        } else {
            !keyword.isNullOrBlank()
        }
    }


    fun isSearchOrFilterViewVisible(): Boolean {
        return isSearchViewVisible || isFilterViewVisible
    }

    fun isSequenceChangeAllowed(waypoint: Waypoint?): Boolean {
        return if (isRouteStarted)
            // Once the route is started, a waypoint may move only if it has no seqNo or no
            // unlockedAt. A null waypoint has a null seqNo, so it is allowed.
            waypoint?.seqNo == null || waypoint.unlockedAt == null
        else true
    }

    fun enableAddAtFirst(): Boolean {
        if (waypoints == null) return false
        // With no unlocked waypoint, adding first is always allowed. Otherwise at least one
        // sequenced entry must be still locked or lack a seqNo.
        return if (waypoints.any {
                (it.unlockedAt != null)
            }) {
            getSequencedWaypoints().any {
                (it.waypoint.unlockedAt == null) || (it.waypoint.seqNo == null)
            }
        } else {
            true
        }
    }

    /**
     * Gets the sequence position of the first waypoint that has not been unlocked
     * */
    fun getFirstPositionOfLockedWaypoints(): Int {
        val sortedWp = getSequencedWaypoints()
        if (sortedWp.isEmpty()) return FIRST_POSITION
        // This is the sequence index from getSequencedWaypoints, falling back to 0 when nothing is
        // sequenced or every entry is unlocked.
        return sortedWp.firstOrNull {
            it.waypoint.unlockedAt == null
        }?.sequence ?: FIRST_POSITION
    }

    /**
     * The order matters. The filtered or search selection wins while either view is open, then the
     * main selection, then completeness. For example, with nothing selected and every id
     * sequenced, the result is CONFIRM. If a selection holds a started-route waypoint that has
     * both seqNo and unlockedAt, the remove branch is skipped.
     */
    fun getCtaButtonState(): CtaState = when {
        (isFilterViewVisible || isSearchViewVisible)
                && selectedFilteredSequencedWaypoints.isNotEmpty() && isWpsCanBeRemoved(
            selectedFilteredSequencedWaypoints
        ) -> CtaState.CTA_STATE_REMOVE_FROM_SEQUENCE
        selectedSequencedWaypoints.isNotEmpty() && isWpsCanBeRemoved(selectedSequencedWaypoints) -> CtaState.CTA_STATE_REMOVE_FROM_SEQUENCE
        isAllWaypointSequenced() -> CtaState.CTA_STATE_CONFIRM_SEQUENCE
        else -> CtaState.CTA_STATE_SEQUENCE_LATER
    }

    /**
     * Returns false if the sequence of any of the given waypoints cannot be changed
     * @param wpIds could be any of the above selectedXXX
     * */
    private fun isWpsCanBeRemoved(wpIds: List<Long>): Boolean {
        // Ids with no loaded waypoint map to null, which counts as removable. An empty id list
        // gives true.
        return wpIds.map { wpId ->
            waypoints?.firstOrNull {
                wpId == it.id
            }
        }.all {
            isSequenceChangeAllowed(it)
        }
    }

    /**
     * Get all unique time-slots from waypoints
     * */
    private fun getAllWaypointsTimeslots(): ArrayList<String> {
        // Each waypoint becomes one "start - end" label in 12-hour form. Duplicates are removed
        // before sortTimeSlots orders them.
        return (waypoints ?: emptyList()).map {
            "${it.timeWindowStart?.let { start -> WaypointListUtilRoom.dateStringTo12HFormat(start) }} - ${
                it.timeWindowEnd?.let { end ->
                    WaypointListUtilRoom.dateStringTo12HFormat(end)
                }
            }"
        }.distinct()
            .let { timeslots -> with(WaypointListUtil) { timeslots.sortTimeSlots() } }
    }

    fun getAllWaypointsJobTags(): ArrayList<String> {
        val jobTags = arrayListOf<String>()
        waypoints?.forEach {
            // Only the first job of each waypoint contributes tags. distinct keeps them in
            // first-seen order.
            jobTags.addAll(it.jobs.firstOrNull()?.tags ?: emptyList<String>())
        }

        return jobTags.distinct().toArrayList()
    }

    enum class CtaState {
        CTA_STATE_REMOVE_FROM_SEQUENCE,
        CTA_STATE_SEQUENCE_LATER,
        CTA_STATE_CONFIRM_SEQUENCE
    }

    companion object {
        // Constants =======================================================================================================================================================================================================================================================================
        const val FIRST_POSITION = 0
        /**
         * The arguments are positional in field order: non-null empty lists, null drag, sort,
         * route, CTA and sequence time, blank keywords, and every flag false.
         */
        fun initState() = EditSequenceViewState(
            emptyList(), emptyList(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(),
            null, arrayListOf(), arrayListOf(), null, "", "", null, null,
            null, false, false, false, null, null, false, false
        )
    }
}
