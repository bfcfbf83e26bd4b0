/*
 * Sets up an outlined button variant whose background uses the app background color, while its
 * stroke and text share the primary color. The base class's style routine is called only after all
 * three colors have been assigned.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import weldadex.swiftninja.R

class SecondaryV2Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseV2Button(context, attrs, defStyleAttr) {

    init {
        buttonBackgroundColor = ContextCompat.getColor(context, R.color.background_color);
        val colorPrimary = ContextCompat.getColor(context, R.color.primary);
        buttonStrokeColor = colorPrimary
        buttonTextColor = colorPrimary
        applyButtonStyle()
    }
}
