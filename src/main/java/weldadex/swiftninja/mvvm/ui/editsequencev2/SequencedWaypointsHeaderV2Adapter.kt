/*
 * Shows a single header row whose plus control adds waypoints at the top of the sequence. The
 * counts and flags are held in fields, replaced together by updateWaypointCount and read by bind
 * on each rebind of row 0. The override hides the row and detaches its click listener. Otherwise
 * enableAddAtFirst controls visibility, and the sequenced count picks the label and whether the
 * divider shows.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddWaypointBinding
import weldadex.swiftninja.R

class SequencedWaypointsHeaderV2Adapter(
        private val context: Context,
        private var sequencedWaypointsCount: Int,
        private var totalWaypointsCount: Int,
        private var overrideVisibility: Boolean = false
) : RecyclerView.Adapter<SequencedWaypointsHeaderV2Adapter.ViewHolder>() {
    var onPlusClicked: (() -> Unit)? = null
    /**
     * This is not a constructor parameter and starts false. The plus layout therefore stays hidden
     * until updateWaypointCount passes true.
     */
    private var enableAddAtFirst: Boolean = false

    /**
     * totalWaypointsCount is stored here, but bind does not read it.
     */
    fun updateWaypointCount(
            sequencedWaypointsCount: Int,
            totalWaypointsCount: Int,
            overrideVisibility: Boolean,
            enableAddAtFirst: Boolean
    ) {
        this.sequencedWaypointsCount = sequencedWaypointsCount
        this.totalWaypointsCount = totalWaypointsCount
        this.overrideVisibility = overrideVisibility
        this.enableAddAtFirst = enableAddAtFirst
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                AddWaypointBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    override fun getItemCount(): Int {
        return 1
    }

    inner class ViewHolder(val binding: AddWaypointBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            with(binding) {
                when {
                    // The listener is removed so that a hidden row cannot trigger onPlusClicked.
                    overrideVisibility -> {
                        plusIconLayout.visibility = View.GONE
                        plusIcon.setText("")
                        plusIconLayout.setOnClickListener(null)
                    }
                    else -> {
                        // Visibility depends only on enableAddAtFirst, not on either count.
                        plusIconLayout.isVisible = enableAddAtFirst
                        when {
                            // For example, a count of 2 shows the divider with the add_to_top
                            // label, and a count of 0 hides the divider and uses add_waypoints.
                            sequencedWaypointsCount > 0 -> {
                                bottomDivider.isVisible = true
                                plusIcon.setText(context.getString(R.string.add_to_top))
                            }
                            else -> {
                                bottomDivider.visibility = View.GONE
                                plusIcon.setText(context.getString(R.string.add_waypoints))
                            }
                        }

                        // The listener is attached again on every bind because the override branch
                        // clears it.
                        plusIconLayout.setOnClickListener { onPlusClicked?.invoke() }
                    }
                }

                // This runs after either branch has changed the label.
                plusIcon.resetHeight()
            }
        }
    }
}
