package weldadex.swiftninja.mvvm.ui.editsequence

import android.view.View
import bottomdialog.ConfirmationBottomDialog

internal class StopSequencingConfirmListener(
    private val activity: EditSequenceActivity,
    private val dialog: ConfirmationBottomDialog
) : (View) -> Unit {
    /**
     * Reports the okay-to-save tap to the view model before closing the dialog.
     */
    override fun invoke(it: View) {
        activity.viewModel.onUserAction(EditSequenceEvent.UserAction.OkayToSaveSequenceTap)
        dialog.dismiss()
    }
}
