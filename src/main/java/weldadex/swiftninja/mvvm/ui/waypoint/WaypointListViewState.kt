/*
 * Holds the state of a route's waypoint list screen as an immutable data class and computes what
 * the screen shows from it. Waypoints grouped by status in mapWaypointsByStatus are searched,
 * filtered by job type, filtered by tag and then sorted in getMapWithFilteredWaypoints, and
 * getWaypointsToDisplay picks the list for the selected status tab. The route flags and button
 * choices (van inbound, start route, notify customer) are getters, so they are recomputed on each
 * read from route, waypointsWithStatus, ovfdSmsTemplate and isCustomerNotified. Changing those
 * fields through copy therefore also changes the buttons and banners. Sorting reads feature flags
 * from sharedPref on every call.
 */
package weldadex.swiftninja.mvvm.ui.waypoint

import androidx.compose.material.ModalBottomSheetValue
import app.config.FeatureFlag
import app.progress.JobTag2
import weldadex.swiftninja.core.api.model.response.OrderTagToShow
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.enums.WaypointFilterMode
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom.hasDelivery
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom.hasRpu
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom.isWaypointMatchesSearch
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CTAButton
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CurrentWaypointByStatusFilter
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobTag
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.MultiColorProgressBarUiState
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus
import weldadex.swiftninja.mvvm.utils.WaypointListUtil

/**
 * sharedPref is a constructor property, so it takes part in equals, hashCode and copy like every
 * other field. Inside this class it is only read when sorting.
 */
data class WaypointListViewState(
    private val sharedPref: NVSharedPreferencesRepository,
    val fuzzyMatchingThreshold: Int? = null,
    val ovfdSmsTemplate: String = "",
    val routeId: Long? = null,
    val route: Route? = null,
    val isMapViewFeatureOn: Boolean = true,
    val isMapViewEnabled: Boolean = false,
    val isSearchActive: Boolean = false,
    val searchQuery: String? = null,
    val waypointsWithStatus: List<WaypointWithStatus> = listOf(),
    val progressBarUiState: MultiColorProgressBarUiState? = null,
    val waypointIdAndRunningLateCountdownMap: Map<Long, String>? = null,
    val mapWaypointsByStatus: Map<CurrentWaypointByStatusFilter, List<WaypointWithStatus>> = emptyMap(),
    val currentWaypointByStatusFilter: CurrentWaypointByStatusFilter = CurrentWaypointByStatusFilter.PENDING,
    val actionsBottomSheetState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val waypointsFilterState: WaypointsFilter = WaypointsFilter(),
    val sortByBottomSheetState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val sortBy: Sorts = Sorts.SORT_BY_SEQUENCE,
    val availableSorts: List<Pair<Sorts, Int>> = listOf(),
    val isLoading: Boolean = false,
    val showPreparingRouteAnimation: Boolean = false,
    val shouldStartAfterRoutePassword: Boolean = false,
    val isWaypointSequencingEnabled: Boolean = false,
    val isCustomerNotified: Boolean = false,
    val isResumed: Boolean = false,
) {
    /**
     * State of the filter bottom sheet. By default every JobType can be chosen, and every JobTag
     * is offered as a filterable tag named after the enum entry.
     */
    data class WaypointsFilter(
        val bottomSheetState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
        val selectedJobTypes: List<JobType> = listOf(),
        val selectedTags: List<OrderTagToShow> = listOf(),
        val availableJobTypes: List<JobType> = JobType.entries,
        val availableTags: List<OrderTagToShow> = JobTag.entries.map {
            OrderTagToShow(
                tag = it.name,
                filterable = true
            )
        },
    ) {
        // Only the selected lists count. The available lists never make a filter active.
        fun isHasActiveFilter() = selectedJobTypes.isNotEmpty() || selectedTags.isNotEmpty()
    }

    /**
     * With no selected type the list passes through unchanged. Otherwise the waypoints matching
     * each selected type are collected in turn and joined in the order of selectedJobTypes.
     */
    private fun filterWaypointByJob(waypoints: List<WaypointWithStatus>): List<WaypointWithStatus> =
        if (waypointsFilterState.selectedJobTypes.isEmpty()) waypoints else
            waypointsFilterState.selectedJobTypes.flatMap { type ->
                waypoints.filter { waypointWithStatus ->
                    val jobs = waypointWithStatus.waypoint.jobs
                    when (type) {
                        JobType.DELIVERY -> jobs.any { it.deliveryCount > 0 }
                        JobType.RTS -> jobs.any { it.parcels.any { it.rts } }

                        // The second argument tells the helper whether the waypoint belongs to a
                        // distribution point.
                        JobType.RPU -> jobs.any {
                            JobUtil.isJobHasNonPudoReturnPickup(
                                it,
                                waypointWithStatus.waypoint.distributionPointId != null
                            )
                        }

                        JobType.PICKUP -> jobs.any {
                            JobUtil.isPickupJobType(
                                it.type
                            )
                        }
                    }
                }
            }

    /**
     * Works like the job filter, but keyed on tag names. A null tag matches nothing. COD, RPU,
     * ID_CHECK and DOORSTEP have their own checks, and any other name is looked up as an order tag
     * on the waypoint.
     */
    private fun filterWaypointByTags(waypoints: List<WaypointWithStatus>): List<WaypointWithStatus> =
        if (waypointsFilterState.selectedTags.isEmpty()) waypoints else
            waypointsFilterState.selectedTags.map { it.tag }.flatMap { tagStr ->
                waypoints.filter { waypoint ->
                    when (tagStr) {
                        null -> false
                        "COD" -> waypoint.waypoint.jobs.flatMap { it.parcels }.any { it.hasCodOrCop() }
                        "RPU" -> waypoint.waypoint.hasRpu()
                        "ID_CHECK" -> WaypointListUtilRoom.requiresAgeVerification(waypoint.waypoint.jobs)
                        "DOORSTEP" -> WaypointListUtilRoom.isPreATL(waypoint.waypoint.jobs)
                        else -> WaypointListUtilRoom.hasTagOrder(waypoint.waypoint, tagStr)
                    }
                }
            }

    /**
     * Access needs a started route, and is withheld while the notify-customer buttons are still
     * shown.
     */
    private val allowRouteAccess: Boolean
        get() {
            return route?.isStarted() == true && !shouldShowNotifyCustomerButtons()
        }

    /**
     * For example, with sequencing on and a started route, a waypoint with a null unlockedAt is
     * not attemptable. It is still enabled unless it is LOCKED_JOB or STATUS_SCAN_NEEDED. On a
     * route that is not started, allowRouteAccess is false and both branches give false. When
     * access is allowed and the waypoint is attemptable, only STATUS_SCAN_NEEDED and
     * STATUS_CANCELLED disable it.
     */
    fun isWaypointEnabled(waypointWithStatus: WaypointWithStatus): Boolean =
        waypointWithStatus.status.run {
            if (!allowRouteAccess || !isWaypointAttemptable(waypointWithStatus.waypoint)) {
                isWaypointSequencingEnabled && allowRouteAccess && (this != WaypointStatus.LOCKED_JOB) && (this != WaypointStatus.STATUS_SCAN_NEEDED)
            } else
                (this != WaypointStatus.STATUS_SCAN_NEEDED) && (this != WaypointStatus.STATUS_CANCELLED)
        }

    /**
     * With sequencing off every waypoint is attemptable. With it on, a waypoint is attemptable
     * only once unlockedAt is set.
     */
    private fun isWaypointAttemptable(waypoint: Waypoint) =
        !isWaypointSequencingEnabled || waypoint.unlockedAt != null

    /**
     * Pending waypoints with a delivery that are not at a distribution point. A non-empty result
     * is one of the conditions for the notify-customer buttons.
     */
    val pendingNonDpDeliveryWaypoints: List<WaypointWithStatus>
        get() = pendingWaypoints.filter {
            it.waypoint.hasDelivery() && it.waypoint.distributionPointId == null
        }

    val isOvfdSmsTemplateAvailable
        get() = ovfdSmsTemplate.isNotEmpty()

    /**
     * A null route gives false, but an empty waypoint list gives true. The route is loaded without
     * its waypoints, so they are read from waypointsWithStatus. As in the other waypoint lists,
     * all are van inbounded when no parcel that needs the scan is left unscanned: a waypoint with
     * no such parcel (a reservation) has nothing to scan.
     */
    val areAllVanInbounded: Boolean
        get() = route?.let { WaypointListUtil.getNumOfUnscannedParcels(waypointsWithStatus.map { it.waypoint }) == 0 } ?: false

    /**
     * False when there is no route, so a missing route shows neither CTA.
     */
    val requiresVanInbound: Boolean
        get() = route?.let { !areAllVanInbounded } ?: false

    /**
     * A null route gives false, because null == false is false. A route that is not started
     * qualifies once all parcels are van inbounded, or when shouldStartAfterRoutePassword is set.
     */
    val shouldStartRoute: Boolean
        get() = (route?.isStarted() == false && areAllVanInbounded) || (route?.isStarted() == false && shouldStartAfterRoutePassword)

    /**
     * All four conditions must hold. Setting isCustomerNotified hides the buttons, which in turn
     * makes allowRouteAccess true on a started route.
     */
    fun shouldShowNotifyCustomerButtons(): Boolean =
        isOvfdSmsTemplateAvailable && pendingNonDpDeliveryWaypoints.isNotEmpty() && route?.isStarted() == true && !isCustomerNotified

    val shouldShowCTAButtons: Boolean
        get() = shouldStartRoute || requiresVanInbound

    /**
     * This gives SCAN_PARCELS whenever shouldStartRoute is false, even when no CTA is shown.
     * Callers check shouldShowCTAButtons first.
     */
    val getCTAButton: CTAButton
        get() = if (shouldStartRoute) CTAButton.START_ROUTE else CTAButton.SCAN_PARCELS

    val pendingWaypoints: List<WaypointWithStatus>
        get() = waypointsWithStatus.filter {
            WaypointListUtilRoom.pendingWaypointStatuses.contains(
                it.status
            )
        }

    /**
     * Only pending waypoints are counted. For example, a started route whose pending waypoints
     * still hold one unscanned parcel shows the banner.
     */
    val showNewWaypointAddedToRouteBanner: Boolean
        get() {
            val getWaypoints = pendingWaypoints.map { it.waypoint }
            return WaypointListUtil.getNumOfUnscannedParcels(getWaypoints) > 0 && route?.isStarted() == true
        }

    /**
     * Tags from all waypoints go into one list, so they can repeat. Two waypoints with a PRIOR
     * order give [PRIOR, PRIOR]. With onlyPrior set, only PRIOR is checked. COD is added once per
     * waypoint that has either COD or COP.
     */
    fun waypointsJobs(waypoints: List<Waypoint>, onlyPrior: Boolean = false): List<JobTag2> {
        val jobs = mutableListOf<JobTag2>()
        waypoints.forEach { waypoint ->
            if (WaypointListUtilRoom.hasTagOrder(waypoint, "PRIOR")) {
                jobs.add(JobTag2.PRIOR)
            }
            if (!onlyPrior) {
                if (WaypointListUtilRoom.hasCod(waypoint) || WaypointListUtilRoom.hasCop(waypoint)) {
                    jobs.add(JobTag2.COD)
                }
                if (WaypointListUtilRoom.isPreATL(waypoint.jobs)) {
                    jobs.add(JobTag2.DOOR_STEP)
                }
                if (WaypointListUtilRoom.requiresAgeVerification(waypoint.jobs)) {
                    jobs.add(JobTag2.ID_CHECK)
                }
            }
        }
        return jobs
    }

    /**
     * Builds one entry per key of mapWaypointsByStatus. A null list becomes empty. Otherwise the
     * list runs through search (a null query is passed as an empty string, with mode ALL), then
     * the job filter, the tag filter and sort. map is used here only for its side effect of
     * filling the builder.
     */
    fun getMapWithFilteredWaypoints(): Map<CurrentWaypointByStatusFilter, List<WaypointWithStatus>> =
        buildMap {
            mapWaypointsByStatus.keys.map { status ->
                this[status] = mapWaypointsByStatus[status].let {
                    if (it == null) emptyList()
                    else sort(
                        filterWaypointByTags(
                            filterWaypointByJob(
                                it.filter { waypoint ->
                                    waypoint.waypoint.isWaypointMatchesSearch(
                                        searchQuery ?: "",
                                        WaypointFilterMode.ALL,
                                        fuzzyMatchingThreshold,
                                    )
                                }
                            )
                        )
                    )
                }

            }
        }

    /**
     * The helpers sort a mutable list of plain waypoints in place. The sorted waypoints are then
     * matched back to their WaypointWithStatus entries by id.
     */
    private fun sort(waypoints: List<WaypointWithStatus>): List<WaypointWithStatus> {
        val isWaypointSequenceEnabled = sharedPref.getPreference(
            "FEATURE_SET",
            emptySet<String>()
        ).contains(
            FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED.toString()
        )
        val isOdlEnabled = sharedPref.getPreference(
            "FEATURE_SET",
            emptySet<String>()
        ).contains(
            FeatureFlag.FM_ENABLE_ODL.toString()
        )
        // The list must be mutable because every sort helper below reorders it in place.
        val wawpointList = (waypoints.map { it.waypoint }).toMutableList()
        when (sortBy) {
            Sorts.SORT_BY_SEQUENCE -> {
                WaypointListUtilRoom.sortBySequence(wawpointList)
            }

            Sorts.SORT_BY_DISTANCE -> {
                WaypointListUtilRoom.sortByDistance(wawpointList, sharedPref)
            }

            Sorts.SORT_BY_TIMESLOT -> {
                WaypointListUtilRoom.sortByTimeslot(wawpointList)
            }

            Sorts.SORT_BY_CLOSING_TIME -> {
                // The lateness sort runs first, then the closing-time sort runs on its result.
                WaypointListUtil.sortByLateness(wawpointList)
                WaypointListUtilRoom.sortByClosingTime(wawpointList)
            }

            else -> {}
        }

        // The lateness sort runs after the chosen sort only when sequencing v2 and ODL are both
        // off, and never for SORT_BY_CLOSING_TIME, which has already applied it.
        if (
            !isWaypointSequenceEnabled
            && sortBy != Sorts.SORT_BY_CLOSING_TIME
            && isOdlEnabled != true
        ) {
            WaypointListUtil.sortByLateness(wawpointList)
        }

        // Map the sorted waypoints back to their entries with status
        return wawpointList.mapNotNull { waypoint ->
            waypoints.find { it.waypoint.id == waypoint.id }
        }
    }

    /**
     * This rebuilds the filtered and sorted lists for every status on each call, then returns only
     * the selected tab. A tab that has no key in the map gives an empty list.
     */
    fun getWaypointsToDisplay() = getMapWithFilteredWaypoints()[currentWaypointByStatusFilter] ?: emptyList()

    /**
     * Returns 'true' if there are any late waypoints to show the "Late and urgent waypoints" banner
     */
    val isHasLateOrUrgentWaypointBanner: Boolean
        get() = getWaypointsToDisplay().any { WaypointListUtil.isWaypointLate(it.waypoint) }
}
