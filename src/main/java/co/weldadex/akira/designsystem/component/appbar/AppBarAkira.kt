/*
 * Wraps a Toolbar whose contents come from the app_bar_akira layout, held through
 * ToolbarTitleBinding. Each constructor inflates that layout into the toolbar and binds it. It
 * then fills the width, wraps the height, gives the toolbar a white background and raises it by a
 * small elevation. Only the XML inflation constructors exist, and both take a non-null
 * AttributeSet.
 */
package co.weldadex.akira.designsystem.component.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.designsystem.ToolbarTitleBinding
import co.weldadex.akira.designsystem.R

class AppBarAkira : Toolbar {
    val binding: ToolbarTitleBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Passing this as root attaches the inflated views to the toolbar and returns the toolbar
        // itself, so the binding resolves its views inside it.
        binding = ToolbarTitleBinding.bind(View.inflate(context, R.layout.app_bar_akira, this))
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        background = ContextCompat.getDrawable(context, co.weldadex.akira.designsystem.R.color.background_white)
        elevation = context.resources.getDimension(R.dimen.spacingXxxs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = ToolbarTitleBinding.bind(View.inflate(context, R.layout.app_bar_akira, this))
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        background = ContextCompat.getDrawable(context, co.weldadex.akira.designsystem.R.color.background_white)
        elevation = context.resources.getDimension(R.dimen.spacingXxxs)
    }
}
