/*
 * Builds a single tab as a centered, padded LinearLayout that holds one bold 14sp TextView,
 * created during initialization. The public methods read or change that text view's title, text
 * color and leading icon.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import weldadex.swiftninja.R

class TabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView? = null

    init {
        gravity = Gravity.CENTER
        layoutParams =
            LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f)
        // 14 dp is converted to pixels by truncation, so a density of 2.0 gives 28 px on every
        // side.
        val paddingPx = (14 * resources.displayMetrics.density).toInt()
        setPadding(paddingPx, paddingPx, paddingPx, paddingPx)

        // The field initializer has already run and left titleView null, so this branch always
        // creates a new text view.
        if (titleView == null) {
            titleView = createTitleView()
        }

        addView(titleView)
    }

    private fun createTitleView(): TextView {
        val titleView = TextView(context)
        titleView.gravity = Gravity.CENTER
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        titleView.isAllCaps = false
        titleView.setTextColor(ContextCompat.getColorStateList(context, R.color.tab_text_color))
        return titleView
    }

    fun getTitle(): String {
        // If titleView were null, the safe call would give null and toString would return the text
        // "null", not an empty string.
        return titleView?.text.toString()
    }

    fun setIcon(icon: Drawable) {
        // The tint is applied to the drawable that was passed in, and the drawable is placed to
        // the left of the text.
        DrawableCompat.setTint(icon, ContextCompat.getColor(context, R.color.border_search_box))
        titleView?.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        // This padding is 5 raw pixels and is not scaled by density.
        titleView?.compoundDrawablePadding = 5
    }

    fun setTextColor(colorStateList: ColorStateList?) {
        titleView?.setTextColor(colorStateList)
    }

    fun setTitle(title: String) {
        titleView?.let {
            it.text = title
        }
    }
}
