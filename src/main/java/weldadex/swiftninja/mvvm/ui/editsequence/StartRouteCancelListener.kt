package weldadex.swiftninja.mvvm.ui.editsequence

import android.view.View
import bottomdialog.ConfirmationBottomDialog

/**
 * Cancelling only closes the dialog. The view model is not told.
 */
internal class StartRouteCancelListener(
    private val dialog: ConfirmationBottomDialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
