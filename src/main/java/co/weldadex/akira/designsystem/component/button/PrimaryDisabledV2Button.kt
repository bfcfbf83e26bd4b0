/*
 * Styles a base button with a background-colored fill and stroke and light grey text. The colors
 * are set before applyButtonStyle runs, so the shape uses them rather than the base defaults.
 */
package co.weldadex.akira.designsystem.component.button

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import co.weldadex.akira.designsystem.R

class PrimaryDisabledV2Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseV2Button(context, attrs, defStyleAttr) {

    init {
        buttonBackgroundColor = ContextCompat.getColor(context, R.color.background_color)
        buttonStrokeColor = ContextCompat.getColor(context, R.color.background_color)
        buttonTextColor = ContextCompat.getColor(context, R.color.text_color_light_grey)

        super.applyButtonStyle()
    }
}
