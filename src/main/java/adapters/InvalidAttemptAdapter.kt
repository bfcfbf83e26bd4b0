/*
 * Lists invalid attempts, one row each, showing a task ID label chosen by display mode, a
 * formatted attempt time, a requires-read icon and a status pill taken from the first appeal.
 * setAttempts replaces the backing list with a copy, while addAttempts appends to it, and both
 * refresh every row. A row tap passes the attempt at the bound position to onItemClickListener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListInvalidAttemptBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt
import weldadex.swiftninja.core.utils.getFormattedDateForInvalidAttempts

class InvalidAttemptAdapter : RecyclerView.Adapter<InvalidAttemptAdapter.InvalidAttemptViewHolder>() {

    private var attempts: MutableList<InvalidAttempt> = mutableListOf()
    var onItemClickListener: ((InvalidAttempt) -> Unit)? = null

    fun setAttempts(invalidAttempts: List<InvalidAttempt>) {
        // Copying into a new mutable list means later addAttempts calls never change the list the
        // caller passed in.
        attempts = invalidAttempts.toMutableList()
        notifyDataSetChanged()
    }

    fun addAttempts(invalidAttempts: List<InvalidAttempt>) {
        // Appends after the existing entries, so batches pile up in call order; an empty list
        // leaves the data unchanged but still refreshes every row.
        attempts.addAll(invalidAttempts)
        notifyDataSetChanged()
    }

    inner class InvalidAttemptViewHolder(
        private val binding: ListInvalidAttemptBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context get() = binding.root.context

        fun bindAttempt(item: InvalidAttempt) {
            // Bind ID text
            val isPop = item.displayMode == "POP"
            // Only a displayMode equal to "POP" selects the pop_taskId format; any other value
            // uses pod_taskId.
            binding.idText.text = if (isPop)
                String.format(context.getString(R.string.pop_taskId), item.taskId.toString())
            else
                String.format(context.getString(R.string.pod_taskId), item.taskId.toString())
            // Bind date/time
            binding.dateTimeText.text = getFormattedDateForInvalidAttempts(item.attemptedAt)
            // Show/hide requires read icon
            binding.requiresReadIcon.setVisibility(if (item.requiresRead) View.VISIBLE else View.GONE)

            // Handle status visibility
            val shouldShowStatus = item.appeals.getOrNull(0)?.appealedAt != null ||  item.appeals.getOrNull(0)?.appealOutcome != null
            // Only the first appeal counts; with an empty appeals list getOrNull gives null for
            // both fields, so the pill is hidden.
            binding.statusCard.setVisibility(if (shouldShowStatus) View.VISIBLE else View.GONE)

            // The outcome branch is checked first, so an appeal that has both appealedAt and
            // appealOutcome shows as reviewed. If neither is set, no branch runs and the old text
            // and colour stay, but the card is already hidden above.
            when {
                item.appeals.getOrNull(0)?.appealOutcome != null -> {
                    binding.statusText.text = context.getString(R.string.text_reviewed)
                    binding.statusCard.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.reviewed_pill_bg_color)
                    )
                }
                item.appeals.getOrNull(0)?.appealedAt != null -> {
                    binding.statusText.text = context.getString(R.string.text_appealed)
                    binding.statusCard.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.appealed_pill_bg_color)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InvalidAttemptViewHolder {
        val binding = ListInvalidAttemptBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InvalidAttemptViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: InvalidAttemptViewHolder,
        position: Int
    ) {
        holder.bindAttempt(attempts[position])
        // The listener is replaced on each bind, so a recycled row reports the attempt for the
        // position it was last bound to.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(attempts[position])
        }
    }

    override fun getItemCount() = attempts.size
}
