/*
 * Builds a primary-styled button as a horizontal row holding an icon and a label inflated from a
 * layout, with the same enabled and soft-enabled tinting as the plain primary button. The row
 * itself carries the background and padding, setIcon and setText reach the two children, and the
 * bold font is applied only to the label once it loads.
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
import androidx.core.view.ViewCompat
import weldadex.swiftninja.R

class PrimaryButtonWithLeftIcon @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var icon: ImageView
    private var label: TextView

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).apply {
            // Attaches the inflated children directly to this view, so the code below can read
            // them by index.
            inflate(R.layout.button_with_left_drawable, this@PrimaryButtonWithLeftIcon, true)
        }

        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        background = ContextCompat.getDrawable(context, R.drawable.primary_button)

        val margin = context.dpToPx(12)
        setPadding(margin, margin, margin, margin)

        // The layout must keep the image first and the text second, or these casts throw.
        icon = getChildAt(0) as ImageView
        label = getChildAt(1) as TextView

        // Runs after label is assigned because the callback writes to it; a missing font resource
        // is only logged and the label keeps its default typeface.
        try {
            ResourcesCompat.getFont(context,
                    R.font.lato_bold,
                    object : ResourcesCompat.FontCallback() {
                        override fun onFontRetrievalFailed(reason: Int) {

                        }

                        override fun onFontRetrieved(typeface: Typeface) {
                            label.typeface = typeface
                        }
                    }, null)
        } catch (exc: Resources.NotFoundException) {
            Analytics.logError("Failed to retrieve lato_bold font")
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isClickable = enabled
        setSoftEnabled(enabled)
    }

    fun setIcon(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
    }

    fun setText(text: String) {
        this.label.text = text
    }

    /**
     * Changes only the look, a gray tint when false and no tint when true, while clickability is
     * left as it is.
     */
    fun setSoftEnabled(enabled: Boolean) {
        ViewCompat.setBackgroundTintList(
                this,
                if (enabled) null else ContextCompat.getColorStateList(context,
                        R.color.divider_gray)
        )
        refreshDrawableState()
    }

    private fun Context.dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }
}
