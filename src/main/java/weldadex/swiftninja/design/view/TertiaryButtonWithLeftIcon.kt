/*
 * Builds an icon-plus-label button by inflating a layout into this horizontal LinearLayout, then
 * takes the icon and label by child position. The label's bold font is requested through a
 * callback that applies it when it arrives, and a missing font resource is logged to analytics
 * rather than thrown. The setters pass values to the two child views, and disabling also stops
 * clicks.
 */
package weldadex.swiftninja.design.view

import analytics.Analytics
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import weldadex.swiftninja.R

/**
 * Note: Call [.setIcon] to set the icon, call [.setText]
 * to set the button's label.
 */
class TertiaryButtonWithLeftIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var icon: ImageView
    private var label: TextView

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the layout's views become direct children of this
        // LinearLayout, which the index lookups below depend on.
        layoutInflater.inflate(R.layout.button_tertiary_with_left_drawable, this, true)
        orientation = HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        background = ContextCompat.getDrawable(context, R.drawable.tertiary_button)

        val padding = dpToPx(12)
        // Set in the constructor after super, so this fixed 12 dp padding replaces any padding
        // given in XML.
        setPadding(padding, padding, padding, padding);

        // The layout's first child must be an ImageView and its second a TextView, or these casts
        // throw.
        icon = getChildAt(0) as ImageView
        label = getChildAt(1) as TextView

        val fontCallback: ResourcesCompat.FontCallback = object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(tf: Typeface) {
                label.typeface = tf
            }

            // A failed retrieval is ignored, and the label keeps its current typeface.
            override fun onFontRetrievalFailed(reason: Int) {}
        }

        // Only Resources.NotFoundException is caught here. Other outcomes arrive through the
        // callback.
        try {
            ResourcesCompat.getFont(
                context,
                R.font.lato_bold,
                fontCallback,
                null
            )
        } catch (e: Resources.NotFoundException) {
            Analytics.logError("Failed to retrieve lato_bold font")
        }
    }

    /**
     *
     * Converts dp pixels to actual pixel value using the device's screen density.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. 12 dp at a density of 2.625 is
        // 31.5, which becomes 32.
        return (dp.toFloat() * density + 0.5f).toInt()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Clickability follows the enabled flag, so a disabled button no longer takes taps as
        // clicks.
        isClickable = enabled
    }

    fun setIcon(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
    }

    fun setText(text: String) {
        label.text = text
    }

    fun setTextColor(color: Int) {
        label.setTextColor(color)
    }
}
