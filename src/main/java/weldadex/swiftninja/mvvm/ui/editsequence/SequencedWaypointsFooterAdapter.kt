/*
 * Shows a single footer row whose add button is visible only when at least one waypoint is
 * sequenced. The owner pushes new state through updateWaypointCount, which stores it and rebinds
 * row 0, and receives taps through onPlusClicked.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.SequencedWaypointsFooterBinding
import weldadex.swiftninja.R

class SequencedWaypointsFooterAdapter(
    private val context: Context,
    private var sequencedWaypointsCount: Int,
    private var overrideVisibility: Boolean = false,
) : RecyclerView.Adapter<SequencedWaypointsFooterAdapter.ViewHolder>() {
    /**
     * Read when the button is tapped rather than when the row is bound, so it may be assigned or
     * replaced after binding.
     */
    var onPlusClicked: (() -> Unit)? = null

    fun updateWaypointCount(sequencedWaypointsCount: Int, overrideVisibility: Boolean) {
        this.sequencedWaypointsCount = sequencedWaypointsCount
        this.overrideVisibility = overrideVisibility

        // The adapter has only position 0, so this one call redraws the whole footer.
        notifyItemChanged(0)
    }

    inner class ViewHolder(val binding: SequencedWaypointsFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The override takes precedence over the count: the button is hidden, its text cleared
            // and its listener removed.
            if (overrideVisibility) {
                binding.ivPlus.visibility = View.GONE
                binding.ivPlus.setText("")
                binding.ivPlus.setOnClickListener(null)
            } else {
                // For example a count of 0 gives GONE and a count of 3 gives VISIBLE.
                binding.ivPlus.visibility = if (sequencedWaypointsCount > 0) { View.VISIBLE } else { View.GONE }
                binding.ivPlus.setText(context.getString(R.string.add_to_bottom))
                binding.ivPlus.setOnClickListener { onPlusClicked?.invoke() }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SequencedWaypointsFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return 1
    }
}
