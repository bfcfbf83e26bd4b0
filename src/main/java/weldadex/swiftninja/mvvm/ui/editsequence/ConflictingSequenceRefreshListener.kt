/*
 * Turns any tap into a refresh-route user action on the activity's view model, ignoring which view
 * was tapped.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import android.view.View

internal class ConflictingSequenceRefreshListener(
    private val activity: EditSequenceActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.viewModel.onUserAction(EditSequenceEvent.UserAction.RefreshRouteTap)
    }
}
