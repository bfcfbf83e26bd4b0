/*
 * Draws the decoration of a tab strip: a colored underline under the selected child and a divider
 * rect along the bottom edge. setScrollPosition stores the selected index and the fractional swipe
 * progress, then invalidates the view. onDraw uses those values to interpolate the underline's
 * edges and color between the selected child and the next one. Indicator colors come from a
 * palette indexed cyclically, which here holds one color.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import weldadex.swiftninja.R
import weldadex.swiftninja.views.slidingtab.SlidingTabLayout

class TabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var selectedPosition = 0
    private var positionOffset = 0f
    private val indicatorColors: IndicatorColors = IndicatorColors()
    private var selectedIndicatorThickness: Int = 0
    init {
        // ViewGroups skip onDraw by default, so clearing this flag is what makes the underline
        // paint.
        setWillNotDraw(false)
        indicatorColors.setIndicatorColors(
            ContextCompat.getColor(
                context, R.color.text_color_clear
            )
        )
    }

    private val dividerPaint = Paint()
    private var dividerHeight: Int = 0
    private val indicatorPaint = Paint()

    init {
        val density = resources.displayMetrics.density
        dividerHeight = (0 * density).toInt()
        dividerPaint.color = ContextCompat.getColor(context, R.color.divider_gray)
        // 2 dp is truncated to pixels, for example 6 px at a density of 3.0.
        selectedIndicatorThickness = (2 * density).toInt()
    }

    private class IndicatorColors : SlidingTabLayout.TabColorizer {
        private lateinit var colors: IntArray

        override fun getIndicatorColor(position: Int): Int {
            // Positions wrap around the palette by modulo. Calling this before setIndicatorColors
            // throws because colors is lateinit, and an empty palette would cause a division by
            // zero.
            return colors[position % colors.size]
        }

        fun setIndicatorColors(vararg colors: Int) {
            this.colors = colors
        }
    }

    /**
     * Blend `color1` and `color2` using the given ratio.
     *
     * @param ratio of which to blend. 1.0 will return `color1`, 0.5 will give an even blend,
     * 0.0 will return `color2`.
     */
    private fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
        // Each RGB channel is a weighted average, and alpha is dropped, so the result is opaque.
        // For example, a ratio of 0.25 between red 200 and red 0 gives 50.
        val inverseRatio = 1f - ratio
        val r = Color.red(color1) * ratio + Color.red(color2) * inverseRatio
        val g = Color.green(color1) * ratio + Color.green(color2) * inverseRatio
        val b = Color.blue(color1) * ratio + Color.blue(color2) * inverseRatio
        return Color.rgb(r.toInt(), g.toInt(), b.toInt())
    }

    fun setScrollPosition(position: Int, positionOffset: Float) {
        selectedPosition = position
        this.positionOffset = positionOffset
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val height = height
        val childCount = childCount

        // Thick colored underline below the current selection
        if (childCount > 0) {
            // selectedPosition must be a valid child index here. An out-of-range value yields no
            // child, and reading its bounds throws.
            val selectedTitle = getChildAt(selectedPosition)
            var left = selectedTitle.left
            var right = selectedTitle.right
            var color = indicatorColors.getIndicatorColor(selectedPosition)

            // Interpolation happens only mid-swipe and only when a next tab exists, so the last
            // tab always draws at its own bounds.
            if (positionOffset > 0f && selectedPosition < childCount - 1) {
                val nextColor = indicatorColors.getIndicatorColor(selectedPosition + 1)
                if (color != nextColor) {
                    // nextColor is passed as color1, so as positionOffset approaches 1 the color
                    // approaches the next tab's color.
                    color = blendColors(nextColor, color, positionOffset)
                }
                // Draw the selection partway between the tabs
                val nextTitle = getChildAt(selectedPosition + 1)
                // Each edge is interpolated linearly. With offset 0.5, a current left of 0 and a
                // next left of 200, the left edge is 100.
                left = (positionOffset * nextTitle.left + (1f - positionOffset) * left).toInt()
                right = (positionOffset * nextTitle.right + (1f - positionOffset) * right).toInt()
            }

            indicatorPaint.color = color

            canvas.drawRect(
                left.toFloat(),
                (height - selectedIndicatorThickness).toFloat(),
                right.toFloat(),
                height.toFloat(),
                indicatorPaint
            )
        }
        // The divider spans the full width at the bottom. It is drawn after the underline, so it
        // paints over it where they overlap.
        canvas.drawRect(
            0.0f,
            (height - dividerHeight).toFloat(),
            width.toFloat(),
            height.toFloat(),
            dividerPaint
        )
    }

    companion object
}
