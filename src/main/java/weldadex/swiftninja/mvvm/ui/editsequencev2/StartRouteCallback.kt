/*
 * Retrofit callback for a route request. On success it flags a pending route sync, deletes the
 * locally stored van-inbounded parcels for the routeId given to the constructor, and sends the
 * view state's waypoints and sequence to updateWaypointSequence. HTTP 400 posts
 * PromptToRefreshRoute, and any other error or a failure posts the confirm_sequence_failed toast.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.mvvm.utils.postUiEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StartRouteCallback(
    private val viewModel: EditSequenceV2ViewModel,
    private val routeId: Long
) : Callback<NVResponse<Void>> {

    override fun onFailure(call: Call<NVResponse<Void>>, t: Throwable) {
        viewModel._uiEvent.postUiEvent(EditSequenceV2Event.Render.ShowToastByResId(R.string.confirm_sequence_failed))
        viewModel.showLoading(false)
    }

    override fun onResponse(
        call: Call<NVResponse<Void>>,
        response: Response<NVResponse<Void>>
    ) {
        if (response.isSuccessful()) {
            viewModel.useCase.setPendingRouteSync(true)
            // delete the van inbounded parcels stored locally for this route
            runBlocking {
                // runBlocking holds the callback's thread until the deletion finishes, so it
                // completes before the sequence update starts.
                viewModel.parcelVanInboundRepository
                    .deleteVanInboundedParcelsByRouteId(routeId)
            }

            // A missing view-state routeId is sent as 0L, and missing lists are sent as empty
            // lists.
            viewModel.useCase.updateWaypointSequence(
                viewModel.viewState.waypoints.orEmpty(),
                viewModel.viewState.sequencedWaypointsIds.orEmpty(),
                viewModel.viewState.routeId ?: 0L
            )
        } else {
            when (response.code()) {
                400 -> viewModel._uiEvent.postUiEvent(EditSequenceV2Event.Render.PromptToRefreshRoute)
                else -> {
                    viewModel._uiEvent.postUiEvent(EditSequenceV2Event.Render.ShowToastByResId(R.string.confirm_sequence_failed))
                }
            }
        }

        viewModel.showLoading(false)
    }
}
