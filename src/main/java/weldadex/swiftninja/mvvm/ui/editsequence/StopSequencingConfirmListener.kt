/*
 * Reports the okay-to-save-sequence action to the view model on tap, then dismisses the dialog
 * passed in at construction.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import android.view.View
import app.dialog.ActionDialogFragment

internal class StopSequencingConfirmListener(
    private val activity: EditSequenceActivity,
    private val dialog: ActionDialogFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.viewModel.onUserAction(EditSequenceEvent.UserAction.OkayToSaveSequenceTap)
        dialog.dismiss()
    }
}
