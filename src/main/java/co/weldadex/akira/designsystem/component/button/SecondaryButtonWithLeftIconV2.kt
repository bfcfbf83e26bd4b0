/*
 * Inflates a layout with a label and an icon into this ConstraintLayout and exposes the label's
 * text and color. setEnabled keeps clickability and the label and icon colors in step with the
 * enabled state.
 */
package co.weldadex.akira.designsystem.component.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.weldadex.akira.designsystem.R
import databinding.SecondaryButtonWithLeftIconV2Binding

class SecondaryButtonWithLeftIconV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: SecondaryButtonWithLeftIconV2Binding =
        SecondaryButtonWithLeftIconV2Binding.inflate(LayoutInflater.from(context), this, true)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isClickable = enabled
        if (enabled) {
            binding.label.setTextColor(this.resources.getColor(R.color.text_color_red))
            // The icon is tinted the same color as the label, so both switch together when enabled
            // changes.
            binding.icon.setColorFilter(this.resources.getColor(R.color.text_color_red))

        } else {
            binding.label.setTextColor(this.resources.getColor(R.color.text_color_disabled))

            binding.icon.setColorFilter(this.resources.getColor(R.color.text_color_disabled))
        }
    }

    fun setText(text: String) {
        binding.label.text = text
    }

    /**
     * This takes a color resource id, not a color value. A later setEnabled call overwrites the
     * color it sets.
     */
    fun setTextColor(colorId: Int) {
        binding.label.setTextColor(this.resources.getColor(colorId))
    }
}
