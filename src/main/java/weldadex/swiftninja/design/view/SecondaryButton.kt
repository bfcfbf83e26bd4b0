/*
 * Gives a button the secondary_button background and text_color_clear text, and swaps the text to
 * text_color_disabled when disabled and back when enabled; it changes no tint or clickability
 * itself.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import weldadex.swiftninja.R

class SecondaryButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : BaseButton(context, attrs, defStyle) {

    init {
        background = ContextCompat.getDrawable(context, R.drawable.secondary_button)
        setTextColor(ContextCompat.getColor(context, R.color.text_color_clear))
        applyDefaultPadding()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setTextColor(if (enabled) {
            ContextCompat.getColor(context, R.color.text_color_clear)
        } else {
            ContextCompat.getColor(context, R.color.text_color_disabled)
        })
    }
}
