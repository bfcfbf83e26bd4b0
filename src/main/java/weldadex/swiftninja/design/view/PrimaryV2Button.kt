/*
 * Gives a V2 button a primary-colored fill and stroke with white text, setting all three colors
 * before calling the inherited applyButtonStyle.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import weldadex.swiftninja.R

class PrimaryV2Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseV2Button(context, attrs, defStyleAttr) {

    init {
        buttonBackgroundColor = ContextCompat.getColor(context, R.color.primary)
        buttonStrokeColor = ContextCompat.getColor(context, R.color.primary)
        buttonTextColor = ContextCompat.getColor(context, R.color.text_color_white)
        applyButtonStyle()
    }
}
