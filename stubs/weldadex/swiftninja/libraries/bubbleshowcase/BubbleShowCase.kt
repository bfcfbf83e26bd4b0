// Stand-in for the app's vendored copy of the BubbleShowCase library (a bubble that points at a
// view over a dimmed screen), which is not in the tree and which no registry here serves. It shows
// the custom view in a coloured bubble below the target (or centred) over a dim layer on the
// activity's window and reports bubble, target, dim-area, shown and dismissed events.
package weldadex.swiftninja.libraries.bubbleshowcase

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

interface BubbleShowCaseListener {
    fun onBubbleClick(bubbleShowCase: BubbleShowCase) {}
    fun onTargetClick(bubbleShowCase: BubbleShowCase) {}
    fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {}
    fun onBubbleDismissListener(bubbleShowCase: BubbleShowCase) {}
    fun onBubbleShownListener(bubbleShowCase: BubbleShowCase) {}
}

class BubbleBuilder(internal val activity: Activity) {
    internal var backgroundColor: Int = Color.WHITE
    internal var backgroundDimColor: Int = Color.argb(0x99, 0, 0, 0)
    internal var customView: View? = null
    internal var listener: BubbleShowCaseListener? = null
    /**
     * The highlight mode is stored here but never read, so this stub draws the same dim layer in
     * either mode and cuts no highlight around the target, unlike BubbleShowCase, which uses the
     * mode to choose how the target is highlighted.
     */
    internal var highlightMode: BubbleShowCase.Mode = BubbleShowCase.Mode.VIEW_LAYOUT
    internal var disableTargetClick: Boolean = false
    internal var targetView: View? = null

    fun backgroundColor(color: Int) = apply { backgroundColor = color }
    fun backgroundDimColor(color: Int) = apply { backgroundDimColor = color }
    fun customView(view: View) = apply { customView = view }
    fun listener(listener: BubbleShowCaseListener) = apply { this.listener = listener }
    fun highlightMode(mode: BubbleShowCase.Mode) = apply { highlightMode = mode }
    fun disableTargetClick(disable: Boolean) = apply { disableTargetClick = disable }
    fun targetView(view: View) = apply { targetView = view }

    fun show(): BubbleShowCase = BubbleShowCase(this).also { it.show() }
}

class BubbleShowCase internal constructor(private val builder: BubbleBuilder) {
    enum class Mode { VIEW_LAYOUT, VIEW_SURFACE }

    private var overlay: FrameLayout? = null

    fun getTargetView(): View? = builder.targetView

    internal fun show() {
        val root = builder.activity.window.decorView as ViewGroup
        val layer = FrameLayout(builder.activity)
        layer.setBackgroundColor(builder.backgroundDimColor)
        layer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val target = Rect()
                val onTarget = builder.targetView?.getGlobalVisibleRect(target) == true &&
                    target.contains(event.rawX.toInt(), event.rawY.toInt())
                if (onTarget && !builder.disableTargetClick) {
                    builder.listener?.onTargetClick(this)
                } else if (!onTarget) {
                    builder.listener?.onBackgroundDimClick(this)
                }
            }
            true
        }
        builder.customView?.let { content ->
            val bubble = FrameLayout(builder.activity)
            bubble.background = ColorDrawable(builder.backgroundColor)
            bubble.addView(content)
            bubble.setOnClickListener { builder.listener?.onBubbleClick(this) }
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val target = Rect()
            if (builder.targetView?.getGlobalVisibleRect(target) == true) {
                params.gravity = Gravity.TOP
                params.topMargin = target.bottom
            } else {
                params.gravity = Gravity.CENTER
            }
            layer.addView(bubble, params)
        }
        root.addView(layer, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        overlay = layer
        builder.listener?.onBubbleShownListener(this)
    }

    fun dismiss() {
        val layer = overlay ?: return
        overlay = null
        (layer.parent as? ViewGroup)?.removeView(layer)
        builder.listener?.onBubbleDismissListener(this)
    }
}
