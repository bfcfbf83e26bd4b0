/*
 * Runs a parcel pickup list screen as an MVI view model: each action goes through action, which
 * updates state through private helpers or emits navigation side effects. OnCreate loads the
 * waypoint and fills state with its first job's parcels and one status string per parcel.
 * OnParcelsUpdated sorts those parcels into collected and failed lists by matching each status to
 * the parcel at the same index, so OnCreate must have filled parcelsToPickup first. OnNextClick
 * submits both lists through the use case and then opens the proof-of-pickup screen.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListEvent.Action
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListEvent.SideEffect

class PickParcelListViewModel(
    private val waypointRepository: WaypointRepository,
    private val pudoPickupUseCase: PudoPickupUseCase
) : MviViewModel<PickParcelListViewState, PickParcelListEvent.Action, PickParcelListEvent.SideEffect>(
    defaultState = PickParcelListViewState()
) {


    /**
     * Runs on the IO dispatcher. If the repository returns null, state is left as it was. Only
     * jobs[0] is read, so a waypoint with no jobs throws at that index, and a null routeId is
     * stored as 0.
     */
    private fun getParcelsToPickup(
        container: Syntax<PickParcelListViewState, PickParcelListEvent.SideEffect>,
        waypointId: Long,
        routeId: Long?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            waypointRepository.getWaypointById(waypointId)?.let {
                container.updateState {
                    state.copy(
                        waypointId = it.id,
                        routeId = routeId ?: 0,
                        waypoint = it,
                        parcelsToPickup = it.jobs[0].parcels,
                        // One empty scan status per parcel
                        scanStatuses = MutableList(it.jobs[0].parcels.size) { "" }
                    )
                }
            }
        }
    }

    /**
     * Statuses are matched to parcels by position. For example, statuses ["Collected", "Missing"]
     * put parcel 0 in the successful list and parcel 1 in the failed list, because any value other
     * than "Collected" counts as failed. A null list sets scanStatuses to null and both result
     * lists to empty.
     */
    private fun updateScanStatuses(
        container: Syntax<PickParcelListViewState, PickParcelListEvent.SideEffect>,
        scanStatuses : ArrayList<String>?
    ) {
        val updatedSuccessfulParcelList : ArrayList<Parcel> = ArrayList()
        val updatedFailedParcelList : ArrayList<Parcel> = ArrayList()
        viewModelScope.launch(Dispatchers.IO){
            scanStatuses?.forEachIndexed { index, state ->
                val item = container.state.parcelsToPickup?.get(index)
                // Requires parcelsToPickup to be loaded: a null list throws here, and more
                // statuses than parcels make get throw.
                item!!
                if(state == "Collected"){
                    updatedSuccessfulParcelList.add(item)
                }else{
                    updatedFailedParcelList.add(item)
                }
            }
            // The state is written once, after the loop, so scanStatuses and both parcel lists
            // change together.
            container.updateState{
                state.copy(scanStatuses = scanStatuses,
                successFullParcels = updatedSuccessfulParcelList,
                failedParcels = updatedFailedParcelList
                )
            }
        }

    }



    /**
     * onAction supplies the Syntax receiver that the helpers and sideEffect calls below use.
     */
    override fun action(action: PickParcelListEvent.Action): Job = onAction(action) {
        when (action) {
            is PickParcelListEvent.Action.OnCreate -> {
                getParcelsToPickup(this, action.waypointId, action.routeId)
            }
            Action.OnDestroy -> {
                // Cancels the coroutines running in viewModelScope; later loads and status updates
                // still run.
                viewModelScope.coroutineContext.cancelChildren()
            }
            Action.OnPause -> {

            }
            Action.OnResume -> {

            }
            is PickParcelListEvent.Action.OnParcelClick -> {
                // Passes the waypoint id, the tapped index and the scanStatuses currently held in
                // state.
                this.sideEffect(
                    SideEffect.StartCarouselActivity(
                        state.waypointId,
                        action.parcelIndex,
                        state.scanStatuses
                    )
                )
            }
            is Action.OnNextClick -> {
                // The pickup attempt runs in its own scope, outside the view model's lifecycle
                state.waypointId?.toLong()?.let {
                    // The call is skipped when waypointId is null. join suspends this handler
                    // until the use case returns, so the side effect below is emitted only after
                    // the attempt call finishes.
                    CoroutineScope(Dispatchers.IO).launch {
                        pudoPickupUseCase.startPudoPickupAttempt(it, state.successFullParcels, state.failedParcels)
                    }.join()
                }

                // The proof-of-pickup screen opens once the pickup attempt it submits is stored.
                this.sideEffect(
                    SideEffect.StartProofOfPickupActivity(
                        state.waypointId,
                        state.successFullParcels,
                        state.failedParcels
                    )
                )
            }
            is PickParcelListEvent.Action.OnParcelsUpdated ->{
                updateScanStatuses(this,action.scanStatuses)
            }
        }
    }
}
