/*
 * Shows a single header row with a sequenced-of-total count, a hint shown while nothing is
 * sequenced, and an add button whose label depends on whether any waypoint is sequenced. The owner
 * pushes all four values together through updateWaypointCount, which rebinds row 0; taps reach the
 * owner through onPlusClicked.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.SequencedWaypointsHeaderBinding
import weldadex.swiftninja.R

class SequencedWaypointsHeaderAdapter(
    private val context: Context,
    private var sequencedWaypointsCount: Int,
    private var totalWaypointsCount: Int,
    private var overrideVisibility: Boolean = false,
) : RecyclerView.Adapter<SequencedWaypointsHeaderAdapter.ViewHolder>() {
    /**
     * Not a constructor parameter, so the add button stays hidden until updateWaypointCount passes
     * true.
     */
    private var enableAddAtFirst = false
    var onPlusClicked: (() -> Unit)? = null

    fun updateWaypointCount(sequencedWaypointsCount: Int, totalWaypointsCount: Int, overrideVisibility: Boolean, enableAddAtFirst: Boolean) {
        this.sequencedWaypointsCount = sequencedWaypointsCount
        this.totalWaypointsCount = totalWaypointsCount
        this.overrideVisibility = overrideVisibility
        this.enableAddAtFirst = enableAddAtFirst

        // The adapter has only position 0, so this one call redraws the whole header.
        notifyItemChanged(0)
    }

    inner class ViewHolder(val binding: SequencedWaypointsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The override hides every view and drops the click listener, ignoring both counts.
            if (overrideVisibility) {
                binding.ivPlus.visibility = View.GONE
                binding.ivPlus.setText("")
                binding.tvWaypointsSequencedCount.visibility = View.GONE
                binding.tvTapPlusDescription.visibility = View.GONE
                binding.ivPlus.setOnClickListener(null)
            } else {
                // Button visibility depends only on enableAddAtFirst, and the count below selects
                // only its label: for example, 0 gives add_waypoints and 2 gives add_to_top.
                binding.ivPlus.visibility = if (enableAddAtFirst) View.VISIBLE else View.GONE
                if (sequencedWaypointsCount > 0) {
                    binding.ivPlus.setText(context.getString(R.string.add_to_top))
                } else {
                    binding.ivPlus.setText(context.getString(R.string.add_waypoints))
                }
                binding.ivPlus.setOnClickListener { onPlusClicked?.invoke() }
                binding.tvWaypointsSequencedCount.visibility = View.VISIBLE
                // Formatted with the sequenced count first and the total second, for example 2 and
                // 5.
                binding.tvWaypointsSequencedCount.text = context.getString(R.string.waypoints_sequenced_count, sequencedWaypointsCount, totalWaypointsCount)
                // The hint shows only while the count is exactly 0.
                binding.tvTapPlusDescription.visibility = if (sequencedWaypointsCount == 0) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SequencedWaypointsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return 1
    }
}
