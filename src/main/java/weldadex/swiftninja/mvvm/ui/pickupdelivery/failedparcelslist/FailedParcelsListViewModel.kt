/*
 * Backs a screen that lists a waypoint's unscanned parcels so they can be given failure reasons,
 * one at a time or all together. OnCreate loads the waypoint, restores its pickup scans, derives
 * the attempt scenario and job mode, and stores the unscanned parcels and whether bulk selection
 * is offered. Picking one parcel or "select for all" opens the bottom sheet with a fail type.
 * Choosing a reason then updates the waypoint and recomputes the unscanned list. Every handler
 * reads and replaces the single state through state.copy, so OnCreate must run before the other
 * handlers have a waypoint to work with.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.viewModelScope
import app.config.AttemptScenarioType
import app.config.ScanResult
import kotlinx.coroutines.cancelChildren
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanV2UseCase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonEvent

class FailedParcelsListViewModel(
    private val waypointRepository: WaypointRepository,
    private val nvSharedPreferences: NVSharedPreferencesRepository,
    private val scanV2UseCase: ScanV2UseCase,
    private val scanRepository: ScanRepository
) : MviViewModel<FailedParcelsListViewState, FailedParcelsListEvent.Action, FailedParcelsListEvent.SideEffect>(
    defaultState = FailedParcelsListViewState()
) {
    // Sets the failure reason on the first parcel (across all jobs) matching the selected tracking id.
    private fun updateOneParcelFailureReason(waypoint: Waypoint, selectedParcel: Parcel, failureReason: FailureReason) {
        // The parcel is changed in place, so the waypoint object already held in state carries the
        // new reason. If no job has a matching tracking id, nothing is changed.
        for (job in waypoint.jobs) {
            val parcel = job.parcels.firstOrNull { it.trackingId == selectedParcel.trackingId }
            if (parcel != null) {
                parcel.failureReason = failureReason.description
                parcel.failureReasonId = failureReason.id.toInt()
                return
            }
        }
    }

    override fun action(action: FailedParcelsListEvent.Action) = onAction(action) {
        when (action) {
            is FailedParcelsListEvent.Action.OnCreate -> {
                val sysIdFE = nvSharedPreferences.getPreference("SYSTEM_ID", "")

                // An unknown waypoint id ends the action without updating state, which leaves the
                // default state in place.
                val waypoint = waypointRepository.getWaypointById(action.waypointId) ?: return@onAction
                // Only the size of this result is kept, and it is passed on only when navigating
                // to the PUDO summary.
                val scannedParcels = scanRepository.restoreScan(
                    routeId = waypoint.routeId,
                    scanType = ScanResult.PICKUP_SCAN.toString(),
                    waypointId = waypoint.id
                )

                val attemptScenarioType = WaypointListUtilRoom.getAttemptScenarioType(waypoint)
                val jobMode = WaypointListUtilRoom.getJobModeFromAttemptScenarioType(attemptScenarioType)

                // The scan type is the pickup scan in every job mode; only the job mode varies.
                val unscannedParcels =
                    scanV2UseCase.getUnscannedParcelsForJobMode(waypoint, ScanResult.PICKUP_SCAN.toString(), jobMode)

                // The thresholds are inclusive. A pickup with 4 unscanned parcels shows bulk
                // selection, while a delivery with 5 does not because it needs 6.
                val canBulkFail = if (jobMode == "PICK_UP") {
                    unscannedParcels.size >= MIN_EXPECTED_PARCELS_FOR_BULK_FAILURE_PICKUP
                } else {
                    unscannedParcels.size >= MIN_EXPECTED_PARCELS_FOR_BULK_FAILURE_DELIVERY
                }

                updateState {
                    state.copy(
                        waypointId = action.waypointId,
                        waypoint = waypoint,
                        scanType = ScanResult.PICKUP_SCAN.toString(),
                        jobMode = jobMode,
                        attemptScenarioType = attemptScenarioType,
                        unscannedParcels = unscannedParcels,
                        scannedParcelsSize = scannedParcels.size,
                        showBulkSelection = canBulkFail
                    )
                }
            }

            FailedParcelsListEvent.Action.OnDestroy -> {
                // Cancels the coroutines running in viewModelScope; later launches still run.
                viewModelScope.coroutineContext.cancelChildren()
            }

            is FailedParcelsListEvent.Action.OnParcelSelected -> {
                // A non-null selectedParcel is what later sends OnFailureReasonSelected down the
                // single-parcel branch.
                updateState {
                    state.copy(
                        selectedParcel = action.parcel,
                        drawerState = ModalBottomSheetValue.Expanded,
                        failType = SelectFailureReasonEvent.FailType.SINGLE_PARCEL
                    )
                }
            }

            // Clearing selectedParcel sends the next OnFailureReasonSelected to the branch that
            // reloads the waypoint instead of editing one parcel.
            FailedParcelsListEvent.Action.OnClickSelectForAll -> {
                updateState {
                    state.copy(
                        selectedParcel = null,
                        drawerState = ModalBottomSheetValue.Expanded,
                        failType = SelectFailureReasonEvent.FailType.UNSCANNED_PARCELS
                    )
                }
            }

            FailedParcelsListEvent.Action.OnNextClicked -> {
                // PICKUP and any other scenario both go to GoToPopSummary. Only PUDO_PICKUP passes
                // the scanned-parcel count along.
                when (state.attemptScenarioType) {
                    AttemptScenarioType.PICKUP -> sideEffect(FailedParcelsListEvent.SideEffect.GoToPopSummary)
                    AttemptScenarioType.PUDO_PICKUP -> sideEffect(
                        FailedParcelsListEvent.SideEffect.GoToPudoPopSummary(state.scannedParcelsSize)
                    )
                    else -> sideEffect(FailedParcelsListEvent.SideEffect.GoToPopSummary)

                }
            }

            is FailedParcelsListEvent.Action.OnDrawerStateChanged -> updateState {
                state.copy(drawerState = action.drawerState)
            }

            is FailedParcelsListEvent.Action.OnFailureReasonSelected -> {
                // Returns quietly when OnCreate has not stored a waypoint.
                val waypoint = state.waypoint ?: return@onAction
                val selectedParcel = state.selectedParcel

                // The single-parcel branch reuses the same object after mutating it. The bulk
                // branch re-reads the waypoint from the repository and ends the action if it is no
                // longer found.
                val mWaypoint = if (selectedParcel != null) {
                    updateOneParcelFailureReason(waypoint, selectedParcel, action.failureReason)
                    waypoint
                } else {
                    waypointRepository.getWaypointById(waypoint.id) ?: return@onAction
                }

                // Uses the scan type and job mode stored by OnCreate, so the list is filtered the
                // same way as when the screen opened.
                val unscannedParcels =
                    scanV2UseCase.getUnscannedParcelsForJobMode(mWaypoint, state.scanType, state.jobMode)

                // The sheet is hidden, but selectedParcel is left as it was until the next
                // selection replaces or clears it.
                updateState {
                    state.copy(
                        waypoint = mWaypoint,
                        unscannedParcels = unscannedParcels,
                        drawerState = ModalBottomSheetValue.Hidden
                    )
                }
            }

            is FailedParcelsListEvent.Action.OnDrawerGPSStateChanged -> updateState {
                state.copy(drawerGPSState = action.drawerState)
            }
        }
    }

    companion object {
        /**
         * These are the smallest unscanned counts that show bulk selection, one for each job mode.
         */
        private const val MIN_EXPECTED_PARCELS_FOR_BULK_FAILURE_DELIVERY = 6
        private const val MIN_EXPECTED_PARCELS_FOR_BULK_FAILURE_PICKUP = 4
    }
}
