package app.scanner2

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView
import weldadex.swiftninja.utils.ConfigUtil

/**
 * Draws translucent debug rectangles (red/blue/yellow) on a preview frame.
 *
 * This overlay is **debug-only** and is never rendered in QA or non-debug
 * builds.
 */
object FocusRectOverlay {

    /**
     * Each rect is replaced as a whole by setRects. A null rect is skipped by draw, and values
     * persist until the next setRects call.
     */
    private var redRect: Rect? = null
    private var blueRect: Rect? = null
    private var yellowRect: Rect? = null

    /** Draw the overlay onto [canvas]. No-op outside debug builds and in QA builds. */
    fun draw(paint: Paint, canvas: Canvas) {
        // Same build gate as setRects, so the overlay can only appear in non-QA debug builds.
        if (!ConfigUtil.isBuildTypeDebug || ConfigUtil.isBuildQa) {
            return
        }
        redRect?.let {
            // Alpha must be set after color, because setting the color also replaces the alpha.
            // 128 of 255 is about half opacity. The caller's paint keeps these settings after
            // return.
            paint.color = Color.RED
            paint.alpha = 128
            canvas.drawRect(it, paint)
        }
        blueRect?.let {
            paint.color = Color.BLUE
            paint.alpha = 128
            canvas.drawRect(it, paint)
        }
        yellowRect?.let {
            paint.color = Color.YELLOW
            paint.alpha = 128
            canvas.drawRect(it, paint)
        }
    }

    /**
     * Store the most recent overlay geometry and invalidate [view].
     * No-op outside debug builds and in QA builds.
     */
    fun setRects(view: CameraFocusFrameView, red: Rect?, blue: Rect?, yellow: Rect?) {
        if (!ConfigUtil.isBuildTypeDebug || ConfigUtil.isBuildQa) {
            return
        }
        this.redRect = red
        this.blueRect = blue
        this.yellowRect = yellow
        view.invalidate()
    }
}
