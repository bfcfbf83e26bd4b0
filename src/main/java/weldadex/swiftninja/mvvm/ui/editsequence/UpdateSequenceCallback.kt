/*
 * Uses the same outcome mapping as the create callback, here for updating a sequence: success
 * calls onSequenceConfirmed, HTTP 400 prompts a route refresh, and other statuses or failed calls
 * show the confirm-failed toast.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.LegacyResponse
import weldadex.swiftninja.mvvm.utils.postUiEvent

import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response

internal class UpdateSequenceCallback(
        private val viewModel: EditSequenceViewModel
) : Callback<LegacyResponse> {
    override fun onResponse(call: Call<LegacyResponse>, response: Response<LegacyResponse>) {
        when {
            response.isSuccessful -> {
                viewModel.onSequenceConfirmed()
            }
            // Only status 400 is singled out; a 503, for example, takes the toast branch.
            response.code() == 400 -> {
                viewModel._uiEvent.postUiEvent(EditSequenceEvent.Render.PromptToRefreshRoute)
            }
            else -> {
                viewModel._uiEvent.postUiEvent(EditSequenceEvent.Render.ShowToastByResId(R.string.confirm_sequence_failed))
            }
        }
        viewModel.showLoading(false)
    }

    /**
     * This is reached when no HTTP response arrived, so there is no status code to test.
     */
    override fun onFailure(call: Call<LegacyResponse>, t: Throwable) {
        viewModel._uiEvent.postUiEvent(EditSequenceEvent.Render.ShowToastByResId(R.string.confirm_sequence_failed))
        viewModel.showLoading(false)
    }
}
