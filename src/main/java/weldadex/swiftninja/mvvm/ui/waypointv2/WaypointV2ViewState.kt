/*
 * Holds an immutable snapshot of the waypoint screen, which is replaced by copy() as
 * updateSyncingWaypointStatus does. Its query methods read either waypointsWithStatus, the whole
 * list, or the per-tab lists in mapOfFragmentIdAndWaypoints, so results differ by source. For
 * example, getPendingWaypoints filters the whole list, while the unscanned count uses the pending
 * tab. initState builds the empty starting state. Its mutable filters list and
 * locallySequencedRoutes set are shared, not copied, by copy().
 */
package weldadex.swiftninja.mvvm.ui.waypointv2

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.core.api.model.response.OrderTagToShow
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.enums.FragmentId
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.utils.Filter
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.utils.WaypointListUtil

/**
 * A null receiver yields a new empty list. Otherwise the result is a fresh ArrayList holding the
 * same elements, so adding to it leaves the source unchanged.
 */
fun <T> Collection<T>?.toArrayList(): ArrayList<T> {
    return ArrayList(this.orEmpty())
}

data class WaypointV2ViewState(
  val route: Route?,
  val waypointsWithStatus: List<WaypointWithStatus>,
  val filterAndSortedWaypoints: List<WaypointWithStatus>,
  val mapOfFragmentIdAndWaypoints: Map<FragmentId, List<WaypointWithStatus>>,
  val isMapFullScreen: Boolean,
  val searchKeyword: String,
  val filters: MutableList<Filter>?,
  val sortBy: Sorts?,
  val waypointListMode: WaypointV2Activity.WaypointListMode,
  val unreadMessageCount: Int,
  val systemId: String,
  val isFirstLoad: Boolean,
  val isLoading: Boolean,
  val analyticsBundle: Bundle?,
  val isWaypointSequencingEnabled: Boolean,
  val shouldShowRouteUpdatedDialog: Boolean,
  val locallySequencedRoutes: HashSet<String>,
  val wpIdsBeforeRouteSync: List<Long>,
  val ovfdSmsTemplate: String,
  val isCustomerNotified: Boolean,
  val syncRouteBeforeVanInbound: Boolean,
  val isSyncingForVanInbound: Boolean,
  val isWaypointSequencingV2Enabled: Boolean,
  val syncingWaypointIds: List<Long> = emptyList(),
  val allowChat: Boolean = false,
  val useODL: Boolean = false,
  val orderTagsToShow: List<OrderTagToShow>?
) {

  /**
   * Tags come only from each waypoint's first job, and a waypoint with no jobs or null tags adds
   * nothing. distinct keeps first-seen order, so tags [A,B] and [B,C] give [A,B,C].
   */
  fun getAllWaypointsJobTags(): ArrayList<String> {
    return ArrayList(waypointsWithStatus.flatMap { it.waypoint.jobs.firstOrNull()?.tags ?: emptyList() }
      .distinct())
  }

  /**
   * Builds one "start - end" label per waypoint, with each bound converted by
   * dateStringTo12HFormat.
   */
  @VisibleForTesting
  fun getAllWaypointsTimeslots(): ArrayList<String> {
    val timeSlots = waypointsWithStatus.map {
      val start =
        it.waypoint.timeWindowStart?.let { timeWindowStart ->
          WaypointListUtilRoom.dateStringTo12HFormat(
            timeWindowStart
          )
        }
      val end =
        it.waypoint.timeWindowEnd?.let { timeWindowEnd ->
          WaypointListUtilRoom.dateStringTo12HFormat(
            timeWindowEnd
          )
        }
      "$start - $end"
    }
    // Duplicates are dropped before sortTimeSlots runs, so each label is sorted once.
    return with(WaypointListUtil) { timeSlots.distinct().sortTimeSlots() }
  }

  /**
   * Packs the active filters and the available choices into named arguments for the filter dialog.
   * Only the first filter of each kind is read. A kind with no filter leaves its key absent, while
   * both available lists are always put.
   */
  fun getBundleForFilterDialog(): Bundle {
    val bundle = Bundle()
    val tagFilter = filters?.filterIsInstance<Filter.ByTag>()?.firstOrNull()
    val levelFilter = filters?.filterIsInstance<Filter.ByPriorityLevel>()?.firstOrNull()
    val timeSlotFilter = filters?.filterIsInstance<Filter.ByTimeSlot>()?.firstOrNull()
    val jobTagFilter = filters?.filterIsInstance<Filter.ByJobTag>()?.firstOrNull()
    // This key is written only when a tag filter exists and its tags are non-null.
    tagFilter?.tags?.let { tags ->
      bundle.putStringArrayList(
        "ARGS_FILTERS",
        ArrayList(tags)
      )
    }
    levelFilter?.let { filter ->
      bundle.putInt("ARGS_PRIORITY_LEVEL_FILTER", filter.priorityLevel)
    }
    timeSlotFilter?.let { filter ->
      bundle.putStringArrayList(
        "ARGS_TIMESLOT_ACTIVE_FILTER",
        ArrayList(filter.timeSlots)
      )
    }
    jobTagFilter?.let { filter ->
      bundle.putStringArrayList(
        "ARGS_JOB_TAGS_ACTIVE_FILTER",
        ArrayList(filter.jobTags)
      )
    }

    bundle.putStringArrayList("ARGS_TIMESLOT_AVAILABLE_FILTER", getAllWaypointsTimeslots())
    bundle.putStringArrayList("ARGS_JOB_TAGS_AVAILABLE_FILTER", getAllWaypointsJobTags())
    return bundle
  }

  /**
   * Keeps pending waypoints that have a delivery and no distribution point id.
   */
  fun getPendingNonDpDeliveryWaypoints(): List<WaypointWithStatus> {
    return getPendingWaypoints().filter {
      with(WaypointListUtilRoom) { it.waypoint.hasDelivery() } && it.waypoint.distributionPointId == null
    }
  }

  /**
   * Pending means the status is in pendingWaypointStatuses, checked over the whole list rather
   * than a tab.
   */
  fun getPendingWaypoints(): List<WaypointWithStatus> {
    return waypointsWithStatus.filter { it.status in WaypointListUtilRoom.pendingWaypointStatuses }
  }

  fun getUnscannedParcelCount(): Int {
    // Counts over the pending tab's list, which is empty until the map is filled, giving 0.
    return WaypointListUtil.getNumOfUnscannedParcels(getWaypointsFromFragmentId(FragmentId.PENDING_WAYPOINTS).map { it.waypoint })
  }

  /**
   * All four must hold: a template exists, a pending non-DP delivery remains, the route is
   * started, and no notification was sent yet.
   */
  fun shouldShowNotifyCustomerButton(): Boolean {
    return isOvfdSmsTemplateAvailable()
        && getPendingNonDpDeliveryWaypoints().isNotEmpty()
        && route?.isStarted() == true
        && !isCustomerNotified
  }

  fun getWaypointsFromFragmentId(fragmentId: FragmentId): List<WaypointWithStatus> {
    return mapOfFragmentIdAndWaypoints[fragmentId] ?: emptyList()
  }

  fun isFilterOtherThanKeywordActive(): Boolean {
    // Null filters give false, and so does a list holding only keyword filters.
    return filters?.any { it !is Filter.ByKeyword } ?: false
  }

  fun isOvfdSmsTemplateAvailable(): Boolean = ovfdSmsTemplate.isNotEmpty()

  /**
   * A null or unstarted route gives false, as does any state where the notify button would show.
   */
  fun allowRouteAccess(): Boolean =
    route?.isStarted() == true && !shouldShowNotifyCustomerButton()

  fun isAnyVanInbounded(): Boolean =
    waypointsWithStatus.map { it.waypoint }.any { with(WaypointListUtil) { it.isVanInbounded() } }

  /**
   * This is also true when the pending tab is empty, since the count is then 0. The initial state
   * is one such case.
   */
  fun isAllVanInbounded(): Boolean =
    getUnscannedParcelCount() == 0

  fun isRouteLocallySequenced(): Boolean {
    // The route id is compared in string form because the set stores strings.
    return locallySequencedRoutes.contains(route?.id.toString())
  }

  fun hasDoneInitialSequencing() =
    getWaypointsFromFragmentId(FragmentId.PENDING_WAYPOINTS).any { it.waypoint.seqNo != null }

  fun isDriverStillSequencingRoute(): Boolean {
    // True only if sequencing is on, the route is not marked sequenced (a null route counts as not
    // sequenced), and either the route was sequenced locally or a pending waypoint has a seqNo.
    return isWaypointSequencingEnabled && (route?.isSequenced() != true) && (isRouteLocallySequenced() || hasDoneInitialSequencing())
  }

  fun isWaypointNeedSequencing(): Boolean {
    val pendingWaypoints = getPendingWaypoints()
    if (pendingWaypoints.isEmpty()) return false
    // This is true once any pending waypoint still lacks a seqNo.
    return pendingWaypoints.any { it.waypoint.seqNo == null }
  }

  /**
   * True only when pending waypoints mix both kinds. For example, seqNos [1, null] give true,
   * while [1, 2] and [null, null] give false.
   */
  fun waypointPartiallySequenced(): Boolean {
    val pendingWaypoints = getPendingWaypoints()
    if (pendingWaypoints.isEmpty()) return false

    var hasSequenced = false
    var hasUnsequenced = false

    pendingWaypoints.forEach {
      if (it.waypoint.seqNo != null) {
        hasSequenced = true
      } else {
        hasUnsequenced = true
      }
    }
    return hasSequenced && hasUnsequenced
  }

  /**
   * After the null check, route is smart-cast. The tab shows only for an existing route that is
   * both sequenced and started.
   */
  fun shouldHideStatusTab(): Boolean = route == null || !route.isSequenced() || !route.isStarted()

  companion object {
    // Starts with empty lists and map, list mode, isFirstLoad true and sequencing flags off. Only
    // the system id, template, sync flag, chat flag and tags come from the caller, and
    // syncingWaypointIds and useODL keep their defaults.
    fun initState(
      systemId: String = "",
      ovfdSmsTemplate: String = "",
      syncRouteBeforeVanInbound: Boolean = false,
      allowchat: Boolean = false,
      orderTagsToShow: List<OrderTagToShow>? = null
    ): WaypointV2ViewState {
      return WaypointV2ViewState(
        route = null,
        waypointsWithStatus = emptyList(),
        filterAndSortedWaypoints = emptyList(),
        mapOfFragmentIdAndWaypoints = emptyMap(),
        isMapFullScreen = false,
        searchKeyword = "",
        filters = arrayListOf(),
        sortBy = null,
        waypointListMode = WaypointV2Activity.WaypointListMode.LIST,
        unreadMessageCount = 0,
        systemId = systemId,
        isFirstLoad = true,
        isLoading = false,
        analyticsBundle = null,
        isWaypointSequencingEnabled = false,
        locallySequencedRoutes = hashSetOf(),
        shouldShowRouteUpdatedDialog = false,
        wpIdsBeforeRouteSync = emptyList(),
        ovfdSmsTemplate = ovfdSmsTemplate,
        isCustomerNotified = false,
        syncRouteBeforeVanInbound = syncRouteBeforeVanInbound,
        isSyncingForVanInbound = false,
        isWaypointSequencingV2Enabled = false,
        allowChat = allowchat,
        orderTagsToShow = orderTagsToShow
      )
    }
  }
}
