/*
 * Handles the result of a start-route request for EditSequenceViewModel. On success it flags a
 * pending route sync, then sends the view state's waypoints and sequenced ids to the use case.
 * HTTP 400 prompts a route refresh, while other statuses and failed calls show the confirm-failed
 * toast.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.LegacyResponse
import weldadex.swiftninja.mvvm.utils.postUiEvent

import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response

internal class StartRouteCallback(
    private val viewModel: EditSequenceViewModel
) : Callback<LegacyResponse> {
    override fun onResponse(call: Call<LegacyResponse>, response: Response<LegacyResponse>) {
        when {
            response.isSuccessful -> {
                viewModel.useCase.setPendingRouteSync(true)
                // Null view-state fields fall back to empty lists and a route id of 0L.
                viewModel.useCase.updateWaypointSequence(viewModel.viewState.waypoints.orEmpty(), viewModel.viewState.sequencedWaypointsIds.orEmpty(), viewModel.viewState.routeId ?: 0L)
            }
            response.code() == 400 -> {
                viewModel._uiEvent.postUiEvent(EditSequenceEvent.Render.PromptToRefreshRoute)
            }
            else -> {
                viewModel._uiEvent.postUiEvent(EditSequenceEvent.Render.ShowToastByResId(R.string.confirm_sequence_failed))
            }
        }
        // Loading is cleared after any status, success included.
        viewModel.showLoading(false)
    }

    override fun onFailure(call: Call<LegacyResponse>, t: Throwable) {
        viewModel._uiEvent.postUiEvent(EditSequenceEvent.Render.ShowToastByResId(R.string.confirm_sequence_failed))
        viewModel.showLoading(false)
    }
}
