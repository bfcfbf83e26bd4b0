/*
 * Handles the server reply to a sequence request. A success goes to onSequenceConfirmed, a 400
 * opens the refresh-route sheet fully expanded, and any other error status or a network failure
 * shows the confirm-failed toast.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.LegacyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostcodeSequencingViewModelCreateSequenceCallback(
    private val viewModel: PostcodeSequencingViewModel
) :
    Callback<LegacyResponse> {
    override fun onFailure(call: Call<LegacyResponse>, t: Throwable) {
        viewModel.toastMessage(messageId = R.string.confirm_sequence_failed)
        viewModel.setRouteLoading(false)
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onResponse(
        call: Call<LegacyResponse>,
        response: Response<LegacyResponse>
    ) {
        if (response.isSuccessful) {
            viewModel.onSequenceConfirmed()
        } else {
            // A 400 gets the refresh prompt instead of a toast.
            if (response.code() == 400) {
                viewModel.promptToRefreshRoute(ModalBottomSheetValue.Expanded)
            } else {
                viewModel.toastMessage(messageId = R.string.confirm_sequence_failed)
            }
        }
        // Runs after every branch, so route loading is switched off whatever the outcome.
        viewModel.setRouteLoading(false)
    }
}
