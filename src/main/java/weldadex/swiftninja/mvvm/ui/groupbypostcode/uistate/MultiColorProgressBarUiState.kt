/*
 * Holds the list of bar values that one multi-colour progress bar shows.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

data class MultiColorProgressBarUiState(
    val barValues: List<BarValueUiState>
)
