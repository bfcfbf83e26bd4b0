package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

/**
 * The route screen's waypoint search is the same state as the postcode search.
 */
typealias WaypointSearchUiState = PostcodeSearchUiState
