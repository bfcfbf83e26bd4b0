package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.LegacyResponse
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

/**
 * Handles the create-sequence call result; every outcome, success, error or failure, ends by
 * clearing routeLoading.
 */
class PostcodeSequencingViewModelCreateSequenceCallback(
    private val viewModel: PostcodeSequencingViewModel
) :
    ApiCallback<LegacyResponse> {
    override fun onFailure(call: ApiCall<LegacyResponse>, t: Throwable) {
        viewModel.toastMessage(message = R.string.confirm_sequence_failed)
        viewModel.routeLoading = false
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onResponse(
        call: ApiCall<LegacyResponse>,
        response: ApiResponse<LegacyResponse>
    ) {
        if (response.isSuccessful) {
            viewModel.onSequenceConfirmed()
        } else {
            // A 400 opens the refresh-route sheet fully expanded instead of a toast; any other
            // error code shows the generic failure toast.
            if (response.code() == 400) {
                viewModel.promptToRefreshRoute(ModalBottomSheetValue.Expanded)
            } else {
                viewModel.toastMessage(message = R.string.confirm_sequence_failed)
            }
        }
        viewModel.routeLoading = false
    }
}
