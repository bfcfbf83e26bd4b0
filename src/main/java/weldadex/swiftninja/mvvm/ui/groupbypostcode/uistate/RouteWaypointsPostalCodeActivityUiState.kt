/*
 * Immutable screen state for a route's waypoints, grouped by postal code and by timeslot, with
 * derived values computed from the waypoint lists on every read. The main derivation is
 * ctaButtons. It first works out three permission flags from the bucket count and the unsequenced
 * postcode groups. It then takes the started-route or unstarted-route branch according to
 * routeStatusesUiState, and helper extensions append buttons to one mutable list. Other helpers
 * read waypointsWithStatus, mapWaypointsByStatus and locallySequencedRoutes directly.
 * showNewWaypointAddedToRouteBanner builds on ctaButtons, so it runs the whole button logic again.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointTimeslot
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus
import weldadex.swiftninja.mvvm.utils.WaypointListUtil

/**
 * Every field has a default, so a bare constructor call gives a hidden-sheet, empty-list, no-route
 * state, and updates are expected through copy.
 */
data class RouteWaypointsPostalCodeActivityUiState(
    val isRouteInProgress: Boolean = false,
    val route: Route? = null,
    val routeStatusesUiState: RouteStatusesUiState = RouteStatusesUiState(),
    val routeId: Long = 0,
    val progressBarUiState: MultiColorProgressBarUiState = MultiColorProgressBarUiState(arrayListOf()),
    val sequencedWaypointsGroupedByPostCode: List<WaypointsGroupByPostcodeUiState> = emptyList(),
    val unSequencedWaypointsGroupedByPostCode: List<WaypointsGroupByPostcodeUiState> = emptyList(),
    val waypointsFilterOptionVisible: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val waypointsFilterActionVisible: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val startRouteDialogVisibility: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val waypointsWithStatus: List<WaypointWithStatus>? = null,
    val mapWaypointsByStatus: Map<CurrentWaypointByStatusFilter, List<WaypointWithStatus>>? = null,
    val filteredWaypointsWithStatus: List<WaypointWithStatus>? = null,
    val search: WaypointSearchUiState = WaypointSearchUiState(false),
    val waypointsFilter: WaypointFilterUiState = WaypointFilterUiState(arrayListOf(), arrayListOf()),
    val availableFilterUiState: AvailableFilterUiState = AvailableFilterUiState(),
    val locallySequencedRoutes: HashSet<String> = hashSetOf(),// (Locally) Sequenced routes
    val isWaypointSequencingEnabled: Boolean = false,
    val routeWaypointsSequence: RouteWaypointsSequence? = null,
    val wpIdsBeforeRouteSync: List<Long> = emptyList(),
    val shouldShowRouteUpdatedDialog: Boolean = false,
    val syncRouteBeforeVanInbound: Boolean = false,
    val isSyncingForVanInbound: Boolean = false,
    val isNewPostcodeAddedToastVisible: Boolean = false,
    val totalScannedParcels: Int = 0,
    val newWaypointsCount: Int = 0,
    val newWaypointsAddedToRouteDialogVisible: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val hasCheckForAutoSequence: Boolean = false,
    val duplicateWaypointFoundVisibility: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val duplicateWaypointId: Long? = null,
    val mapUiState: MapViewUiState = MapViewUiState(),
    val waypointsByPostcodes: WaypointsByPostcodeUiState = WaypointsByPostcodeUiState(),
    val isHasDeliveryEstimationFeature: Boolean = false,
    val bucketCountForScanIntoBucket: Int = 0, // Bucket Count
    val toastMessage: ToastMessageUiState = ToastMessageUiState(),
    val isBlockScreenshot: Boolean = false,
    val isBlockUpdateSequence: Boolean = false,
    val confirmVanInboundScanDialogVisibility: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val unlockedWaypoints: List<WaypointWithStatus>? = null,
    val isWpSequencingWithTimeslot: Boolean = false,
    val sequencedGroupByTimeslot: List<TimeSlotCardUiState> = emptyList(),
    val unsequencedGroupByTimeslot: List<TimeSlotCardUiState> = emptyList(),
    val waypointTimeslot: List<WaypointTimeslot> = emptyList(),
    val completeYourSequenceVisibility: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val ctaButton: CTAButton? = null
) {

    // Keeps only waypoints whose status is in WaypointListUtilRoom.pendingWaypointStatuses. A null
    // list yields an empty list, so every check built on it returns false rather than failing.
    private val pendingWaypoints: List<WaypointWithStatus>
        get() {
            val list = waypointsWithStatus ?: return emptyList()
            return list.filter { WaypointListUtilRoom.pendingWaypointStatuses.contains(it.status) }
        }
    // Ids of waypoints that WaypointListUtil reports as van inbounded; a null waypointsWithStatus
    // gives an empty list.
    val allVanInboundedWpIds: List<Long>
        get() = (waypointsWithStatus
            ?.filter { with(WaypointListUtil) { it.waypoint.isVanInbounded() } }
            ?.map { it.waypoint.id }) ?: emptyList()

    // Sequenced groups come first, then unsequenced, and a new list is built on each read.
    val waypointsGroupedByPostCode: List<WaypointsGroupByPostcodeUiState>
        get() = sequencedWaypointsGroupedByPostCode + unSequencedWaypointsGroupedByPostCode

    // For example, with the bucket feature on and no unsequenced postcode groups, sequencing is
    // not allowed, scanning is allowed and update-sequence is blocked. With the bucket feature
    // off, all three flags reduce to true, except that the update flag also needs
    // isBlockUpdateSequence to be false.
    val ctaButtons: List<CTAButton>
        get() {
            // Only a non-null empty list returns no buttons. A null list still falls through to
            // the status-based rules.
            if (waypointsWithStatus?.isEmpty() == true) return arrayListOf()
            val unSequencedWaypointsGroupedByPostCode =
                unSequencedWaypointsGroupedByPostCode
            val isBucketFeatureEnabled = isBucketFeatureEnabled()
            // 'true' when bucket feature is NOT enabled OR Unsequenced Postal Code list is NOT empty
            val isAllowedToSequencePostcodes =
                !(isBucketFeatureEnabled && unSequencedWaypointsGroupedByPostCode.isEmpty())
            // 'true' when bucket feature is NOT enabled OR Unsequenced Postal Code list is empty
            val isAllowedToScanParcels =
                !isBucketFeatureEnabled || unSequencedWaypointsGroupedByPostCode.isEmpty()
            // 'true' when bucket feature is NOT enabled AND Block Update Sequence is false
            val isUpdateSequenceNotBlocked = !isBucketFeatureEnabled && !isBlockUpdateSequence

            // The branch follows routeStatusesUiState.isRouteStarted, not route.isStarted(), so
            // the two must agree for the buttons to match the route.
            return if (routeStatusesUiState.isRouteStarted) {
                ctaForStartedRoute(routeStatusesUiState, isAllowedToSequencePostcodes, isBlockUpdateSequence)
            } else {
                ctaForUnstartedRute(
                    status = routeStatusesUiState,
                    isAllowedToSequencePostcodes = isAllowedToSequencePostcodes,
                    isUpdateSequenceNotBlocked = isUpdateSequenceNotBlocked,
                    isAllowedToScanParcels = isAllowedToScanParcels,
                    isBucketFeatureEnabled = isBucketFeatureEnabled
                )
            }
        }

    // The when adds at most one sequencing button, and the first matching branch wins. The last
    // branch can only be reached when the third fails, which means it adds CHANGE_SEQUENCE only
    // when isBlockUpdateSequence is true. START_ROUTE is decided separately and can appear
    // alongside it.
    private fun ctaForStartedRoute(
        status: RouteStatusesUiState,
        isAllowedToSequencePostcodes: Boolean,
        isBlockUpdateSequence: Boolean
    ): List<CTAButton> = mutableListOf<CTAButton>().apply {
        when {
            status.isRouteLocallySequenced && isAllowedToSequencePostcodes ->
                add(CTAButton.CONTINUE_SEQUENCING)
            status.waypointPartiallySequenced && isAllowedToSequencePostcodes && !isBlockUpdateSequence ->
                add(CTAButton.UPDATE_SEQUENCE)
            status.isWaypointNeedSequencing && isAllowedToSequencePostcodes && !isBlockUpdateSequence ->
                add(CTAButton.START_SEQUENCING)
            !status.isRouteSequenced && status.isWaypointNeedSequencing && isAllowedToSequencePostcodes ->
                add(CTAButton.CHANGE_SEQUENCE)
        }

        // Show Start Route button
        if (!status.isDriverStillSequencingRoute &&
            !status.isWaypointNeedSequencing &&
            !status.isRouteSequenced) {
            // START_ROUTE needs three conditions at once: the driver is not still sequencing, no
            // pending waypoint lacks a sequence number, and the route is not marked sequenced.
            add(CTAButton.START_ROUTE)
        }
    }

    // SCAN_UNSCANNED_PARCELS is added first, so it comes before any other button in the list. The
    // when always reaches a handler, because isWaypointNeedSequencing is either false or true.
    private fun ctaForUnstartedRute(
        status: RouteStatusesUiState,
        isAllowedToSequencePostcodes: Boolean,
        isUpdateSequenceNotBlocked: Boolean,
        isAllowedToScanParcels: Boolean,
        isBucketFeatureEnabled: Boolean
    ): List<CTAButton> = mutableListOf<CTAButton>().apply {
        if (!status.isAllVanInbounded &&
            status.isAnyVanInbounded &&
            isAllowedToScanParcels
        ) {
            // Add "Scan Unscanned Parcels" button when only some waypoints are van inbounded
            add(CTAButton.SCAN_UNSCANNED_PARCELS)
        }
        when {
            // Route is locally sequenced
            status.isRouteLocallySequenced -> handleLocallySequencedRoute(status, isBucketFeatureEnabled, isAllowedToSequencePostcodes, isAllowedToScanParcels)

            // All pending waypoints already have a sequence
            !status.isWaypointNeedSequencing -> handleRouteWithoutSequencing(
                status, isAllowedToScanParcels, isAllowedToSequencePostcodes, isUpdateSequenceNotBlocked)

            // Route partially have sequence or not have sequence at all
            status.isWaypointNeedSequencing -> handleRouteWithSequencing(
                status, isAllowedToScanParcels, isAllowedToSequencePostcodes, isUpdateSequenceNotBlocked)
        }
    }

    // With the bucket feature on, this adds exactly one button: START_SCANNING once anything is
    // van inbounded, otherwise CONTINUE_SEQUENCING. Without it, up to two buttons are added,
    // scanning before sequencing.
    private fun MutableList<CTAButton>.handleLocallySequencedRoute(
        status: RouteStatusesUiState,
        isBucketFeatureEnabled: Boolean,
        isAllowedToSequencePostcodes: Boolean,
        isAllowedToScanParcels: Boolean
    ) {
        if (isBucketFeatureEnabled) {
            if (status.isAnyVanInbounded) {
                add(CTAButton.START_SCANNING)
            } else {
                add(CTAButton.CONTINUE_SEQUENCING)
            }
            return
        }

        if (!status.isAnyVanInbounded && isAllowedToScanParcels) {
            add(CTAButton.START_SCANNING)
        }
        if (isAllowedToSequencePostcodes) {
            add(CTAButton.CONTINUE_SEQUENCING)
        }
    }

    // This is only reached from the unstarted branch with the same status, so
    // !status.isRouteStarted is true. In that case UPDATE_SEQUENCE is chosen whenever waypoints
    // are partially sequenced, and START_SEQUENCING otherwise.
    private fun MutableList<CTAButton>.handleRouteWithSequencing(
        status: RouteStatusesUiState,
        isAllowedToScanParcels: Boolean,
        isAllowedToSequencePostcodes: Boolean,
        isUpdateSequenceNotBlocked: Boolean
    ) {
        if (!status.isAnyVanInbounded && isAllowedToScanParcels) {
                add(CTAButton.SCAN_PARCELS)
        }
        if (isAllowedToSequencePostcodes) {
            if (status.waypointPartiallySequenced &&
                (isUpdateSequenceNotBlocked || !status.isRouteStarted)) {
                add(CTAButton.UPDATE_SEQUENCE)
            } else {
                add(CTAButton.START_SEQUENCING)
            }
        }
    }

    // The route can be started once anything is van inbounded, otherwise scanning is offered.
    // UPDATE_SEQUENCE is never added while the bucket feature is on, because
    // isUpdateSequenceNotBlocked is then false.
    private fun MutableList<CTAButton>.handleRouteWithoutSequencing(
        status: RouteStatusesUiState,
        isAllowedToScanParcels: Boolean,
        isAllowedToSequencePostcodes: Boolean,
        isUpdateSequenceNotBlocked: Boolean
    ) {
            if (status.isAnyVanInbounded) {
                add(CTAButton.START_ROUTE)
            } else if (isAllowedToScanParcels) {
                add(CTAButton.SCAN_PARCELS)
            }
        if (isAllowedToSequencePostcodes && isUpdateSequenceNotBlocked) {
            add(CTAButton.UPDATE_SEQUENCE)
        }
    }

    // This is a linear search through every waypoint's jobs and parcels that returns the first
    // waypoint holding the tracking id. It returns null when the list is null or nothing matches.
    fun getWaypointByTid(trackingId: String): Waypoint? {
        val waypoints = waypointsWithStatus?.map { it.waypoint } ?: return null
        return waypoints.find { waypoint ->
            waypoint.jobs.any { job ->
                job.parcels.any { it.trackingId == trackingId }
            }
        }
    }

    // Any non-zero count, negative included, counts as enabled.
    fun isBucketFeatureEnabled(): Boolean = bucketCountForScanIntoBucket != 0

    // This function checks if the driver is still in the sequencing stage:
    // sequencing is enabled, the route is not sequenced yet,
    // and the driver has locally sequenced the route or has done initial sequencing
    fun isDriverStillSequencingRoute(): Boolean {
        // A null route counts as not sequenced, since null != true.
        return isWaypointSequencingEnabled &&
                (route?.isSequenced() != true) &&
                (isRouteLocallySequenced() || hasDoneInitialSequencing())
    }

    fun hasDoneInitialSequencing(): Boolean {
        // This reads the PENDING entry of mapWaypointsByStatus, not pendingWaypoints, so the two
        // sources can disagree. A null map or a missing key gives false.
        return mapWaypointsByStatus?.get(CurrentWaypointByStatusFilter.PENDING)?.any { waypointWithStatus ->
            waypointWithStatus.waypoint.seqNo != null
        } ?: false
    }

    // The banner needs the delivery-estimation flag, plus at least one postcode group, sequenced
    // or unsequenced, whose estimation is URGENT or LATE. A group with no estimation does not
    // count.
    fun isHasLateOrUrgentWaypointBanner() =
        this.isHasDeliveryEstimationFeature && this.waypointsGroupedByPostCode.any {
            when (it.deliveryEstimation?.estimationStatus) {
                DeliveryEstimationStatus.URGENT, DeliveryEstimationStatus.LATE -> true
                else -> false
            }
        }

    // check if the new added waypoint is in the existing sequenced postcode (when route in progress)
    fun isNewWpInExistingSequencedPostcode(): Boolean {
        // A null route or one that is not started gives false straight away.
        if (route?.isStarted() != true) return false

        // These are the distinct postal codes among waypoints that have a sequence number, taken
        // from all waypoints and not only pending ones.
        val sequencedPostalCodes =
            waypointsWithStatus?.asSequence()
                ?.map { it.waypoint }
                ?.filter { it.seqNo != null }
                ?.map { it.postalCode }
                ?.toSet()
                ?.toList() ?: emptyList()

        val waypoints = waypointsWithStatus?.map { it.waypoint }

        val unsequencedWaypoints = waypoints?.filter { it.seqNo == null } ?: emptyList()

        // For example, sequenced waypoints in postcodes A and B plus an unsequenced waypoint in B
        // gives true. If the unsequenced waypoint were in C, it would give false.
        return unsequencedWaypoints.any { sequencedPostalCodes.contains(it.postalCode) }
    }

    // routeId is turned into its string form to match the set entries, so the default id 0 looks
    // up "0".
    fun isRouteLocallySequenced(): Boolean = locallySequencedRoutes.contains(routeId.toString())

    // True when any pending waypoint has no sequence number yet
    fun isWaypointNeedSequencing(): Boolean = pendingWaypoints.any { it.waypoint.seqNo == null }

    fun showNewWaypointAddedToRouteBanner(): Boolean {
        val waypoints = pendingWaypoints.map { it.waypoint }
        // Counts unscanned parcels only across pending waypoints.
        val unscannedCount = WaypointListUtil.getNumOfUnscannedParcels(waypoints)

        // Only show the banner if
        // no sequencing CTA is displayed
        // or the bucket feature is disabled
        val isVisible = !(ctaButtons.any {
            it == CTAButton.CONTINUE_SEQUENCING ||
                    it == CTAButton.UPDATE_SEQUENCE ||
                    it == CTAButton.START_SEQUENCING ||
                    it == CTAButton.CHANGE_SEQUENCE
        }) || !isBucketFeatureEnabled()

        // For example, a started route with 2 unscanned parcels and the bucket feature off shows
        // the banner whatever buttons are present. With the bucket feature on, an UPDATE_SEQUENCE
        // button hides it.
        return unscannedCount > 0 && (route?.isStarted() == true) && isVisible
    }

    // Needs at least one pending waypoint with a sequence number and at least one without. An
    // empty pending list gives false.
    fun waypointPartiallySequenced(): Boolean {
        val waypoints = this.pendingWaypoints
        return waypoints.any { it.waypoint.seqNo == null } &&
                waypoints.any { it.waypoint.seqNo != null }
    }
}
