/*
 * Retrofit callback for a LegacyResponse request that turns the outcome into view-model updates. A
 * successful response calls onSequenceConfirmed. HTTP 400 posts PromptToRefreshRoute. Any other
 * error code, or a network failure, posts the confirm_sequence_failed toast.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.LegacyResponse
import weldadex.swiftninja.mvvm.utils.postUiEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateSequenceApiCallback(
    private val viewModel: EditSequenceV2ViewModel,
) : Callback<LegacyResponse> {
    override fun onFailure(
        call: Call<LegacyResponse>,
        t: Throwable
    ) {
        viewModel._uiEvent.postUiEvent(EditSequenceV2Event.Render.ShowToastByResId(R.string.confirm_sequence_failed))
        viewModel.showLoading(false)
    }

    override fun onResponse(
        call: Call<LegacyResponse>,
        response: Response<LegacyResponse>
    ) {
        if (response.isSuccessful()) {
            viewModel.onSequenceConfirmed()
        } else {
            when (response.code()) {
                400 -> viewModel._uiEvent.postUiEvent(EditSequenceV2Event.Render.PromptToRefreshRoute)
                else -> {
                    viewModel._uiEvent.postUiEvent(EditSequenceV2Event.Render.ShowToastByResId(R.string.confirm_sequence_failed))
                }
            }
        }

        // Runs after every response branch, as onFailure does, so this callback always turns the
        // loading indicator off.
        viewModel.showLoading(false)
    }
}
