package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

/**
 * The job types and tags chosen in the route screen's waypoint filter.
 */
data class WaypointFilterUiState(
    val selectedJobTypes: List<JobType>,
    val selectedTags: List<JobTag>,
    val isHasActiveFilter: Boolean = false,
)
