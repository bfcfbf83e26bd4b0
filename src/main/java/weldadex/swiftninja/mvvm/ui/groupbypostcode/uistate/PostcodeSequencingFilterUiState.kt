/*
 * Holds the chosen job tags plus active-filter and active-sort flags; sort starts at DEFAULT.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

data class PostcodeSequencingFilterUiState(
    val selectedTags: List<JobTag>,
    val isHasActiveFilter: Boolean = false,
    val isHasActiveSort: Boolean = false,
    val sort: SortOptions = SortOptions.DEFAULT
)
