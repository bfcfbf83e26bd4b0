/*
 * On tap, sends the confirm-start-route action to the view model, then dismisses the dialog passed
 * in at construction.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import android.view.View
import app.dialog.ActionDialogFragment

internal class StartRouteConfirmListener(
    private val activity: EditSequenceActivity,
    private val dialog: ActionDialogFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.viewModel.onUserAction(EditSequenceEvent.UserAction.ConfirmStartRoute)
        dialog.dismiss()
    }
}
