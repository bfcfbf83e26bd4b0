/*
 * A ConstraintLayout cell that inflates a title and subtitle layout into itself and gives itself
 * full-width, wrap-content LinearLayout params; both constructors require attributes and repeat
 * this setup.
 */
package weldadex.swiftninja.design.view.akira.clickable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import weldadex.swiftninja.R
import app.binding.TitleSubtitleItemBinding

class CellSingleDefault : ConstraintLayout {
    val binding: TitleSubtitleItemBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The binding looks up its views among this layout's children, since View.inflate returns
        // the given root after attaching the inflated content.
        binding = TitleSubtitleItemBinding.bind(View.inflate(getContext(), R.layout.cell_single_default, this))
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = TitleSubtitleItemBinding.bind(View.inflate(getContext(), R.layout.cell_single_default, this))
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

}
