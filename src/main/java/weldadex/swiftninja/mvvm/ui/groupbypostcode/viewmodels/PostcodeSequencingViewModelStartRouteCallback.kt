/*
 * Handles the reply to the start-route request for one routeId. On success it marks a pending
 * route sync and clears that route's van-inbounded parcels and van-inbound scans on the IO
 * dispatcher. Back on the main dispatcher, it then pushes the current waypoint sequence and ends
 * route loading. A network failure or a non-400 error shows the confirm-failed toast, and a 400
 * ends loading without one.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.NVResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostcodeSequencingViewModelStartRouteCallback(
    private val viewModel: PostcodeSequencingViewModel,
    private val routeId: Long
) : Callback<NVResponse<Void>> {

    override fun onFailure(call: Call<NVResponse<Void>>, t: Throwable) {
        viewModel.toastMessage(messageId = R.string.confirm_sequence_failed)
        viewModel.setRouteLoading(false)
    }

    override fun onResponse(
        call: Call<NVResponse<Void>>,
        response: Response<NVResponse<Void>>
    ) {
        if (response.isSuccessful) {
            viewModel.editSequenceV2UseCase.setPendingRouteSync(shouldSync = true)
            // Both clears run off the main thread and finish before the waypoint sequence update
            // below starts.
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    viewModel.parcelVanInboundRepository.deleteVanInboundedParcelsByRouteId(routeId)
                    viewModel.scanUseCase.clearScansByRouteIdAndScanType(
                        routeId,
                        "VAN_INBOUND_SCAN"
                    )
                }
                // Waypoints and sequenced ids are read from uiState only after the clears finish,
                // so they reflect the state at that point. A null routeId falls back to 0L.
                viewModel.editSequenceV2UseCase.updateWaypointSequence(
                    waypoints = viewModel.uiState.value.waypoints,
                    waypointSequence = viewModel.uiState.value.getSequencedWaypointsIds(),
                    routeId = viewModel.uiState.value.routeId ?: 0L
                )
                // Loading stays on until the sequence update returns, while the error paths clear
                // it at once.
                viewModel.setRouteLoading(false)
            }
        } else {
            // A 400 is not reported with a toast here; only loading is cleared.
            if (response.code() != 400) {
                viewModel.toastMessage(
                    messageId = R.string.confirm_sequence_failed
                )
            }
            viewModel.setRouteLoading(false)
        }
    }

}
