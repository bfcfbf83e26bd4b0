/*
 * Shows one waypoint filter option row made of a title, a leading icon and an optional red dot,
 * inflated from FilterWaypointOptionBinding into this LinearLayout. All three come from the
 * BaseWaypointOption XML attributes and are applied once in init; afterwards only the red dot can
 * change, through setRedDotVisibility.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import app.binding.FilterWaypointOptionBinding

import weldadex.swiftninja.R

open class BaseWaypointOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: FilterWaypointOptionBinding

    private var title: String
    private var showRedDot: Boolean
    private var leadingIconResource: Int

    init {
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BaseWaypointOption, 0, 0)

        try {
            binding = FilterWaypointOptionBinding.inflate(LayoutInflater.from(context), this, true)
            title = attributes
                .getString(R.styleable.BaseWaypointOption_optionTitle)
                .orEmpty()
            showRedDot = attributes.getBoolean(R.styleable.BaseWaypointOption_showDot, false)
            leadingIconResource = attributes
                .getResourceId(R.styleable.BaseWaypointOption_optionIcon, R.drawable.ic_sort)

            binding.tvOptionTitle.text = title
            binding.ivOptionLeading.setImageResource(leadingIconResource)
            binding.optionRedDot.visibility = if (showRedDot) View.VISIBLE else View.GONE

        } finally {
            attributes.recycle()
        }
    }

    /**
     * Called with no argument it hides the dot, since isVisible defaults to false.
     */
    fun setRedDotVisibility(isVisible: Boolean = false) {
        showRedDot = isVisible
        binding.optionRedDot.visibility = if (showRedDot) View.VISIBLE else View.GONE
    }


}
