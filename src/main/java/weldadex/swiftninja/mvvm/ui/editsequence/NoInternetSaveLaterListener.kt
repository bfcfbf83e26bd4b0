/*
 * On tap, reports a save-and-confirm-later action to the view model, then asks the activity for
 * the stop-sequencing prompt and dismisses the held dialog.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import android.view.View
import app.dialog.ActionDialogFragment

internal class NoInternetSaveLaterListener(
    private val activity: EditSequenceActivity,
    private val dialog: ActionDialogFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.viewModel.onUserAction(EditSequenceEvent.UserAction.SaveAndConfirmLaterTap)
        activity.promptStopSequencingDialog()
        dialog.dismiss()
    }
}
