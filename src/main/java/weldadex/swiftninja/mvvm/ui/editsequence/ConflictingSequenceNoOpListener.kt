/*
 * Click listener object whose invoke ignores the tapped view and does nothing.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import android.view.View

internal object ConflictingSequenceNoOpListener : (View) -> Unit {
    override fun invoke(it: View): Unit = Unit
}
