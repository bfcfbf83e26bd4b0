/*
 * Hosts a bound layout with an icon view and a label view inside a ConstraintLayout, and its
 * setters pass values straight to those views. Disabling it also turns off clickability.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ButtonSecondaryWithLeftDrawableBinding

class SecondaryButtonWithLeftIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot set to true, the inflated views become children of this layout, so icon
     * and label exist once construction ends.
     */
    private val binding =
        ButtonSecondaryWithLeftDrawableBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Clickability follows the enabled flag, so a disabled button no longer takes taps as clicks.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isClickable = enabled
    }

    fun setIcon(drawable: Drawable?) {
        binding.icon.setImageDrawable(drawable)
    }

    fun setText(text: String) {
        binding.label.text = text
    }

    fun setTextColor(color: Int) {
        binding.label.setTextColor(color)
    }
}
