package co.weldadex.akira.designsystem.component.clickable

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import co.weldadex.akira.designsystem.R
import app.designsystem.ItemRowBinding

/**
 * Built from XML with its AttributeSet, or in code (a list of cells) from a Context alone.
 */
class CellSingleDefault : ConstraintLayout {
    constructor(context: Context) : super(context) {
        binding = ItemRowBinding.bind(inflate(context, R.layout.cell_single_default, this))
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The binding is a non-null val, so every constructor must inflate and bind it.
        binding = ItemRowBinding.bind(inflate(context, R.layout.cell_single_default, this))
        // Full width and wrapped height, given as LinearLayout params.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
        super(context, attrs, defStyle) {
        binding = ItemRowBinding.bind(inflate(context, R.layout.cell_single_default, this))
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
    }

    val binding: ItemRowBinding
}
