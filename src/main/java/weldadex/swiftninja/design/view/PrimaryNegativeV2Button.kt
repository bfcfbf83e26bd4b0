/*
 * Gives a V2 button a background-colored fill with a red stroke and red text, setting all three
 * colors before calling the inherited applyButtonStyle.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import weldadex.swiftninja.R

class PrimaryNegativeV2Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseV2Button(context, attrs, defStyleAttr) {

    init {
        buttonBackgroundColor = ContextCompat.getColor(context, R.color.background_color)
        buttonStrokeColor = ContextCompat.getColor(context, R.color.text_color_red)
        buttonTextColor = ContextCompat.getColor(context, R.color.text_color_red)
        applyButtonStyle()
    }
}
