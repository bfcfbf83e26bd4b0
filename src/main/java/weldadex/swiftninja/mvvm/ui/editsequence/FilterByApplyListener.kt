/*
 * Passes the four values chosen in a filter picker unchanged to the activity's view model, wrapped
 * in an apply-filter user action.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import weldadex.swiftninja.mvvm.utils.Filter
import weldadex.swiftninja.core.mvvm.utils.WaypointTag

internal class FilterByApplyListener(
    private val activity: EditSequenceActivity
) : (List<WaypointTag>, Int?, Filter.ByTimeSlot, Filter.ByJobTag) -> Unit {
    override fun invoke(
        filters: List<WaypointTag>,
        number: Int?,
        timeSlots: Filter.ByTimeSlot,
        jobTags: Filter.ByJobTag
    ) {
        // Arguments keep their order and are not checked here, so a null number reaches the view
        // model as null.
        activity.viewModel.onUserAction(
            EditSequenceEvent.UserAction.ApplyFilterTap(
                filters,
                number,
                timeSlots,
                jobTags
            )
        )
    }
}
