/*
 * Shows at most one header row holding a month label, with an arrow that toggles an adapter-wide
 * expanded flag and fires one of two callbacks. The row count is 0 until setMonth supplies a month
 * and 1 after that. setMonth refreshes the whole list, so the header rebinds with the new text.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.InvalidAttemptMonthHeaderBinding
import weldadex.swiftninja.R

class ExpandableMonthAdapter : RecyclerView.Adapter<ExpandableMonthAdapter.MonthViewHolder>() {

    /**
     * Null means no header row is shown, as getItemCount returns 0 in that case.
     */
    private var selectedMonth: String? = null
    var onExpandCallback: (() -> Unit)? = null
    var onCollapseCallback: (() -> Unit)? = null

    /**
     * Starts true and lives on the adapter rather than the holder, so it survives rebinding; only
     * arrow taps change it, and bindMonth never resets the arrow icon.
     */
    private var isExpanded: Boolean = true

    inner class MonthViewHolder(private val binding: InvalidAttemptMonthHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindMonth(item: String) {
            binding.monthText.text = item
            binding.arrowIcon.setOnClickListener {
                // A tap while the flag is true invokes onExpandCallback, clears the flag and shows
                // the down arrow; the next tap invokes onCollapseCallback, sets the flag again and
                // shows the up arrow.
                if (isExpanded) {
                    onExpandCallback?.invoke()
                    isExpanded = false
                    binding.arrowIcon.setImageResource(R.drawable.ic_down_arrow_black)
                } else {
                    onCollapseCallback?.invoke()
                    isExpanded = true
                    binding.arrowIcon.setImageResource(R.drawable.ic_up_arrow_black)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val binding = InvalidAttemptMonthHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MonthViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        selectedMonth?.let { holder.bindMonth(it) }
    }

    override fun getItemCount(): Int {
        return if (selectedMonth != null) 1 else 0
    }

    fun setMonth(month: String) {
        selectedMonth = month
        notifyDataSetChanged()
    }
}
