/*
 * Wraps the chosen sort option in an apply-sort user action and sends it to the view model.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import weldadex.swiftninja.core.mvvm.enums.Sorts

internal class SortApplyListener(
    private val activity: EditSequenceActivity
) : (Sorts) -> Unit {
    override fun invoke(it: Sorts) {
        activity.viewModel.onUserAction(EditSequenceEvent.UserAction.ApplySortTap(it))
    }
}
