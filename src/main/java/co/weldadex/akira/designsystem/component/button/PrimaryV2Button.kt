/*
 * Styles a base button with primary fill and stroke and white text. These match the base defaults,
 * but applyButtonStyle still replaces the init drawable with the rounded, stroked shape.
 */
package co.weldadex.akira.designsystem.component.button

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import co.weldadex.akira.designsystem.R

class PrimaryV2Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseV2Button(context, attrs, defStyleAttr) {

    init {
        buttonBackgroundColor = ContextCompat.getColor(context, R.color.primary)
        buttonStrokeColor = ContextCompat.getColor(context, R.color.primary)
        buttonTextColor = ContextCompat.getColor(context, R.color.text_color_white)

        super.applyButtonStyle()
    }
}
