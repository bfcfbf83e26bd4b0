package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CTAButton
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CurrentWaypointByStatusFilter
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobTag
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.RouteWaypointsPostalCodeActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.ToastMessageUiState
import ui.toast.ToastState
import toast.ToastType

class RouteWaypointsPostalcodeViewModel : ViewModel() {

    /**
     * Only the read-only uiState is exposed. All writes go through the setters below.
     */
    private val _uiState = MutableStateFlow(RouteWaypointsPostalCodeActivityUiState())
    val uiState: StateFlow<RouteWaypointsPostalCodeActivityUiState> = _uiState.asStateFlow()

    // ------------------------ UiState Setter ------------------------ //
    private fun setRouteLoading(isRouteLoading: Boolean) {
        _uiState.value = uiState.value.copy(isRouteLoading = isRouteLoading)
    }

    private fun setFilterOptionBottomSheetVisible(visibility: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            filterOptionBottomSheetVisibility = visibility,
        )
    }

    private fun setFilterActionBottomSheetVisible(visibility: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(
            filterActionBottomSheetVisibility = visibility
        )
    }

    private fun setToastMessage(
        toastState: ToastState = ToastState.SHOW,
        toastType: ToastType = ToastType.SUCCESS,
        message: String? = null,
        messageId: Int? = null
    ) {
        _uiState.value = uiState.value.copy(toastMessage = ToastMessageUiState(toastState, toastType, message, messageId))
    }

    private fun setNewPostcodeAddedToToastVisible(visibility: Boolean) {
        _uiState.value = uiState.value.copy(isShowNewPostcodeAddedToToast = visibility)
    }

    /**
     * newPostcodesCount defaults to 0, so a call without a count, such as when hiding, resets it.
     */
    private fun setNewWaypointsAddedToRouteDialogVisible(visibility: ModalBottomSheetValue, newPostcodesCount: Int = 0) {
        _uiState.value = uiState.value.copy(
            newPostcodesCount = newPostcodesCount,
            newPostcodeAddedToRouteDialogVisibility = visibility,
        )
    }

    private fun setStartRouteVisible(visibility: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(startRouteBsVisibility = visibility)
    }

    /**
     * update applies the copy atomically against the latest state, unlike the plain value
     * assignments used by the other setters.
     */
    private fun setMapViewEnabled(enabled: Boolean) = _uiState.update {
        it.copy(mapUiState = it.mapUiState.copy(isEnabled = enabled))
    }

    private fun setSearchQuery(query: String) {
        // Setting a query also marks the filter tab as selected. updateView() then recomputes the
        // shown waypoints from the new search state.
        _uiState.value = uiState.value.copy(
            search = uiState.value.search.copy(query = query, selectedFilterTab = true)
        )
        updateView()
    }

    private fun setSearchFilter(waypointByStatusFilter: CurrentWaypointByStatusFilter) {
        // Changing the status filter selects the filter tab too, then refreshes the view the same
        // way as a query change.
        _uiState.value = uiState.value.copy(
            search = uiState.value.search.copy(searchFilter = waypointByStatusFilter, selectedFilterTab = true)
        )
        updateView()
    }

    /**
     * Only job types and tags present in at least one current waypoint are offered. A null
     * waypointsWithStatus offers none.
     */
    private fun setAvailableFilters() {
        val availableJobTypes = JobType.values().filter { jobType ->
            when (jobType) {
                JobType.DELIVERY -> uiState.value.waypointsWithStatus?.any { joeyWaypointWithStatus ->
                    joeyWaypointWithStatus.waypoint.jobs.any { job ->
                        (job.deliveryCount > 0)
                    }
                } ?: false
                JobType.PICKUP -> uiState.value.waypointsWithStatus?.any { joeyWaypointWithStatus ->
                    joeyWaypointWithStatus.waypoint.jobs.any { job ->
                        JobUtil.isPickupJobType(job.type)
                    }
                } ?: false
                // A waypoint counts as a van stop when it has a distributionPointId.
                JobType.RPU -> uiState.value.waypointsWithStatus?.any { joeyWaypointWithStatus ->
                    joeyWaypointWithStatus.waypoint.jobs.any { job ->
                        JobUtil.isJobHasNonPudoReturnPickup(
                            job = job,
                            isVan = joeyWaypointWithStatus.waypoint.distributionPointId != null,
                        )
                    }
                } ?: false
                JobType.RTS -> uiState.value.waypointsWithStatus?.any { joeyWaypointWithStatus ->
                    joeyWaypointWithStatus.waypoint.jobs.any { job ->
                        job.parcels.any { it.rts }
                    }
                } ?: false
            }
        }
        val availableJobTags = JobTag.values().filter { jobTag ->
            when (jobTag) {
                JobTag.PRIOR -> uiState.value.waypointsWithStatus?.any { joeyWaypointWithStatus ->
                    WaypointListUtilRoom.hasTagOrder(
                        waypoint = joeyWaypointWithStatus.waypoint,
                        name = "PRIOR"
                    )
                }
                // One COD tag covers both COD and COP waypoints.
                JobTag.COD -> uiState.value.waypointsWithStatus?.any { joeyWaypointWithStatus ->
                    WaypointListUtilRoom.hasCod(joeyWaypointWithStatus.waypoint) || WaypointListUtilRoom.hasCop(joeyWaypointWithStatus.waypoint)
                }
                JobTag.DOORSTEP -> uiState.value.waypointsWithStatus?.any { joeyWaypointWithStatus ->
                    WaypointListUtilRoom.isPreATL(joeyWaypointWithStatus.waypoint.jobs)
                }
                JobTag.ID_CHECK -> uiState.value.waypointsWithStatus?.any { joeyWaypointWithStatus ->
                    WaypointListUtilRoom.requiresAgeVerification(joeyWaypointWithStatus.waypoint.jobs)
                }
            } ?: false
        }
        _uiState.value = uiState.value.copy(availableFilterUiState = uiState.value.availableFilterUiState.copy(
            availableJobTypes = availableJobTypes,
            availableJobTags = availableJobTags
        ))
    }

    private fun setConfirmVanInboundScanVisible (visibility: ModalBottomSheetValue) {
        _uiState.value = uiState.value.copy(confirmVanInboundScanVisibility = visibility)
    }

    private fun setWaypointsByPostcodeBottomSheetVisibility(visibility: ModalBottomSheetValue) {
        _uiState.update {
            it.copy(waypointsByPostcodes = it.waypointsByPostcodes.copy(visibility = visibility))
        }
        // Hiding the postcode sheet also clears every postcode selection, so reopening it starts
        // with nothing selected. This runs after the visibility update.
        if (visibility == ModalBottomSheetValue.Hidden) deselectAllPostcodes()
    }

    private fun setCompleteYourSequenceVisibility(visibility: ModalBottomSheetValue, ctaButton: CTAButton?) {
        // The sheet is only shown when timeslot sequencing is on and the effective button is
        // START_SEQUENCING. The effective button is the passed one, or the current one when null.
        // Otherwise the visibility argument is ignored and toPostcodeSequence() runs instead.
        if (uiState.value.isWpSequencingWithTimeslot && (ctaButton
                ?: uiState.value.ctaButton) == CTAButton.START_SEQUENCING
        ) _uiState.value = uiState.value.copy(
            ctaButton = ctaButton ?: uiState.value.ctaButton,
            completeYourSequenceVisibility = visibility,
        )
        else toPostcodeSequence()
    }
    // ------------------------ END OF UiState Setter ------------------------ //

}
