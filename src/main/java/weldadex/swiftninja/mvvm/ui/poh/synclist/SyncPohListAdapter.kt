/*
 * Shows a list of handovers with their proof-of-handover sync state, and opens the confirmation
 * screen for a tapped card. Only handovers that are pending or failed get a visible card, and
 * every other handover's card is collapsed with GONE. isNetworkUnavailable is read both when
 * binding and when clicking, so a pending item shows as offline and opens with the offline status
 * while it is true. Setting this flag or isDriverSuspended does not redraw rows by itself. The
 * given context must be an Activity, because the click handler casts it to one to start the next
 * screen.
 */
package weldadex.swiftninja.mvvm.ui.poh.synclist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.HandoverListItemBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.enums.PohUploadStatus
import weldadex.swiftninja.core.utils.getPohDateTimeFormat
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverActivity

class SyncPohListAdapter(
    private var context: Context,
    private var handovers: MutableList<Handover>,
    var isDriverSuspended: Boolean,
) :
    RecyclerView.Adapter<SyncPohListAdapter.ViewHolder>() {

    /**
     * Read at bind and click time only, so rows keep their old label until they are bound again.
     */
    var isNetworkUnavailable = false

    /**
     * A suspended driver cannot open any card, and tapping one does nothing.
     */
    private fun onClickHandoverCard(position: Int) {

        if (isDriverSuspended) {
            return
        }

        val intent = Intent(context, ConfirmationForHandoverActivity::class.java)
        val selectedHandover = handovers[position]
        // putExtra returns the same intent, so the apply block and its explicit intent calls add
        // extras to that one object.
        intent.putExtra("handoverId", selectedHandover.id).apply {

            // A failed status is always passed on as it is, whatever the network state.
            if (selectedHandover.uploadStatus == PohUploadStatus.FAILED.status) {
                intent.putExtra(
                    "pohSyncStatus", selectedHandover.uploadStatus
                )
            } else {
                // A status other than failed is sent as offline while the network is down.
                if (isNetworkUnavailable) {

                    intent.putExtra(
                        "pohSyncStatus", PohUploadStatus.OFFLINE.status
                    )
                } else {
                    intent.putExtra(
                        "pohSyncStatus", selectedHandover.uploadStatus
                    )
                }
            }
        }
        (context as Activity).startActivity(intent)
    }

    override fun getItemCount(): Int = handovers.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val selecterHandover = handovers[position]
        // Status is compared with the enum's status values, so any other value falls into the
        // hidden branch.
        val isHandoverPending = selecterHandover.uploadStatus == PohUploadStatus.PENDING.status
        val isHandoverSyncFailed = selecterHandover.uploadStatus == PohUploadStatus.FAILED.status


        if (isHandoverPending) {
            if (isNetworkUnavailable) {
                holder.binding.syncStatusText.setText(R.string.text_offline)
                holder.binding.syncStatusText.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.text_color_light_grey
                    )
                )
            } else {
                holder.binding.syncStatusText.setText(R.string.text_syncing)
                holder.binding.syncStatusText.setTextColor(
                    ContextCompat.getColor(context, R.color.text_color_blue)
                )
            }
            renderCardData(holder, selecterHandover)
        } else if (isHandoverSyncFailed) {
            holder.binding.syncStatusText.setText(R.string.text_failed_sync)
            holder.binding.syncStatusText.setTextColor(
                ContextCompat.getColor(
                    context, R.color.text_color_red
                )
            )
            renderCardData(holder, selecterHandover)
        } else {
            // Recycled holders can arrive hidden from an earlier row, which is why renderCardData
            // sets the card back to VISIBLE.
            holder.binding.itemHandoverCard.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HandoverListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Fills the card's hub name, staff name, formatted commit date and the estimated and actual
     * counts.
     */
    private fun renderCardData(holder: ViewHolder, selectedHandover: Handover) {
        holder.binding.itemHandoverCard.visibility = View.VISIBLE
        holder.binding.textWarehouseName.text = selectedHandover.hubName
        holder.binding.textWarehouseStaffName.text = selectedHandover.hubStaffUsername
        holder.binding.dateTimeText.text = getPohDateTimeFormat(selectedHandover.commitDate)

        var actualCount = ""
        var estimatedCount = ""

        // -1 means no count; for example estimatedCount 12 with actualCount -1 passes "12" and "-"
        // to text_estimate_actual, estimate first.
        if (selectedHandover.actualCount == -1) {
            actualCount = "-"
        } else {
            actualCount = selectedHandover.actualCount.toString()
        }

        if (selectedHandover.estimatedCount == -1) {
            estimatedCount = "-"
        } else {
            estimatedCount = selectedHandover.estimatedCount.toString()
        }

        holder.binding.textEstimatedActualCount.text = context.resources.getString(
            R.string.text_estimate_actual, estimatedCount, actualCount
        )
    }

    inner class ViewHolder(val binding: HandoverListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.itemHandoverCard.setOnClickListener {
                // adapterPosition is read when the card is tapped, so the click uses the row's
                // current position rather than the position it was bound at.
                onClickHandoverCard(adapterPosition)
            }
        }
    }
}
