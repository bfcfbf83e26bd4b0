package weldadex.swiftninja.mvvm.ui.inboxv2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerViewMessageListBinding
import java.text.SimpleDateFormat
import java.util.Date
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.mvvm.utils.StringUtil

class MessageAdapter(
    private val context: Context,
    private val type: String,
    private val onClick: (message: InboxMessage) -> Unit
) : ListAdapter<InboxMessage, MessageAdapter.MessageViewHolder>(diffCallback) {

    override fun onCurrentListChanged(
        previousList: MutableList<InboxMessage>,
        currentList: MutableList<InboxMessage>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding =
            RecyclerViewMessageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = MessageViewHolder(binding)
        binding.rootLayout.setOnClickListener { onClick(currentList[viewHolder.bindingAdapterPosition]) }
        return viewHolder
    }

    inner class MessageViewHolder(
        val binding: RecyclerViewMessageListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            val current = currentList[bindingAdapterPosition]
            binding.imageImportant.visibility = if (current.priority <= 0) View.INVISIBLE else View.VISIBLE
            binding.imageUnreadMessage.visibility = if (current.readTime == null) View.VISIBLE else View.INVISIBLE

            if (type == InboxMessage.Type.PAYSLIP.value) {
                binding.textSubject.visibility = View.GONE
            } else {
                binding.textSubject.visibility = View.VISIBLE
            }

            binding.textAuthor.text = current.fromName
            binding.imageUnreadMessage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_circle_24))

            val dateFormat = SimpleDateFormat("dd MMM yyyy hh:mm")
            binding.textDate.text = dateFormat.format(Date(current.sentTime))
            binding.textMessage.text = StringUtil.trimNewLineAndSpaces(HtmlCompat.fromHtml(current.message, HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
            binding.textSubject.text = current.subject
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<InboxMessage>() {
            override fun areItemsTheSame(oldItem: InboxMessage, newItem: InboxMessage) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: InboxMessage, newItem: InboxMessage) =
                    oldItem.message == newItem.message &&
                    oldItem.fromName == newItem.fromName &&
                    oldItem.subject == newItem.subject &&
                    oldItem.readTime == newItem.readTime &&
                    oldItem.priority == newItem.priority &&
                    oldItem.sentTime == newItem.sentTime
        }
    }
}
