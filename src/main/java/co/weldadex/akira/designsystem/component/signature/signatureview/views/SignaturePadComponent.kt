/*
 * Captures finger strokes and paints them into an offscreen bitmap that the view then copies to
 * the screen. A touch-down starts a new path, each move extends it with a smoothed curve and
 * repaints it into the bitmap, and lifting the finger ends it and resets the path, so the bitmap
 * keeps every finished stroke while the path holds only the current one. The bitmap is created
 * lazily at the view's size and recreated when that size changes; clear erases it and resets the
 * empty flag.
 */
package co.weldadex.akira.designsystem.component.signature.signatureview.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A pad that records the strokes drawn on it into a bitmap of its own size. The listener hears
 * the first touch, each move, the end of a stroke and a clear.
 */
class SignaturePadComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Calls arrive in touch order: onStartSigning on each touch-down, onSigning on each move,
     * onSigned when the finger lifts, and onClear from clear().
     */
    interface OnSignedListener {
        fun onStartSigning()
        fun onSigning()
        fun onSigned()
        fun onClear()
    }

    var onSignedListener: OnSignedListener? = null

    /**
     * Round caps and joins hide the seams between the short curve segments of a stroke. The stroke
     * width stays at Paint's default of 0, a one-pixel hairline, until penWidth is set.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.BLACK
    }

    var penColor: Int
        get() = paint.color
        set(value) { paint.color = value }

    /** Stroke width in pixels. */
    var penWidth: Float
        get() = paint.strokeWidth
        set(value) { paint.strokeWidth = value }

    /**
     * Holds only the stroke in progress; finished strokes live only in the bitmap.
     */
    private val path = Path()
    private var lastX = 0f
    private var lastY = 0f
    private var bitmap: Bitmap? = null
    /**
     * Becomes false on the first drawPath, which runs on a move or a lift, so even a bare tap
     * marks the pad as signed; only clear sets it back to true.
     */
    private var empty = true

    fun isEmpty(): Boolean = empty

    /** The pad's own bitmap: the strokes on a transparent ground. */
    fun getSignatureBitmap(): Bitmap {
        val current = bitmap
        // Width and height are raised to at least 1 because Bitmap.createBitmap rejects a zero
        // size, so before layout the pad works on a 1x1 bitmap.
        if (current != null && current.width == width.coerceAtLeast(1) && current.height == height.coerceAtLeast(1)) {
            return current
        }
        val created = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // After a resize, the old strokes are copied in at the top-left: a smaller pad crops them
        // and a larger one leaves a transparent margin.
        current?.let { Canvas(created).drawBitmap(it, 0f, 0f, null) }
        bitmap = created
        return created
    }

    /** A new bitmap of the strokes on a white ground. */
    fun createSignatureBitmap(): Bitmap {
        val source = getSignatureBitmap()
        // The copy has the same size as the pad's bitmap; painting white first turns every
        // transparent pixel white under the strokes.
        val copy = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(copy)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(source, 0f, 0f, null)
        return copy
    }

    fun clear() {
        path.reset()
        // The bitmap is erased in place rather than replaced; it is still null if nothing was ever
        // drawn.
        bitmap?.eraseColor(Color.TRANSPARENT)
        empty = true
        invalidate()
        onSignedListener?.onClear()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on a disabled pad lets the touch go to other views.
        if (!isEnabled) return false
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the gesture in the middle of a stroke.
                parent?.requestDisallowInterceptTouchEvent(true)
                path.reset()
                path.moveTo(x, y)
                lastX = x
                lastY = y
                onSignedListener?.onStartSigning()
            }
            MotionEvent.ACTION_MOVE -> {
                // Each curve ends at the midpoint between the previous sample and this one, using
                // the previous sample as its control point. From (10,10) to (20,30) it curves to
                // (15,20), which keeps the corners between samples smooth.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                lastX = x
                lastY = y
                drawPath()
                onSignedListener?.onSigning()
            }
            MotionEvent.ACTION_UP -> {
                // The straight segment closes the gap between the last midpoint and the point
                // where the finger lifted.
                path.lineTo(x, y)
                drawPath()
                // Resetting here keeps the next drawPath from painting this stroke again.
                path.reset()
                onSignedListener?.onSigned()
            }
            else -> return false
        }
        // Down, move and up all fall through to this redraw; other actions have already returned
        // false.
        invalidate()
        return true
    }

    private fun drawPath() {
        // The whole current stroke is painted again on every move, not just the newest segment.
        Canvas(getSignatureBitmap()).drawPath(path, paint)
        empty = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Before the first stroke the bitmap is null and the view draws only its background.
        bitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }
}
