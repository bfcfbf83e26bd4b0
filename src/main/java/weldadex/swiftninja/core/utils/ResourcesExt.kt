/*
 * Resource helpers: a colour resource as an eight-digit hex string, and a string lookup through a
 * View's resources.
 */
package weldadex.swiftninja.core.utils

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * %08X prints the packed colour int with alpha first, so opaque red 0xFFFF0000 becomes
 * "#FFFF0000".
 */
fun Context.getHexCode(@ColorRes colorId: Int) =
    String.format(
        "#%08X", resources.getColor(colorId)
    )

fun View.getString(@StringRes resId: Int) = resources.getString(resId)
