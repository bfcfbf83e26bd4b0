/*
 * Draws a centered, bold-font, padded and elevated button whose look is driven by three protected
 * colors. Subclasses set these colors in their own init and then call applyButtonStyle, which
 * builds a rounded, stroked shape from them. setEnabled and setSoftEnabled grey the button out by
 * tinting whatever background is currently set.
 */
package co.weldadex.akira.designsystem.component.button

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import co.weldadex.akira.designsystem.R
import extensions.dpToPx

open class BaseV2Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * The base init reads these defaults first. A subclass init runs later, so its values only
     * show once applyButtonStyle is called again.
     */
    protected var buttonStrokeColor = ContextCompat.getColor(context, R.color.primary)
    protected var buttonTextColor = ContextCompat.getColor(context, R.color.text_color_white)
    protected var buttonBackgroundColor = ContextCompat.getColor(context, R.color.primary)

    init {
        val typeface = object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                setTypeface(typeface)
            }

            override fun onFontRetrievalFailed(reason: Int) {
                // nothing to do here
            }
        }
        this.gravity = Gravity.CENTER
        this.textSize = 16F
        // The font loads through the callback. A successful load replaces the typeface, and a
        // failed one leaves the default typeface in place.
        ResourcesCompat.getFont(context, R.font.lato_bold, typeface, null)
        background = ContextCompat.getDrawable(context, R.drawable.primary_button_v2)
        setTextColor(buttonTextColor)
        val horizontalPadding = dpToPx(16)
        val verticalPadding = dpToPx(16)
        this.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        this.elevation = resources.getDimension(R.dimen.spacing4)
    }

    fun applyButtonStyle() {
        val gradientDrawable = GradientDrawable().apply {
            setColor(buttonBackgroundColor)
            cornerRadius = dpToPx(50).toFloat()
            setStroke(dpToPx(1), buttonStrokeColor)
        }
        // This replaces the drawable set in init with a shape built from the current colors. Call
        // it again after changing any of them.
        background = LayerDrawable(arrayOf(gradientDrawable))
        setTextColor(buttonTextColor)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isClickable = enabled
        setSoftEnabled(enabled)
    }

    /**
     * This changes only the tint and drawable state, so the button can look disabled while still
     * taking clicks. A null tint shows the background untinted.
     */
    fun setSoftEnabled(enabled: Boolean) {
        ViewCompat.setBackgroundTintList(
            this, when (enabled) {
                true -> null
                false -> ContextCompat.getColorStateList(context, R.color.divider_gray)
            }
        )
        refreshDrawableState()
    }
}
