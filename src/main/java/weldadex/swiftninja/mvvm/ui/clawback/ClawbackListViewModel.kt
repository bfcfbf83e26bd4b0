/*
 * Loads clawbacks when the screen starts or the user pulls to refresh, then publishes loading,
 * error and list state.
 */
package weldadex.swiftninja.mvvm.ui.clawback

import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCase
import org.orbitmvi.orbit.syntax.Syntax

class ClawbackListViewModel(
    private val clawbackUseCase: ClawbackUseCase
) : MviViewModel<ClawbackListViewState, ClawbackListEvent.Action, ClawbackListEvent.SideEffect>(
    defaultState = ClawbackListViewState()
) {
    override fun action(action: ClawbackListEvent.Action) = onAction(action) {
        when (action) {
            // Both actions share one loader, so a refresh behaves exactly like the first load.
            ClawbackListEvent.Action.OnStart -> loadClawbacksData()
            ClawbackListEvent.Action.PullToRefresh -> loadClawbacksData()
        }
    }

    suspend fun Syntax<ClawbackListViewState, ClawbackListEvent.SideEffect>.loadClawbacksData() {
        // Clears any earlier error so a successful retry hides it; isLoading stays true until the
        // final update.
        updateState { state.copy(isLoading = true, isError = false) }
        // On failure the callback sets isError, and a null result becomes an empty list below.
        val clawbacks = clawbackUseCase.getAllClawbacks {
            updateState { state.copy(isError = true) }
        }?.sortedByDescending { clawback -> clawback.ticketCreatedAt } // Show newest first
        updateState {
            state.copy(
                clawbacks = clawbacks ?: emptyList(),
                isLoading = false
            )
        }
    }
}
