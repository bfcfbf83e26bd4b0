/*
 * Holds search screen state; by default search is inactive, there is no query and the filter is
 * pending.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

data class PostcodeSearchUiState(
    val isSearchPageActive: Boolean = false,
    val searchQuery: String? = null,
    val filter: CurrentWaypointByStatusFilter = CurrentWaypointByStatusFilter.PENDING,
    val isHasActiveSearch: Boolean = false,
)
