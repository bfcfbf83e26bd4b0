/*
 * Passes the four values chosen in a search filter picker unchanged to the view model as an
 * apply-search-filter user action.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import weldadex.swiftninja.mvvm.utils.Filter
import weldadex.swiftninja.core.mvvm.utils.WaypointTag

internal class SearchFilterApplyListener(
    private val activity: EditSequenceActivity
) : (List<WaypointTag>, Int?, Filter.ByTimeSlot, Filter.ByJobTag) -> Unit {
    override fun invoke(
        filters: List<WaypointTag>,
        number: Int?,
        timeSlots: Filter.ByTimeSlot,
        jobTags: Filter.ByJobTag
    ) {
        // Same fields as the plain filter action but a distinct event type; values pass in order
        // without checks, and a null number stays null.
        activity.viewModel.onUserAction(
            EditSequenceEvent.UserAction.ApplySearchFilterTap(
                filters,
                number,
                timeSlots,
                jobTags
            )
        )
    }
}
