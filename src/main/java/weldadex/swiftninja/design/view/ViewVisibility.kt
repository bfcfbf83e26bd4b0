package weldadex.swiftninja.design.view

import android.view.View

/**
 * Shows a view, or hides it as GONE so that it takes no room in its layout.
 */
object ViewVisibility {
    fun show(view: View) = view.makeVisible()

    fun hide(view: View) = view.makeGone()
}
