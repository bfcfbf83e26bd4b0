/*
 * Vertical bottom bar that inflates its binding into itself and stacks call-to-action buttons in
 * ctaButtons. addButton turns a ButtonStyle into a concrete button through createButton, sets its
 * text and optional listener, appends it and adds a gap above every button after the first.
 * clearButtons empties the stack, so the next button added counts as the first again.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import app.binding.BottomCtaLayoutBinding

import weldadex.swiftninja.R

class BottomCtaLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    enum class ButtonStyle {
        PRIMARY,
        PRIMARY_NEGATIVE,
        PRIMARY_DISABLED,
        SECONDARY,
        TERTIARY,
        PRIMARY_V2,
        SECONDARY_V2,
        PRIMARY_NEGATIVE_V2,
        PRIMARY_DISABLED_V2
    }

    /**
     * Property initializers and init blocks run in declaration order, so the binding is inflated
     * before the orientation, padding and clipping below are applied.
     */
    val binding = BottomCtaLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )

        setPadding(
            resources.getDimensionPixelSize(R.dimen.spacing16),
            resources.getDimensionPixelSize(R.dimen.spacing12),
            resources.getDimensionPixelSize(R.dimen.spacing16),
            resources.getDimensionPixelSize(R.dimen.spacing24)
        )

        // Lets children draw outside their own bounds and into this layout's padding.
        clipToPadding = false
        clipChildren = false
    }

    private fun createButton(style: ButtonStyle): AppCompatButton {
        // The when covers every ButtonStyle, so a new constant will not compile until it is mapped
        // here; PRIMARY_NEGATIVE swaps in the primary_negative_button background.
        return when (style) {
            ButtonStyle.PRIMARY -> PrimaryButton(context)
            ButtonStyle.PRIMARY_NEGATIVE -> PrimaryButton(context).apply {
                background = ContextCompat.getDrawable(context, R.drawable.primary_negative_button)
            }
            ButtonStyle.PRIMARY_DISABLED -> PrimaryButton(context).apply {
                setSoftEnabled(false)
            }
            ButtonStyle.SECONDARY -> SecondaryButton(context)
            ButtonStyle.TERTIARY -> TertiaryButton(context)
            ButtonStyle.PRIMARY_V2 -> PrimaryV2Button(context)
            ButtonStyle.SECONDARY_V2 -> SecondaryV2Button(context)
            ButtonStyle.PRIMARY_NEGATIVE_V2 -> PrimaryNegativeV2Button(context)
            ButtonStyle.PRIMARY_DISABLED_V2 -> PrimaryDisabledV2Button(context)
        }
    }

    fun addButton(
        buttonText: CharSequence,
        style: ButtonStyle,
        onClickListener: OnClickListener?
    ): Button {
        val button = createButton(style).apply {
            text = buttonText
            onClickListener?.let {
                setOnClickListener(it)
            }
        }
        binding.ctaButtons.addView(button)

        // Add top margin to all but first button
        if (binding.ctaButtons.childCount > 1) {
            val margin = resources.getDimensionPixelSize(R.dimen.spacing8)
            (button.layoutParams as? MarginLayoutParams)?.let {
                it.setMargins(it.leftMargin, margin, it.rightMargin, it.bottomMargin)
            }
        }
        return button
    }

    fun clearButtons() {
        binding.ctaButtons.removeAllViews()
    }
}
