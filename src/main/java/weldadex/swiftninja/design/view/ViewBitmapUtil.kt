package weldadex.swiftninja.design.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * Renders views to bitmaps (screenshots of a scrolled content) and animates a view's background
 * or alpha to draw the eye to it.
 */
object ViewBitmapUtil {

    fun captureBitmap(view: View, height: Int, width: Int): Bitmap? =
        BitmapRenderer.createBitmap(view, height, width)

    /** Animates the background from its colour to [endColor] and back. */
    fun flashBackground(view: View, endColor: Int, duration: Int): ValueAnimator =
        backgroundAnimator(view, duration, backgroundColor(view), endColor, backgroundColor(view))

    /** Animates the background from its colour to [endColor]. */
    fun fadeBackground(view: View, endColor: Int, duration: Int): ValueAnimator =
        backgroundAnimator(view, duration, backgroundColor(view), endColor)

    private fun backgroundColor(view: View): Int =
        (view.background as? ColorDrawable)?.color ?: 0

    private fun backgroundAnimator(view: View, duration: Int, vararg colors: Int): ValueAnimator =
        ValueAnimator.ofObject(ArgbEvaluator(), *colors.toTypedArray()).apply {
            this.duration = duration.toLong()
            addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
        }

    object BitmapRenderer {

        /** Draws [view] into a bitmap of the given size; null when the size is empty. */
        fun createBitmap(view: View, height: Int, width: Int): Bitmap? {
            if (height <= 0 || width <= 0) return null
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }

        /** Blinks [view] [repeatCount] times, each blink lasting [duration] ms, after [startOffset] ms. */
        fun flash(view: View, startOffset: Int, duration: Int, repeatCount: Int) {
            view.startAnimation(AlphaAnimation(1f, 0f).apply {
                this.startOffset = startOffset.toLong()
                this.duration = duration.toLong()
                this.repeatMode = Animation.REVERSE
                this.repeatCount = repeatCount * 2 - 1
            })
        }
    }
}
