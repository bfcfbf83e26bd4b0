/*
 * Maps the result of a sequence request onto EditSequenceViewModel: success calls
 * onSequenceConfirmed, HTTP 400 posts a refresh-route prompt, and any other status or a failed
 * call posts the confirm-failed toast.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.LegacyResponse
import weldadex.swiftninja.mvvm.utils.postUiEvent

import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response

internal class CreateSequenceCallback(
    private val viewModel: EditSequenceViewModel
) : Callback<LegacyResponse> {
    override fun onResponse(call: Call<LegacyResponse>, response: Response<LegacyResponse>) {
        when {
            response.isSuccessful -> {
                viewModel.onSequenceConfirmed()
            }
            // Only status 400 gets its own branch; a 500, for example, falls through to the toast.
            response.code() == 400 -> {
                viewModel._uiEvent.postUiEvent(EditSequenceEvent.Render.PromptToRefreshRoute)
            }
            else -> {
                viewModel._uiEvent.postUiEvent(EditSequenceEvent.Render.ShowToastByResId(R.string.confirm_sequence_failed))
            }
        }
        // This runs after every branch, so the loading state is cleared whatever the status.
        viewModel.showLoading(false)
    }

    override fun onFailure(call: Call<LegacyResponse>, t: Throwable) {
        viewModel._uiEvent.postUiEvent(EditSequenceEvent.Render.ShowToastByResId(R.string.confirm_sequence_failed))
        viewModel.showLoading(false)
    }
}
