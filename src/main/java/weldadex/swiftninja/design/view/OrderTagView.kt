/*
 * A small rounded text label for order tags. Its padding, 12dp text size and medium sans-serif
 * font are set at construction. An 8dp end margin is applied once the view has layout params,
 * either at once if already attached or on its first attach. formatTag turns known tag codes into
 * star-prefixed text, and parseColorOrDefault with setBackgroundAsset colors a rounded rectangle
 * behind the text. The parent must give MarginLayoutParams, or the cast throws ClassCastException.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import weldadex.swiftninja.R

class OrderTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {}

    init {
        applyStyle()
    }

    private fun applyStyle() {
        context.apply {
            setPadding(
                intDpToPx(8),
                intDpToPx(2),
                intDpToPx(8),
                intDpToPx(4)
            )
            // The text size is 12 in dip units, so it does not follow the user's font scale the
            // way sp units would.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, Dp(12f).value)
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            visibility = View.VISIBLE
            // Layout params are only available once the view is attached
            if (isAttachedToWindow) {
                val margin = intDpToPx(8)
                (layoutParams as ViewGroup.MarginLayoutParams)
                    .apply { setMargins(leftMargin, topMargin, margin, bottomMargin) }
            } else {
                // Removes itself on first attach, so the margin is set once; later re-attaches
                // keep whatever margins are in place.
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
                    override fun onViewAttachedToWindow(view: View) {
                        removeOnAttachStateChangeListener(this)
                        val margin = intDpToPx(8)
                        (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // Only the right margin changes; left, top and bottom keep their
                            // current values.
                            setMargins(leftMargin, topMargin, margin, bottomMargin)
                        }
                    }

                    override fun onViewDetachedFromWindow(view: View) {
                        // no-op
                    }
                })
            }
        }
    }

    fun formatTag(context: Context, tag: String?): String? {
        // For example, "STARS" gives a star, a space and the text_stars_tag string, and "PRIOR"
        // gives the star followed by PRIOR. Any other value, including null, is returned
        // unchanged.
        return when(tag) {
            "STARS" -> {
                "\u2605 ${context.resources.getString(R.string.text_stars_tag)}"
            }
            "TWO_X_STARS" -> {
                "\u2605 ${context.resources.getString(R.string.text_2x_stars_tag)}"
            }
            "PRIOR" -> {
                "\u2605 $tag"
            }
            else -> tag
        }
    }

    fun parseColorOrDefault(colorString: String?, defaultColor: Int): Int {
        // Resolved before parsing, so an invalid color resource id throws here even when
        // colorString is valid.
        val fallbackColor = ContextCompat.getColor(context, defaultColor)
        return try {
            Color.parseColor(colorString)
        } catch (t: Throwable) {
            fallbackColor
        }
    }

    /**
     * Takes a color value, such as the result of parseColorOrDefault, not a resource id. Each call
     * builds a new drawable with 4dp corners.
     */
    fun setBackgroundAsset(bgColor: Int) {
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(bgColor)
            cornerRadius = intDpToPx(4).toFloat()
        }
    }
}
