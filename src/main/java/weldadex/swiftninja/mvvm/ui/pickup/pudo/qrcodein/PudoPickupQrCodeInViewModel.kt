/*
 * Handles each action inside onAction: OnCreate looks up the waypoint and stores its id together
 * with the first of its DP jobs, OnDestroy cancels work started in viewModelScope, and OnClickNext
 * emits the scan side effect.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelChildren
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository

class PudoPickupQrCodeInViewModel(
    private val waypointRepository: WaypointRepository,
    private val dpJobRepository: DPJobRepository
) : MviViewModel<PudoPickupQrCodeInViewState, PudoPickupQrCodeInEvent.Action, PudoPickupQrCodeInEvent.SideEffect>(
    PudoPickupQrCodeInViewState()
) {

    override fun action(action: PudoPickupQrCodeInEvent.Action) = onAction(action) {
        when (action) {
            is PudoPickupQrCodeInEvent.Action.OnCreate -> {
                val waypoint = waypointRepository.getWaypointById(action.waypointId)
                // An unknown waypoint id gives no jobs, so firstDpJob is stored as null while
                // waypointId is still set.
                val dpJobs = waypoint?.let { dpJobRepository.getDPJobsByWaypoint(it) }.orEmpty()
                updateState { state.copy(waypointId = action.waypointId, firstDpJob = dpJobs.firstOrNull()) }
            }
            // cancelChildren stops running jobs but leaves the scope usable for later actions.
            PudoPickupQrCodeInEvent.Action.OnDestroy -> viewModelScope.coroutineContext.cancelChildren()
            PudoPickupQrCodeInEvent.Action.OnClickNext -> sideEffect(PudoPickupQrCodeInEvent.SideEffect.StartPickupScanActivity)
        }
    }
}
