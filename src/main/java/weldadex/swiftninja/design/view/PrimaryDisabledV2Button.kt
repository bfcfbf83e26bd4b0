package weldadex.swiftninja.design.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import weldadex.swiftninja.R

class PrimaryDisabledV2Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseV2Button(context, attrs, defStyleAttr) {

    init {
        // The stroke matches the background so no border shows. The colours must be set before
        // applyButtonStyle reads them.
        setButtonBackgroundColor(ContextCompat.getColor(context, R.color.background_color))
        setButtonStrokeColor(ContextCompat.getColor(context, R.color.background_color))
        setButtonTextColor(ContextCompat.getColor(context, R.color.text_color_light_grey))
        applyButtonStyle()
    }
}
