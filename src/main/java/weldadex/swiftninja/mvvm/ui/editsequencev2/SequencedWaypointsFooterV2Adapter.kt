/*
 * Shows a single footer row with an "add to bottom" control for a waypoint sequence list. Three
 * fields decide what the row shows: the waypoint count, an override flag and an enabled flag.
 * updateWaypointCount replaces all three at once and asks RecyclerView to rebind the row, and bind
 * reads the fields fresh each time. A click on either the content area or the icon is forwarded to
 * onPlusClicked.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutSequencedAddWaypointToBottomBinding
import weldadex.swiftninja.R

class SequencedWaypointsFooterV2Adapter(
        private val context: Context,
        private var sequencedWaypointsCount: Int,
        private var overrideVisibility: Boolean = false,
        private var isButtonEnabled: Boolean = true
) : RecyclerView.Adapter<SequencedWaypointsFooterV2Adapter.ViewHolder>() {
    var onPlusClicked: (() -> Unit)? = null

    /**
     * All three values are replaced before notifyItemChanged(0), so the rebind sees them together.
     * Position 0 is the only row because getItemCount is fixed at 1.
     */
    fun updateWaypointCount(
            sequencedWaypointsCount: Int,
            overrideVisibility: Boolean,
            isButtonEnabled: Boolean
    ) {
        this.sequencedWaypointsCount = sequencedWaypointsCount
        this.overrideVisibility = overrideVisibility
        this.isButtonEnabled = isButtonEnabled
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutSequencedAddWaypointToBottomBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    override fun getItemCount(): Int {
        return 1
    }

    inner class ViewHolder(val binding: LayoutSequencedAddWaypointToBottomBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            with(binding) {
                // The lambdas read onPlusClicked when the click happens, so a callback assigned
                // after binding still takes effect. While it is null, clicks do nothing.
                content.setOnClickListener { onPlusClicked?.invoke() }
                plusIcon.setOnClickListener { onPlusClicked?.invoke() }

                // The override wins over the count: content is hidden and the label is cleared
                // even when waypoints exist.
                if (overrideVisibility) {
                    content.visibility = View.GONE
                    plusIcon.setText("")
                } else {
                    // For example, a count of 0 hides the content and a count of 3 shows it.
                    content.isVisible = sequencedWaypointsCount > 0
                    plusIcon.setText(context.getString(R.string.add_to_bottom))
                }

                // plusIcon follows isButtonEnabled alone. content is also disabled while the
                // override is on, so the hidden view stays inert.
                plusIcon.isEnabled = isButtonEnabled
                content.isEnabled = isButtonEnabled && !overrideVisibility
            }
        }
    }
}
