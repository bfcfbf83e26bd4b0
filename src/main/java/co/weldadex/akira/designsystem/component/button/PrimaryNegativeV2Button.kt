/*
 * Styles a base button as a red outline: a background-colored fill with red stroke and text. These
 * colors are set before applyButtonStyle builds the rounded shape from them.
 */
package co.weldadex.akira.designsystem.component.button

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import co.weldadex.akira.designsystem.R

class PrimaryNegativeV2Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseV2Button(context, attrs, defStyleAttr) {

    init {
        buttonBackgroundColor = ContextCompat.getColor(context, R.color.background_color)
        buttonStrokeColor = ContextCompat.getColor(context, R.color.text_color_red)
        buttonTextColor = ContextCompat.getColor(context, R.color.text_color_red)

        super.applyButtonStyle()
    }
}
