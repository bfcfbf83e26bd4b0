/*
 * A ScrollView whose scrolling can be turned off at runtime. While it is off, the view neither
 * takes touches from its children nor handles them itself, so unconsumed events go up to the
 * parent. Scrolling starts enabled, and setEnableScrolling switches it.
 */
package weldadex.swiftninja.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class ScrollViewWithInterception @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ScrollView(context, attrs, defStyleAttr) {
    private var scrollingEnabled = true
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollingEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollingEnabled) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    fun setEnableScrolling(enableScrolling: Boolean) {
        scrollingEnabled = enableScrolling
    }
}
