package weldadex.swiftninja.design.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import weldadex.swiftninja.R

/**
 * Full-screen overlay that centres a progress spinner over a dimmed background and swallows taps
 * while shown.
 */
class OverlayLoadingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        ProgressBar(context).apply {
            addView(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            (layoutParams as LayoutParams).gravity = Gravity.CENTER
        }
        background = ContextCompat.getDrawable(context, R.color.black_50)
        foregroundGravity = Gravity.CENTER
        // A high z draws the overlay above sibling views with lower elevation, such as elevated
        // buttons.
        z = 100f
        // Having a click listener makes the overlay clickable, so taps stop here instead of
        // reaching the views beneath.
        setOnClickListener { consumeClick(it) }
    }

    /**
     * Consume click on view to prevent click event to pass down when overlay is visible
     */
    private fun consumeClick(view: View?) {
        // just consume click
    }
}
