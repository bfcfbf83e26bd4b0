/*
 * Styles a BaseButton as a tertiary button with a drawable background, dark grey text and the base
 * class's default padding. The text changes to a disabled color whenever the button is disabled.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import weldadex.swiftninja.R

class TertiaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseButton(context, attrs, defStyleAttr) {
    init {
        background = ContextCompat.getDrawable(context, R.drawable.tertiary_button)
        setTextColor(ContextCompat.getColor(context, R.color.text_color_dark_grey))
        applyDefaultPadding()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The color is set again on every call, so enabling the button restores the dark grey from
        // init.
        setTextColor(
            if (enabled) ContextCompat.getColor(
                context,
                R.color.text_color_dark_grey
            ) else ContextCompat.getColor(context, R.color.text_color_disabled)
        )
    }
}
