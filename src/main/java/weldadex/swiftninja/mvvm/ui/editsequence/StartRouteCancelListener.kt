/*
 * On tap, closes the dialog it was built with and sends no user action.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import android.view.View
import app.dialog.ActionDialogFragment

internal class StartRouteCancelListener(
    private val dialog: ActionDialogFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
