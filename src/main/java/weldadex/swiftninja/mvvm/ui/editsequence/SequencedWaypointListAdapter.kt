/*
 * Shows an editable, ordered list of waypoints as RecyclerView rows, one SequencedWaypoint per
 * row. New lists go through ListAdapter, and diffCallback decides which rows rebind. Every bind,
 * with or without payloads, ends in WaypointViewHolder.bind, which reads the item at the holder's
 * current adapter position and fills the row through its update helpers. Drag support works
 * outside the diff: moveItem only notifies a move, and updateDragAndDrop changes a flag on the
 * item object itself before rebinding that row. The host supplies the click callbacks and
 * itemPlusVisibility, and updateSelected reads that flag on every bind.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.SequencedWaypointItemBinding
import app.config.OrderTag
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.domain.model.Waypoint
import weldadex.swiftninja.mvvm.enums.WaypointStatus
import weldadex.swiftninja.mvvm.utils.JobUtil
import weldadex.swiftninja.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.utils.GpsLocationUtil
import weldadex.swiftninja.utils.ViewUtil

/**
 * shouldShowShipperName only affects the seller-name choice for pickup waypoints, and
 * isRequireScanForRPU is only forwarded to the waypoint status check behind the unscanned tag.
 */
class SequencedWaypointListAdapter(
    private val context: Context,
    private val shouldShowShipperName: Boolean,
    private val isRequireScanForRPU: Boolean,
) :
    ListAdapter<SequencedWaypoint, SequencedWaypointListAdapter.WaypointViewHolder>(
        diffCallback
    ) {

    /**
     * Read during bind, so a change is only seen by rows bound afterwards.
     */
    var itemPlusVisibility = false
    var onWaypointClicked: ((SequencedWaypoint) -> Unit)? = null
    /**
     * Receives the clicked item and the holder's adapter position at click time.
     */
    var onPlusClicked: ((SequencedWaypoint, Int) -> Unit)? = null

    companion object {
        /**
         * Rows match by waypoint id, and only sequence, selected, searchSequenced, unlockedAt and
         * highlighted count as content. A change in any other field, such as dragAndDrop or the
         * address, does not rebind a row on submitList.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<SequencedWaypoint>() {
            override fun areItemsTheSame(
                oldItem: SequencedWaypoint,
                newItem: SequencedWaypoint
            ): Boolean {
                return oldItem.waypoint.id == newItem.waypoint.id
            }

            override fun areContentsTheSame(
                oldItem: SequencedWaypoint,
                newItem: SequencedWaypoint
            ): Boolean {
                return (
                    oldItem.sequence == newItem.sequence &&
                        oldItem.selected == newItem.selected &&
                        oldItem.searchSequenced == newItem.searchSequenced &&
                        oldItem.waypoint.unlockedAt == newItem.waypoint.unlockedAt &&
                        oldItem.highlighted == newItem.highlighted
                    )
            }
        }
    }

    /**
     * Only the displayed rows move, through notifyItemMoved. No new list is submitted, so a
     * dragged row keeps its view state during the drag.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        // Work on a copy of the current list
        val updatedList = currentList.toMutableList()
        val item = updatedList[fromPosition]
        updatedList.removeAt(fromPosition)

        when {
            toPosition < fromPosition -> updatedList.add(toPosition + 1, item)
            toPosition > fromPosition -> updatedList.add(toPosition - 1, item)
        }

        // Display the updated RecyclerView items
        if (fromPosition != toPosition) {
            // Move the dragged item instead of submitting the list which will reset the item.
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    fun updateDragAndDrop(position: Int, isDragAndDrop: Boolean) {
        val updatedList = currentList.toMutableList()
        val item = updatedList[position]
        // toMutableList copies the list but not its elements, so this sets the flag on the object
        // that currentList holds. The rebind that follows makes updateSelected highlight the row.
        item.dragAndDrop = isDragAndDrop
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WaypointViewHolder {
        val waypointItemBinding =
            SequencedWaypointItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WaypointViewHolder(waypointItemBinding)
    }

    override fun onBindViewHolder(holder: WaypointViewHolder, position: Int) {
        // Delegates with an empty payload list. The payload overload ignores payloads anyway, so
        // every bind redraws the whole row.
        onBindViewHolder(holder, position, ArrayList())
    }

    override fun onBindViewHolder(
        holder: WaypointViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.bind()
    }

    /**
     * Only the first job is checked. An empty job list or a null shipper name gives false, which
     * makes updateCustomerName fall back to the waypoint name.
     */
    private fun shouldShowShipperNameWhenJobsNotEmpty(waypoint: Waypoint): Boolean {
        return shouldShowShipperName && waypoint.jobs.isNotEmpty() &&
            waypoint.jobs[0].shipperName != null
    }

    inner class WaypointViewHolder(val binding: SequencedWaypointItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The item is looked up by bindingAdapterPosition, not by the position passed to
            // onBindViewHolder.
            val waypoint = getItem(bindingAdapterPosition)
            val waypointModel = waypoint.waypoint

            // The pickup time slot view is hidden on every bind.
            binding.timeSlotTimePickup.visibility = View.GONE

            binding.awbTime.text =
                waypointModel.timeWindowStart + "-" + waypointModel.timeWindowEnd

            binding.timeslotColor.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    WaypointListUtilRoom.getTimeslotColorCode(waypointModel)
                )
            )

            // Sequence and selection are set before the unlocked check, so hidden rows still get
            // them.
            updateSequence(waypoint)
            updateSelected(waypoint)

            // An unlocked waypoint hides its card and bottom line and returns early. Its tags,
            // click listeners and distance text are not refreshed.
            if (waypoint.waypoint.unlockedAt != null) {
                binding.llWaypointCard.visibility = View.GONE
                binding.viewBottomLine.visibility = View.GONE
                return
            } else {
                binding.llWaypointCard.visibility = View.VISIBLE
                binding.viewBottomLine.visibility = View.VISIBLE
            }

            updateParcels(waypointModel)
            updateCustomerName(waypointModel)
            updateAddress(waypointModel)
            updateParcelCount(waypointModel)
            updatePriority(waypointModel)
            updateRsvn(waypointModel)
            updateUnscanned(waypointModel)
            updateOtherTags(waypointModel)

            setClickListeners(waypoint)

            binding.distanceAway.text = GpsLocationUtil.getDistanceAwayInKmString(context, waypointModel)
        }

        private fun setClickListeners(data: SequencedWaypoint) {
            (binding.llWaypointCard).setOnClickListener {
                // -1 is RecyclerView.NO_POSITION, so clicks on a row that is no longer bound to a
                // position are dropped.
                if (bindingAdapterPosition == -1) return@setOnClickListener

                onWaypointClicked?.invoke(data)
            }

            (binding.ibAdd).setOnClickListener {
                // The position is read at click time and passed without the NO_POSITION check
                // above.
                onPlusClicked?.invoke(data, bindingAdapterPosition)
            }
        }

        /**
         * Shows the reservation badge with the given text, color and background. updateRsvn hides
         * the badge in the other case.
         */
        private fun setRsvnTag(
            @StringRes stringRes: Int,
            @ColorInt textColor: Int,
            backgroundDrawable: Drawable
        ) {
            binding.tvRsvn.setText(stringRes)
            binding.tvRsvn.setTextColor(textColor)
            binding.tvRsvn.background = backgroundDrawable
            binding.tvRsvn.visibility = View.VISIBLE
        }

        private fun updateAddress(waypoint: Waypoint) {
            binding.tvAddress.text = WaypointListUtilRoom.formatWaypointAddress(waypoint)
        }

        /**
         * Picks the seller name in this order: the distribution point display name, then the first
         * job's shipper name when shipper names are enabled and that job is a pickup, then the
         * waypoint's own name.
         */
        private fun updateCustomerName(waypoint: Waypoint) {
            binding.tvAddress.text = WaypointListUtilRoom.formatWaypointAddress(waypoint)
            if (waypoint.distributionPointId != null) {
                binding.sellerName.text =
                    WaypointListUtilRoom.formatName(ViewUtil.getDistributionPointDisplayName(waypoint))
            } else if (shouldShowShipperNameWhenJobsNotEmpty(waypoint) && JobUtil.isPickupJobType(
                    waypoint.jobs[0].type
                )
            ) {
                binding.sellerName.text =
                    WaypointListUtilRoom.formatName(waypoint.jobs[0].shipperName)
            } else {
                binding.sellerName.text = WaypointListUtilRoom.formatName(
                    waypoint.name
                )
            }
        }

        private fun updateOtherTags(waypoint: Waypoint) {
            // When both apply, COD wins over COP, because only one label fits in tvOther.
            val otherTagStringRes = when {
                WaypointListUtilRoom.hasCod(waypoint) -> R.string.text_view_cod_badge
                WaypointListUtilRoom.hasCop(waypoint) -> R.string.text_view_cop_badge
                else -> null
            }

            if (otherTagStringRes != null) {
                binding.tvOther.setText(otherTagStringRes)
                binding.flOtherTags.visibility = View.VISIBLE
            } else {
                binding.flOtherTags.visibility = View.GONE
            }

            binding.graAtlPriorTag.visibility =
                if (WaypointListUtilRoom.isPreATL(waypoint.jobs)) View.VISIBLE else View.GONE
            binding.graAgeVerification.visibility =
                if (WaypointListUtilRoom.requiresAgeVerification(waypoint.jobs)) View.VISIBLE else View.GONE
            binding.graHasPrioritTag.visibility =
                if (WaypointListUtilRoom.hasPriorTagOrder(waypoint)) View.VISIBLE else View.GONE
            binding.viewConfirmedTag.visibility =
                if (waypoint.hasOrderTag(OrderTag.CONFIRMED)) View.VISIBLE else View.GONE

            // The up-cash tag is hidden on every bind.
            binding.graHasUpCashTag.visibility = View.GONE

            // hasRpu is an extension declared inside WaypointListUtilRoom, so `with` brings it
            // into scope.
            binding.viewRpuIndicator.visibility =
                if (with(WaypointListUtilRoom) { waypoint.hasRpu() }) View.VISIBLE else View.GONE
        }

        private fun updateParcelCount(waypoint: Waypoint) {
            binding.txtParcelDropOff.text = with(WaypointListUtilRoom) { waypoint.getJobDeliveryCount() }
            binding.txtParcelPickUp.text = WaypointListUtilRoom.getJobPickupCount(waypoint)
        }

        private fun updatePriority(waypoint: Waypoint) {
            val priorityLevel = waypoint.waypointPriorityLevel

            // A null or zero level hides the badge, and the AWB frame gets 7 px of right padding
            // in its place (setPadding takes pixels).
            if (priorityLevel == 0 || priorityLevel == null) {
                binding.tvPriority.visibility = View.GONE
                binding.flAwbNo.setPadding(0, 0, 7, 0)
            } else {
                binding.tvPriority.visibility = View.VISIBLE
                binding.flAwbNo.setPadding(0, 0, 0, 0)
            }

            // This runs for a zero level too, which sets text and color on a badge that is already
            // hidden.
            priorityLevel?.let {
                binding.tvPriority.text = priorityLevel.toString()
                @ColorRes val background = WaypointListUtilRoom.getPriorityLevelBackgroundColor(
                    waypoint
                )
                binding.tvPriority.setBackgroundColor(ContextCompat.getColor(context, background))
            }
        }

        private fun updateRsvn(waypoint: Waypoint) {
            // The badge only appears for waypoints with a pickup job. A grab reservation changes
            // the text, while the color and background are the same in both branches.
            val rsvnTag = if (with(WaypointListUtilRoom) { waypoint.hasPickupJobType() }) {
                if (WaypointListUtilRoom.isGrabReservation(waypoint)) {
                    Triple(
                        R.string.text_view_reservation_grab_badge,
                        R.color.instructions_dark,
                        R.drawable.rounded_corner_rsvn_badge
                    )
                } else {
                    Triple(
                        R.string.text_view_reservation_badge,
                        R.color.instructions_dark,
                        R.drawable.rounded_corner_rsvn_badge
                    )
                }
            } else {
                null
            }

            if (rsvnTag != null) {
                val (textRes, colorRes, drawableRes) = rsvnTag
                setRsvnTag(
                    textRes,
                    ContextCompat.getColor(context, colorRes),
                    ContextCompat.getDrawable(
                        context,
                        drawableRes
                    )!!
                )
            } else {
                binding.tvRsvn.visibility = View.GONE
            }
        }

        private fun updateSelected(data: SequencedWaypoint) {
            // Selected, dragged and highlighted rows all get the highlight color. Only a selected
            // row can show the plus button.
            if (data.selected || data.dragAndDrop || data.highlighted) {
                highlightWaypointCard(true)

                // With itemPlusVisibility, the button shows when this row is the only selected
                // one. Without it, that row must also not be last. For example, in five rows with
                // only the last one selected, the button shows when the flag is true and stays
                // hidden when it is false. Each check counts the whole list.
                binding.flIvPlus.visibility = if (
                    if (data.selected && itemPlusVisibility) {
                        currentList.count { it.selected } == 1
                    } else if (data.selected) {
                    currentList.count { it.selected } == 1 &&
                        bindingAdapterPosition != currentList.lastIndex
                } else {
                    false
                }
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                highlightWaypointCard(false)
                binding.flIvPlus.visibility = View.GONE
            }
        }

        /**
         * Shown 1-based. Sequence 998 shows "999.", and 1233 becomes 1234, which shows as its
         * first three digits, "123...".
         */
        private fun updateSequence(data: SequencedWaypoint) {
            // -1 means the waypoint has no sequence, so the text is cleared.
            if (data.sequence == -1) {
                binding.tvSequence.text = ""
                return
            }

            val sequenceNo = data.sequence + 1

            val sequenceStr = if (sequenceNo <= 999) {
                "$sequenceNo."
            } else {
                sequenceNo.toString().substring(0..2) + "..."
            }
            binding.tvSequence.text = sequenceStr
        }

        private fun updateUnscanned(waypoint: Waypoint) {
            // An empty set and the constructor's RPU scan flag are passed. The tag shows only when
            // the status is STATUS_SCAN_NEEDED.
            val waypointStatus = WaypointListUtilRoom.getWaypointStatus(
                waypoint,
                emptySet(),
                isRequireScanForRPU
            )
            binding.tvUnscannedTag.visibility =
                if (waypointStatus === WaypointStatus.STATUS_SCAN_NEEDED) View.VISIBLE else View.GONE
        }

        /**
         * Sets the card color to the selected color or the plain card color. updateSelected calls
         * it on every bind.
         */
        fun highlightWaypointCard(doHighlight: Boolean) {
            if (doHighlight) {
                binding.cvContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.selected_waypoint_background_color
                    )
                )
            } else {
                binding.cvContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white_card_bg
                    )
                )
            }
        }

        /**
         * One parcel shows its tracking ID and several show a formatted count. With none, the view
         * is hidden and its old text is left in place.
         */
        fun updateParcels(waypoint: Waypoint) {
            val parcels = WaypointListUtilRoom.getAllParcels(waypoint)

            binding.tvTrackingIds.visibility = if (parcels.isEmpty()) View.GONE else View.VISIBLE

            if (parcels.size == 1) {
                binding.tvTrackingIds.text = parcels[0].trackingId
            } else if (parcels.size > 1) {
                binding.tvTrackingIds.text = String.format(
                    context.resources.getString(R.string.text_view_count_parcel_total),
                    parcels.size
                )
            }
        }
    }
}
