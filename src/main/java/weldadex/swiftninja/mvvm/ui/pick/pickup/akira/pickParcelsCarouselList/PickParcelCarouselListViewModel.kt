/*
 * Drives a carousel of the parcels to pick up at one waypoint. On creation it loads the waypoint,
 * draws a QR bitmap for each parcel's tracking ID and stores the parcels, statuses and scenario
 * type in the view state. Each later card action rewrites the status at the pager's current page
 * and stores the new list. When a status list exists, it then emits a side effect carrying the
 * pager, its scope and that list. Collecting or resetting a parcel that has a stored failure
 * reason also clears that reason in the parcel repository.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList

import android.graphics.Bitmap
import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ScannerUtil
import org.orbitmvi.orbit.syntax.Syntax

class PickParcelCarouselListViewModel(
    private val waypointRepository: WaypointRepository,
    private val parcelRepository: ParcelRepository,
) :
    MviViewModel<PickParcelCarouselListViewState,
            PickParcelCarouselListEvent.Action,
            PickParcelCarouselListEvent.SideEffect>(
        PickParcelCarouselListViewState()
    ) {

    /**
     * Every action goes through onAction. OnResume and OnPause change nothing.
     */
    override fun action(action: PickParcelCarouselListEvent.Action) = onAction(action) {
        when (action) {
            is PickParcelCarouselListEvent.Action.OnCreate -> {
                updateParcelsToPickup(
                    action.waypointId,
                    action.clickedParcelIndex,
                    action.scanStatuses
                )
            }

            PickParcelCarouselListEvent.Action.OnResume -> {}

            PickParcelCarouselListEvent.Action.OnDestroy -> {
                // Cancelling the scope's children stops any pending load or save. A launch made in
                // this scope afterwards still runs.
                viewModelScope.coroutineContext.cancelChildren()
            }

            PickParcelCarouselListEvent.Action.OnPause -> {}

            // This only opens the failure-reason sheet. The chosen reason is applied later, when
            // OnFailureReasonChosen arrives.
            PickParcelCarouselListEvent.Action.OnClickFail -> {
                updateState {
                    state.copy(
                        drawerFailureReasonState = ModalBottomSheetValue.Expanded
                    )
                }
            }

            is PickParcelCarouselListEvent.Action.OnDrawerFailureReasonStateChanged -> {
                updateState {
                    state.copy(
                        drawerFailureReasonState = action.state
                    )
                }
            }

            is PickParcelCarouselListEvent.Action.OnFailureReasonChosen -> {
                // Statuses are indexed by pager page, so the current page must be within the
                // list's size or set throws. A null list stays null, and no side effect is
                // emitted.
                val updatedScannedStatus = state.scanStatuses?.toMutableList()?.apply {
                    set(action.pagerState.currentPage, action.failureReason.description)
                }

                updateState {
                    state.copy(
                        drawerFailureReasonState = ModalBottomSheetValue.Hidden,
                        scanStatuses = updatedScannedStatus?.toList()
                    )
                }

                // The side effect gets the updated list directly, so it does not depend on the
                // state update having been applied first.
                if (updatedScannedStatus != null) {
                    sideEffect(
                        PickParcelCarouselListEvent.SideEffect.MoveToNextUnCollectedParcelOrFinish(
                            action.coroutineScope,
                            action.pagerState,
                            updatedScannedStatus
                        )
                    )
                }
            }

            is PickParcelCarouselListEvent.Action.OnClickSuccess -> {
                // For example, statuses ["Collected", "", ""] on page 1 become ["Collected",
                // "Collected", ""], and that list is stored and passed on.
                val updatedScannedStatus = state.scanStatuses?.toMutableList()?.apply {
                    set(action.pagerState.currentPage, "Collected")
                }

                updateState {
                    state.copy(
                        scanStatuses = updatedScannedStatus?.toList()
                    )
                }

                if (updatedScannedStatus != null) {
                    // Parcels share their indices with the pager and the statuses, so the current
                    // page selects the parcel whose card is shown.
                    val currentParcel = state.parcels[action.pagerState.currentPage]
                    // Only a parcel that carries a failure reason id triggers a repository write.
                    // Parcels that never failed are left untouched.
                    if (currentParcel.failureReasonId != null) {
                        resetParcelFailureReason(currentParcel)
                    }

                    sideEffect(
                        PickParcelCarouselListEvent.SideEffect.MoveToNextUnCollectedParcelOrFinish(
                            action.coroutineScope,
                            action.pagerState,
                            updatedScannedStatus
                        )
                    )
                }
            }

            is PickParcelCarouselListEvent.Action.OnClickChangeStatus -> {
                // The current page's status becomes an empty string, whereas the two branches
                // above write a reason description or "Collected".
                val updatedScannedStatus = state.scanStatuses?.toMutableList()?.apply {
                    set(action.pagerState.currentPage, "")
                }

                updateState {
                    state.copy(
                        scanStatuses = updatedScannedStatus?.toList()
                    )
                }

                if (updatedScannedStatus != null) {
                    val currentParcel = state.parcels[action.pagerState.currentPage]
                    if (currentParcel.failureReasonId != null) {
                        resetParcelFailureReason(currentParcel)
                    }

                    // This branch passes a fresh copy of the list, while the other two pass the
                    // mutable list itself.
                    sideEffect(
                        PickParcelCarouselListEvent.SideEffect.MoveToNextUnCollectedParcelOrFinish(
                            action.coroutineScope,
                            action.pagerState,
                            updatedScannedStatus.toList()
                        )
                    )
                }
            }
        }
    }

    /**
     * This mutates the parcel object held in state in place, then persists it. Because it runs in
     * viewModelScope, OnDestroy's cancelChildren can stop the write before it completes.
     */
    private fun resetParcelFailureReason(parcel: Parcel) {
        viewModelScope.launch(Dispatchers.Main) {
            parcel.failureReason = null
            parcel.failureReasonId = null
            parcelRepository.update(parcel)
        }
    }

    /**
     * It is declared on Syntax so that updateState can be called from inside the coroutine it
     * launches. The load runs asynchronously, so the state is filled some time after OnCreate is
     * handled.
     */
    private fun Syntax<PickParcelCarouselListViewState, PickParcelCarouselListEvent.SideEffect>.updateParcelsToPickup(
        waypointId: Long,
        clickedParcelIndex: Int,
        scanStatuses: List<String>?
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            val foundWaypoint = waypointRepository.getWaypointById(waypointId)

            // An unknown waypoint id leaves the state as it was.
            if (foundWaypoint == null) {
                return@launch
            }

            // Only the first job's parcels are shown, and the waypoint must have at least one job.
            val parcels = foundWaypoint.jobs[0].parcels
            val qrCodes = mutableListOf<Bitmap>()

            parcels.forEach { parcel ->
                val qrCode = ScannerUtil.generateQRCode(parcel.trackingId)
                // A parcel whose QR generation returns null gets no bitmap, so this list can be
                // shorter than parcels.
                if (qrCode != null) qrCodes.add(qrCode)
            }

            // clickedParcelIndex and scanStatuses are stored exactly as the caller passed them.
            // Only the parcels, tracking IDs, bitmaps and scenario type are derived from the
            // waypoint.
            updateState {
                state.copy(
                    waypointId = waypointId,
                    parcels = parcels,
                    trackingIds = parcels.map { it.trackingId },
                    parcelsQrCodeBitmaps = qrCodes,
                    attemptScenarioType = WaypointListUtilRoom.getAttemptScenarioType(
                        foundWaypoint
                    ),
                    clickedParcelIndex = clickedParcelIndex,
                    scanStatuses = scanStatuses,
                )
            }
        }
    }
}
