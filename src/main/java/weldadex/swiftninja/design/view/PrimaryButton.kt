/*
 * Styles an AppCompat button as the app's primary action: a bold font once it loads, centered 16sp
 * white text, the primary_button background, dp-based padding and an elevation. Enabling or
 * disabling it changes clickability and turns a gray background tint on or off. setSoftEnabled
 * changes only the tint, so the button looks disabled but still takes clicks.
 */
package weldadex.swiftninja.design.view

import analytics.Analytics
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import weldadex.swiftninja.R

class PrimaryButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatButton(context, attrs, defStyle) {

    init {
        try {
            // The font arrives through the callback. If retrieval fails or the resource is
            // missing, the default typeface stays, and only the missing-resource case is logged.
            ResourcesCompat.getFont(context,
                    R.font.lato_bold,
                    object : ResourcesCompat.FontCallback() {
                override fun onFontRetrievalFailed(reason: Int) {

                }

                override fun onFontRetrieved(tf: Typeface) {
                    typeface = tf
                }
            }, null)
        } catch (exc: Resources.NotFoundException) {
            Analytics.logError("Failed to retrieve lato_bold font")
        }

        gravity = Gravity.CENTER
        textSize = 16f
        background = ContextCompat.getDrawable(context, R.drawable.primary_button)
        setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
        val horizontalPadding = context.dpToPx(16)
        val verticalPadding = context.dpToPx(10)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        elevation = resources.getDimension(R.dimen.spacing4)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isClickable = enabled
        setSoftEnabled(enabled)
    }

    fun setSoftEnabled(enabled: Boolean) {
        ViewCompat.setBackgroundTintList(
                this,
                if (enabled) null else ContextCompat.getColorStateList(
                        context,
                        R.color.divider_gray
                )
        )
        refreshDrawableState()
    }

    private fun Context.dpToPx(dp: Int): Int {
        // Rounds to the nearest pixel, for example 16 dp at density 2.625 gives 42.0 + 0.5 = 42.5,
        // truncated to 42.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }
}
