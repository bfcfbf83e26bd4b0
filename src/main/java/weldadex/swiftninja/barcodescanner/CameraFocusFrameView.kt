/*
 * Draws a barcode-scanning overlay: everything outside a frame rectangle is dimmed, a red line
 * pulses across the frame's middle, and FocusRectOverlay paints on top. Each onDraw stores the
 * view size in the companion fields, getRectFrame derives the frame from them, and the frame
 * region is invalidated again 80 ms later, so drawing repeats once cameraXController is set.
 */
package weldadex.swiftninja.barcodescanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.camera.core.ImageProxy
import app.scanner2.FocusRectOverlay
import weldadex.swiftninja.mvvm.ui.camerax.CameraXController

class CameraFocusFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val frameColor: Int = Color.DKGRAY
    private val laserColor: Int = Color.RED
    var laserRect: Rect = Rect()
    var cameraXController: CameraXController? = null
    /**
     * Index into ALPHA_PATTERN, advanced and wrapped on every draw, so the laser runs through
     * eight alpha levels per cycle.
     */
    private var alphaIndex: Int = 0

    /**
     * These are shared by every instance, and frameRect is rebuilt whenever the size seen at draw
     * no longer matches it.
     */
    companion object {
        private var viewWidth: Int = 0
        private var viewHeight: Int = 0
        private var frameRect: Rect? = null
        private val ALPHA_PATTERN: IntArray = intArrayOf(0x0, 0x40, 0x80, 0xC0, 0xFF, 0xC0, 0x80, 0x40)
    }

    init {
        isFocusable = false
        isClickable = false
    }

    /**
     * Callers pass the image height here, so a 1080-wide view over a 480-high image gives a factor
     * of 2.25.
     */
    private fun scaleX(screenHeight: Int): Float {
        return width.toFloat() / screenHeight.toFloat()
    }

    private fun scaleY(screenWidth: Int): Float {
        return height.toFloat() / screenWidth.toFloat()
    }

    private fun toPreviewX(x: Float, screenHeight: Int): Float {
        return x * scaleX(screenHeight)
    }

    private fun toPreviewY(y: Float, screenWidth: Int): Float {
        return y * scaleY(screenWidth)
    }

    fun refresh() {
        invalidate()
    }

    fun drawBarcodeBox(rectFrame: Rect?, xlatedBarcodeBox: Rect, detectedBoundingBox: Rect) {
        FocusRectOverlay.setRects(this, rectFrame, xlatedBarcodeBox, detectedBoundingBox)
    }

    /**
     * Returns null without an image; x is scaled by the image height and y by the image width, so
     * left 100 in that 480-high image maps to 225.
     */
    fun mapRectToPreview(rect: Rect, imageProxy: ImageProxy?): RectF? {
        if (imageProxy == null) {
            return null
        }

        val left = toPreviewX(rect.left.toFloat(), imageProxy.height)
        val top = toPreviewY(rect.top.toFloat(), imageProxy.width)
        val right = toPreviewX(rect.right.toFloat(), imageProxy.height)
        val bottom = toPreviewY(rect.bottom.toFloat(), imageProxy.width)

        return RectF(left, top, right, bottom)
    }

    /**
     * Determines the size of the focus box frame.
     */
    @Synchronized
    fun getRectFrame(): Rect? {
        val cached = frameRect
        // Only right and bottom are compared, and a rebuild happens only then; for width 720 and
        // height 1000 the frame is left 0, top 50, right 720, bottom 500.
        if (cached == null || cached.right != viewWidth || cached.bottom != (viewHeight * 10) / 20) {
            val frameTop = viewHeight / 20
            val frameBottom = (viewHeight * 10) / 20
            val frameLeft = 0
            val frameRight = viewWidth
            frameRect = Rect(frameLeft, frameTop, frameRight, frameBottom)
        }
        return frameRect
    }

    override fun onDraw(canvas: Canvas) {
        // Until a controller is assigned, nothing is drawn and no redraw is scheduled.
        if (cameraXController == null) {
            return
        }
        viewWidth = width
        viewHeight = height

        val rectFrame = getRectFrame() ?: return
        // Draws the dark background
        paint.color = frameColor
        paint.alpha = 0x80
        canvas.drawRect(0F, 0F, viewWidth.toFloat(), rectFrame.top.toFloat(), paint)
        // The left strip has zero width while frameLeft is 0, and the +1 offsets start the side
        // and bottom strips one pixel past the frame.
        canvas.drawRect(0F, rectFrame.top.toFloat(), rectFrame.left.toFloat(), (rectFrame.bottom + 1).toFloat(), paint)
        canvas.drawRect((rectFrame.right + 1).toFloat(), rectFrame.top.toFloat(), viewWidth.toFloat(), (rectFrame.bottom + 1).toFloat(), paint)
        canvas.drawRect(0F, (rectFrame.bottom + 1).toFloat(), viewWidth.toFloat(), viewHeight.toFloat(), paint)

        // draw a pulsing red scanner-line across the middle of the rect.
        paint.color = laserColor
        paint.alpha = ALPHA_PATTERN[alphaIndex]
        alphaIndex = (alphaIndex + 1) % ALPHA_PATTERN.size
        // With top 50 and bottom 500 the middle is 275, so the line spans y 274 to 276, inset 2 px
        // from each side.
        val middle = rectFrame.height() / 2 + rectFrame.top
        laserRect = Rect(rectFrame.left + 2, middle - 1, rectFrame.right - 2, middle + 1)
        canvas.drawRect(laserRect, paint)

        // Drawn last, above the dimming and the laser, with the paint still holding the laser
        // colour and alpha.
        FocusRectOverlay.draw(paint, canvas)

        // invalidate rectFrame region after drawing new changes.
        postInvalidateDelayed(80L, rectFrame.left - 6, rectFrame.top - 6, rectFrame.right + 6, rectFrame.bottom + 6)
    }
}
