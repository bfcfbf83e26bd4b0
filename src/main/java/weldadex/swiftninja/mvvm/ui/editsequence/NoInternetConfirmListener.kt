/*
 * Forwards a tap to the activity's confirm-sequence handler, passing the tapped view along.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import android.view.View

internal class NoInternetConfirmListener(
    private val activity: EditSequenceActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.clickConfirmSequence(it)
    }
}
