/*
 * Drawer toggle icon that paints a dot in the button_orange_bg colour near its top right corner
 * while the indicator is on. setIndicatorVisible redraws only when the value really changes.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.content.ContextCompat

import weldadex.swiftninja.R

class BadgeDrawerToggle(context: Context) : DrawerArrowDrawable(context) {

    private var visible: Boolean = true
    private val paint: Paint = Paint()

    init {
        paint.color = ContextCompat.getColor(context, R.color.button_orange_bg)
        paint.isAntiAlias = true
    }

    fun setIndicatorVisible(enabled: Boolean) {
        if (visible != enabled) {
            visible = enabled
            invalidateSelf()
        }
    }

    /**
     * The dot's centre sits at 90% of the width and 10% of the height, with a radius of 20% of the
     * width; for 48 by 48 bounds that is (43.2, 4.8) with radius 9.6.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (visible) {
            val bounds = bounds
            val xOffset = bounds.width() * 0.9f
            val yOffset = bounds.height() * 0.1f
            canvas.drawCircle(xOffset, yOffset, bounds.width() * 0.2f, paint)
        }
    }

    companion object
}
