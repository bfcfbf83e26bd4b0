/*
 * Looks up a string resource through the view's own resources.
 */
package weldadex.swiftninja.utils

import android.view.View
import androidx.annotation.StringRes

fun View.getString(@StringRes resId: Int): String = resources.getString(resId)
