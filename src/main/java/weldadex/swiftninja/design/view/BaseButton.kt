/*
 * Base button that centres 16sp text without forcing caps, loads the lato_bold font asynchronously
 * and raises itself by the spacing4 dimension. applyDefaultPadding is left for callers or
 * subclasses to invoke, and setEnabled also sets clickability to match.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat

import analytics.Analytics

import kotlin.jvm.JvmOverloads

import weldadex.swiftninja.R

open class BaseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        textSize = 16f
        isAllCaps = false

        val callback = object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                this@BaseButton.typeface = typeface
            }

            override fun onFontRetrievalFailed(reason: Int) {
                // no action needed
            }
        }
        // The typeface arrives later through the callback, on the main thread because the handler
        // is null; a missing font resource is logged and the default typeface stays.
        try {
            ResourcesCompat.getFont(context, R.font.lato_bold, callback, null)
        } catch (e : Resources.NotFoundException) {
            Analytics.log("Failed to retrieve lato_bold font")
        }

        // Set elevation
        val elevation = resources.getDimension(R.dimen.spacing4)
        this.elevation = elevation
    }

    /**
     * Rounds half up; for example, density 2.625 turns 16dp into 42 and 10dp into 26.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    open fun applyDefaultPadding() {
        val horizontal = dpToPx(16)
        val vertical = dpToPx(10)
        setPadding(horizontal, vertical, horizontal, vertical)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isClickable = enabled
    }
}
