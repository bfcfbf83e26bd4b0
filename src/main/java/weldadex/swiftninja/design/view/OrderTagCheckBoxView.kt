/*
 * A checkbox with a fixed style, built in code. Its full width and spacing40 height come from
 * resources, with spacing16 margins on both sides. The box is blue when checked and grey when not,
 * and a right-to-left layout puts the box after the text. setTextAndTag sets the label and stores
 * a String as the view's tag.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import weldadex.swiftninja.R

class OrderTagCheckBoxView(context: Context) : AppCompatCheckBox(context) {

    init {
        applyDefaultStyle()
    }

    private fun applyDefaultStyle() {
        // Inside apply, this is the Context, used for resources and colors. The property setters
        // and method calls still act on the checkbox itself.
        context.apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.spacing40)
            ).also {
                it.setMargins(
                    resources.getDimensionPixelSize(R.dimen.spacing16),
                    0,
                    resources.getDimensionPixelSize(R.dimen.spacing16),
                    0
                )
            }

            // Matched in order: a checked state takes the first color, and every other state
            // matches the negated checked entry and takes the second.
            buttonTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)),
                intArrayOf(ContextCompat.getColor(this, R.color.button_blue),
                    ContextCompat.getColor(this, R.color.button_grey_bg)
                )
            )

            setTypeface(ResourcesCompat.getFont(this, R.font.lato_regular), Typeface.NORMAL)
            // Forces RTL whatever the locale, so in a left-to-right language the box sits to the
            // right of the text.
            layoutDirection = LAYOUT_DIRECTION_RTL
            setTextColor(resources.getColor(R.color.black2e))
        }
    }

    fun setTextAndTag(text: String?, tag: String?) {
        setText(text)
        // Stores the String with View.setTag, so a reader gets it back through getTag.
        setTag(tag)
    }
}
