/*
 * Extension helpers for views: slide transitions that animate a visibility change, dp-to-pixel
 * conversion, HTML-aware string formatting, a depth-first search for a view matching a predicate,
 * and show and hide calls, including ones for every view a ConstraintLayout Group references. The
 * posted variants and the Group helpers defer the change to the view's message queue, while
 * makeGone and makeVisible apply it at once.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.text.SpannedString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager

/**
 * beginDelayedTransition records the current layout first, so the visibility change made after the
 * apply block is what the Slide animates out toward the top; onEnd runs when that transition
 * finishes.
 */
fun View.slideOutAndHide(duration: Long, onEnd: (() -> Unit)?) {
    Slide(Gravity.TOP).apply {
        this.duration = duration
        addTarget(this@slideOutAndHide)
        addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                super.onTransitionEnd(transition)
                onEnd?.invoke()
            }
        })
        TransitionManager.beginDelayedTransition((rootView as ViewGroup), this)
    }
    visibility = View.GONE
}

fun View.slideInAndShow(duration: Long, onEnd: (() -> Unit)?) {
    Slide(Gravity.TOP).apply {
        this.duration = duration
        addTarget(this@slideInAndShow)
        addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                super.onTransitionEnd(transition)
                onEnd?.invoke()
            }
        })
        TransitionManager.beginDelayedTransition((rootView as ViewGroup), this)
    }
    // Set after the transition begins so the view slides in from the top instead of appearing at
    // once.
    visibility = View.VISIBLE
}

fun Context.contextDpToPx(value: Int): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds positive values to the nearest pixel: 3 dp at density
    // 2.625 gives 7.875 + 0.5 = 8.375, so 8 px.
    val dpAsPixels = (value.toFloat() * scale + 0.5f).toInt()
    return dpAsPixels
}

fun View.floatDpToPx(value: Float): Int {
    val scale = resources.displayMetrics.density
    val dpAsPixels = (value * scale + 0.5f).toInt()
    return dpAsPixels
}

fun View.intDpToPx(value: Int): Int {
    val scale = resources.displayMetrics.density
    val dpAsPixels = (value.toFloat() * scale + 0.5f).toInt()
    return dpAsPixels
}

fun Context.formatHtmlText(textId: Int, vararg args: Any): CharSequence {
    val value = getText(textId)
    // The resource text, with its spans, is turned into HTML, the format args fill its
    // placeholders, and the result is parsed back into styled text.
    val result = String.format(HtmlCompat.toHtml(SpannedString.valueOf(value), 0), *args)
    return HtmlCompat.fromHtml(result, 0, null, null)
}

fun ViewGroup?.findToolbar(): Toolbar? {
    if (this == null) return null
    return findMatchingView {
        it is Toolbar
    } as? Toolbar
}

fun View.postGone() {
    // The check skips a redundant visibility assignment when the view is already gone by the time
    // the posted action runs.
    post { if (visibility != View.GONE) visibility = View.GONE }
}

fun Group.hideGroupViews(parent: View) {
    referencedIds.forEach {
        parent.findViewById<View?>(it)?.postGone()
    }
}

/**
 * Depth-first, pre-order search: the view itself is tested before its children, and the first
 * match in child order is returned, or null when none matches.
 */
fun View.findMatchingView(criteria: (view: View) -> Boolean): View? {
    return when {
        criteria(this) -> this
        this is ViewGroup -> {
            // This method is called recursively, which is fine but for deep hierarchies, we
            // could counter this using a stack to keep track of views, delaying recursion.
            for (index in 0 until childCount) {
                val child = getChildAt(index)!!
                val result = child.findMatchingView(criteria)
                if (result != null) return result
            }
            null
        }
        else -> null
    }
}

fun View.postVisible() {
    post { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
}

fun Group.showGroupViews(parent: View) {
    referencedIds.forEach {
        parent.findViewById<View?>(it)?.postVisible()
    }
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}
