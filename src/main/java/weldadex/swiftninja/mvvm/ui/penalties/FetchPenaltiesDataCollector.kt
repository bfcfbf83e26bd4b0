/*
 * Takes each result from the penalties flow and writes it into the owning view model's state. A
 * success becomes the screen's success state, and a failure becomes its error state plus a
 * one-time connectivity message.
 */
package weldadex.swiftninja.mvvm.ui.penalties

import kotlinx.coroutines.flow.FlowCollector
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.mvvm.ui.myearning.UiScreenState
import weldadex.swiftninja.mvvm.ui.penalties.entities.PenaltiesData

internal class FetchPenaltiesDataCollector(private val viewModel: PenaltiesViewModel) :
    FlowCollector<Result<PenaltiesData>> {

    override suspend fun emit(value: Result<PenaltiesData>) {
        when (value) {
            is Result.Success -> {
                viewModel._uiState.value = UiScreenState.Success(value.value)
            }

            is Result.Failure -> {
                viewModel._uiState.value = UiScreenState.Error(value.throwable)
                // The shared flow has no replay, so this message reaches only collectors that are
                // already attached.
                viewModel._errorUIState.emit(R.string.message_check_internet_connection)
            }
        }
    }
}
