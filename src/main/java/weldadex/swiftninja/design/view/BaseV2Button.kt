/*
 * Rounded button base whose fill, stroke and text colours live in protected fields that default to
 * primary and white. The constructor sets the font, a primary_button_v2 background, the text
 * colour, padding and elevation. applyButtonStyle then rebuilds the background from the current
 * colour fields, so it must be called after they change. Enabling and disabling also set
 * clickability and a grey tint through setSoftEnabled.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

import analytics.Analytics

import kotlin.jvm.JvmOverloads

import weldadex.swiftninja.R

open class BaseV2Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * These are assigned before init runs, so the constructor reads the defaults; values set in a
     * subclass's own initializers take effect only once applyButtonStyle is called.
     */
    protected var buttonStrokeColor: Int = ContextCompat.getColor(context, R.color.primary)
    protected var buttonTextColor: Int = ContextCompat.getColor(context, R.color.text_color_white)
    protected var buttonBackgroundColor: Int = ContextCompat.getColor(context, R.color.primary)

    init {
        gravity = Gravity.CENTER
        textSize = 16f

        val callback = object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                this@BaseV2Button.typeface = typeface
            }

            override fun onFontRetrievalFailed(reason: Int) {
                // no action needed
            }
        }
        try {
            ResourcesCompat.getFont(context, R.font.lato_bold, callback, null)
        } catch (e : Resources.NotFoundException) {
            Analytics.log("Failed to retrieve lato_bold font")
        }

        // Set default background
        background = ContextCompat.getDrawable(context, R.drawable.primary_button_v2)

        // Default text color
        setTextColor(buttonTextColor)

        val horizontalPadding = intDpToPx(16)
        val verticalPadding = intDpToPx(16)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        // Set elevation
        val elevation = resources.getDimension(R.dimen.spacing4)
        this.elevation = elevation
    }

    fun applyButtonStyle() {

        // Pill shape with the fill colour, corners of intDpToPx(50) and an intDpToPx(1) stroke,
        // wrapped alone in a LayerDrawable that replaces the default background.
        val backgroundShape = GradientDrawable().apply {
            setColor(buttonBackgroundColor)
            cornerRadius = this@BaseV2Button.intDpToPx(50).toFloat()
            setStroke(this@BaseV2Button.intDpToPx(1), buttonStrokeColor)
        }

        this@BaseV2Button.background = LayerDrawable(arrayOf(backgroundShape))

        // Apply text color
        setTextColor(buttonTextColor)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isClickable = enabled
        setSoftEnabled(enabled)
    }

    /**
     * Only tints the background, leaving enabled and clickable as they are; a null tint list
     * restores the drawable's own colours.
     */
    fun setSoftEnabled(enable: Boolean) {
        val color = if (enable) null else ContextCompat.getColorStateList(context, R.color.divider_gray)
        ViewCompat.setBackgroundTintList(this, color)
        refreshDrawableState()
    }
}
