/*
 * Inflates a button layout into this ConstraintLayout and exposes calls to set its label text and
 * color, restore its container to wrap-content height, and recolor the label and icon when the
 * enabled state changes.
 */
package weldadex.swiftninja.design.view.akira

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import weldadex.swiftninja.R
import app.binding.SecondaryButtonBinding

/**
 * Secondary button with a left icon that supports resetting its height
 * and setting its label.
 */
class SecondaryButtonWithLeftIconV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding =
        SecondaryButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun resetHeight() {
        // Reassigning the modified params makes the container request a new layout with
        // wrap-content height.
        val params = binding.container.layoutParams as LayoutParams
        params.height = LayoutParams.WRAP_CONTENT
        binding.container.layoutParams = params
    }

    /**
     * Clickability follows the enabled flag, and label and icon share one color: red when enabled,
     * the disabled color otherwise.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isClickable = enabled
        if (enabled) {
            binding.tvLabel.setTextColor(resources.getColor(R.color.text_color_red))
            binding.ivIcon.setColorFilter(resources.getColor(R.color.text_color_red))
        } else {
            binding.tvLabel.setTextColor(resources.getColor(R.color.text_color_disabled))
            binding.ivIcon.setColorFilter(resources.getColor(R.color.text_color_disabled))
        }
    }

    fun setText(text: String) {
        binding.tvLabel.text = text
    }

    /**
     * Takes a color resource id, which is resolved here, not a color value.
     */
    fun setTextColor(colorId: Int) {
        binding.tvLabel.setTextColor(resources.getColor(colorId))
    }
}
