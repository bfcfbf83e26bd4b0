/*
 * Defines waypoint status filters, and each one carries an Android string resource id for its
 * label.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

import weldadex.swiftninja.R

/**
 * Pass resString to getString or stringResource to show the label.
 */
enum class CurrentWaypointByStatusFilter(val resString:Int ) {
    PENDING(R.string.text_status_pending),
    PARTIAL(R.string.text_status_partial),
    SUCCESSFUL(R.string.text_status_completed),
    FAILED(R.string.text_failed_first_upper_case),
    ALL(R.string.all)
}
