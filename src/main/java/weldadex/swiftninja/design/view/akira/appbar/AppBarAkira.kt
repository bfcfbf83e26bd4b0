/*
 * A Toolbar that inflates its title layout into itself and styles itself with full-width,
 * wrap-content params, a white background and a spacing-based elevation; both constructors repeat
 * the same setup and require a non-null AttributeSet.
 */
package weldadex.swiftninja.design.view.akira.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import weldadex.swiftninja.R
import app.binding.ToolbarTitleBinding

class AppBarAkira : Toolbar {
    val binding: ToolbarTitleBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // View.inflate with this as root attaches the layout and returns this toolbar, so the
        // binding finds its views among the toolbar's children.
        binding = ToolbarTitleBinding.bind(View.inflate(getContext(), R.layout.app_bar_akira, this))
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        background = ContextCompat.getDrawable(getContext(), R.color.background_white)
        // getDimension returns pixels, so the elevation scales with screen density.
        elevation = resources.getDimension(R.dimen.spacing4)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = ToolbarTitleBinding.bind(View.inflate(getContext(), R.layout.app_bar_akira, this))
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        background = ContextCompat.getDrawable(getContext(), R.color.background_white)
        elevation = resources.getDimension(R.dimen.spacing4)
    }

}
