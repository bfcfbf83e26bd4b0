/*
 * Shows an ordered list of waypoint cards in a RecyclerView and lets the screen select, highlight
 * and reorder them. The adapter keeps the submitted list, and its diff callback matches rows by
 * waypoint id. On each bind, the inner view holder reads its row again from that list and rebuilds
 * every part of the card. Because cards are recycled, each helper sets or hides its own views.
 * Click callbacks and the plus button's visibility use the mutable fields, so set those fields
 * before rows are bound.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.WaypointListCardV2Binding
import app.progress.TagType
import app.progress.drawTag
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.OrderTagToShow
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.design.view.OrderTagView

/**
 * The flags and the tag list passed here are fixed for the adapter's lifetime.
 * shouldShowShipperName affects the name line, isRequireScanForRPU affects the scan and RPU tags,
 * and a null or empty orderTagsToShow turns off the order tag row.
 */
class SequencedWaypointListAdapterV2(
    private val context: Context,
    private val shouldShowShipperName: Boolean,
    private val isRequireScanForRPU: Boolean,
    private val orderTagsToShow: List<OrderTagToShow>?
) :
    ListAdapter<SequencedWaypoint, SequencedWaypointListAdapterV2.WaypointViewHolder>(diffCallback) {

    /**
     * When true, a single selected card shows the plus button even at the end of the list or when
     * there are no unsequenced waypoints. See updateSelected.
     */
    var itemPlusVisibility: Boolean = false
    var onWaypointClicked: ((SequencedWaypoint) -> Unit)? = null
    /**
     * Gets the row that was bound and the holder's adapter position at the moment of the click.
     */
    var onPlusClicked: ((SequencedWaypoint, Int) -> Unit)? = null
    /**
     * When false, a selected card hides the plus button unless itemPlusVisibility is true.
     */
    var isHasUnSequencedWaypoints: Boolean = true

    inner class WaypointViewHolder(val binding: WaypointListCardV2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills every view from the item at bindingAdapterPosition rather than from a passed-in
         * position, so the item currently at the holder's position is the one read. Steps that
         * depend on other views come last: enableView resets the card layout background, and
         * updateSelected then sets the highlight and the plus button.
         */
        fun bind() {
            binding.rpuTag.setContent { drawTag(TagType.RPU) }

            var sequencedWaypoint = getItem(bindingAdapterPosition)
            val waypoint = sequencedWaypoint.waypoint

            binding.urgentWaypointContainer.visibility = View.GONE
            binding.timeWindowText.text = "${waypoint.timeWindowStart}-${waypoint.timeWindowEnd}"
            binding.timeslotColorCode.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    WaypointListUtilRoom.getTimeslotColorCode(waypoint)
                )
            )

            updateSequence(sequencedWaypoint)
            updateParcels(waypoint)
            updateCustomerName(waypoint)
            updateAddress(waypoint)
            updateParcelCount(waypoint)
            updatePriority(waypoint)
            updateRsvn(waypoint)
            updateUnscanned(waypoint)
            updateOtherTags(waypoint)
            updateOrderTags(waypoint)

            setClickListeners(sequencedWaypoint)
            binding.waypointCardLayout.visibility = View.VISIBLE
            binding.bottomLine.visibility = View.VISIBLE

            enableView()
            updateSelected(sequencedWaypoint)
        }

        /**
         * Clears the container before anything else, because a recycled card may still hold tag
         * views from another waypoint.
         */
        private fun updateOrderTags(waypoint: Waypoint) {
            // Reset the view
            binding.orderTagContainer.apply {
                visibility = View.GONE
                removeAllViews()
            }

            // Only proceed if we have tags to show
            if (orderTagsToShow.isNullOrEmpty()) return

            // Collect all parcel tags
            val allTags = waypoint.jobs
                .flatMap { it.parcels }
                .flatMap { it.tags ?: emptyList() }
                .distinct()

            // Find the tags to show that match a parcel tag
            val matchingTags = orderTagsToShow.filter { tagToShow ->
                allTags.any { parcelTag ->
                    parcelTag.equals(tagToShow.tag, ignoreCase = true)
                }
            }

            // Add a tag view for each matching tag
            if (matchingTags.isNotEmpty()) {
                // Order follows orderTagsToShow, not parcel order. For example, if parcel tags are
                // "fragile" and "FRAGILE", distinct keeps both because it is case-sensitive. The
                // case-insensitive match then still adds a single view for a configured "Fragile".
                matchingTags.forEach { tag ->
                    binding.orderTagContainer.addView(
                        getOrderTagView(tag)
                    )
                }
                binding.orderTagContainer.visibility = View.VISIBLE
            }
        }

        /**
         * Builds one tag chip. The background colour falls back to R.color.gray4 and the text
         * colour to R.color.white when the tag's own colour is not used.
         */
        private fun getOrderTagView(tag: OrderTagToShow): OrderTagView {
            return OrderTagView(context).apply {
                setBackgroundAsset(
                    parseColorOrDefault(
                        tag.tagColor,
                        R.color.gray4
                    )
                )
                setTextColor(
                    parseColorOrDefault(
                        tag.textColor,
                        R.color.white
                    )
                )
                setText(
                    formatTag(
                        context,
                        tag.tag
                    )
                )
            }
        }

        /**
         * Sequence is zero-based and shown one-based. For example, 0 shows "1.", 998 shows "999."
         * and 1233 becomes 1234, shown as "123...". A value of -1 means unsequenced, and the text
         * view is left as it was.
         */
        private fun updateSequence(data: SequencedWaypoint) {
            if (data.sequence == -1) return
            val sequence = data.sequence + 1
            binding.sequenceNumberText.text =
                if (sequence <= 999) "$sequence." else sequence.toString().substring(0..2) + "..."
        }

        /**
         * Public so the card colour can also be switched from outside a bind. It changes only
         * cardLayout's background.
         */
        fun highlightWaypointCard(highlight: Boolean) {
            if (highlight) {
                binding.cardLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.selected_waypoint_background_color
                    )
                )
            } else {
                binding.cardLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white_card_bg
                    )
                )
            }
        }

        /**
         * A card counts as active when it is selected, being dragged or highlighted. Active cards
         * get the highlight colour, and only selected ones can show the plus button. For example,
         * one selected card in the middle of the list, with isHasUnSequencedWaypoints true and
         * itemPlusVisibility false, shows the plus button. The same card at lastIndex hides it. If
         * two cards are selected, the button is hidden on both.
         */
        private fun updateSelected(data: SequencedWaypoint) {
            if (!data.selected && !data.dragAndDrop && !data.highlighted) {
                highlightWaypointCard(false)
                binding.plusLayout.visibility = View.GONE
            } else {
                highlightWaypointCard(true)

                val isPlusVisible = when {
                    data.selected && itemPlusVisibility -> {
                        // Counts selections over the whole currentList, so the outcome depends on
                        // every row's state, not just this one.
                        currentList.count { it.selected } == 1
                    }

                    data.selected -> {
                        currentList.count { it.selected } == 1 &&
                                !(bindingAdapterPosition == currentList.lastIndex ||
                                        !isHasUnSequencedWaypoints)
                    }

                    else -> false
                }

                binding.plusLayout.visibility =
                    if (isPlusVisible) View.VISIBLE else View.GONE
            }
            // Called on both branches, so the plus button is always reset after the selection
            // state changes.
            binding.plusButton.resetHeight()
        }

        /**
         * Restores the transparent background and the enabled, clickable state, because a recycled
         * card may have been changed elsewhere.
         */
        private fun enableView() {
            binding.waypointCardLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
            binding.root.isEnabled = true
            binding.root.isClickable = true
        }

        /**
         * The listeners capture the item from this bind. A click therefore reports that item until
         * the holder is bound again.
         */
        private fun setClickListeners(data: SequencedWaypoint) {
            binding.waypointCardLayout.setOnClickListener {
                // Ignores clicks that arrive while the holder has no adapter position, for example
                // during removal or a layout pass.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onWaypointClicked?.invoke(data)
            }

            binding.plusLayout.setOnClickListener {
                onPlusClicked?.invoke(data, bindingAdapterPosition)
            }
        }

        /**
         * Passes an empty set as the second argument to getWaypointStatus. The "unscanned" label
         * shows only for STATUS_SCAN_NEEDED.
         */
        private fun updateUnscanned(waypoint: Waypoint) {
            val status = WaypointListUtilRoom.getWaypointStatus(
                waypoint, emptySet(), isRequireScanForRPU
            )
            binding.unscannedTagText.visibility =
                if (status === WaypointStatus.STATUS_SCAN_NEEDED) View.VISIBLE else View.GONE
        }

        /**
         * Shared setter for the reservation badge. The colour is already resolved, not a resource
         * id.
         */
        private fun setRsvnTag(
            @StringRes textResourceId: Int,
            @ColorInt textColorId: Int,
            background: Drawable
        ) {
            binding.rsvnTagText.setText(textResourceId)
            binding.rsvnTagText.setTextColor(textColorId)
            binding.rsvnTagText.background = background
            binding.rsvnTagText.visibility = View.VISIBLE
        }

        @SuppressLint("SetTextI18n")
        fun updateParcels(waypoint: Waypoint) {
            val parcels = WaypointListUtilRoom.getAllParcels(waypoint)

            binding.trackingIdText.visibility =
                if (parcels.isEmpty()) View.GONE else View.VISIBLE

            if (parcels.size == 1) {
                binding.trackingIdText.text = parcels[0].trackingId
            } else if (parcels.size > 1) {
                val parcelCount =
                    context.resources.getString(R.string.text_view_count_parcel_total)
                binding.trackingIdText.text = String.format(parcelCount, parcels.size)
            }
        }

        /**
         * The resource triple is built only when the waypoint has a reservation. Otherwise the
         * Elvis branch hides the badge.
         */
        private fun updateRsvn(waypoint: Waypoint) {
            // Text, text colour and background of the reservation badge
            val rsvnTag = if (WaypointListUtilRoom.hasReservation(waypoint)) {
                Triple(
                    R.string.text_view_reservation_badge,
                    R.color.instructions_dark,
                    R.drawable.rounded_corner_rsvn_badge
                )
            } else {
                null
            }
            rsvnTag?.run {
                setRsvnTag(
                    first,
                    ContextCompat.getColor(context, second),
                    ContextCompat.getDrawable(context, third)!!
                )
            } ?: run {
                binding.rsvnTagText.visibility = View.GONE
            }
        }

        /**
         * Null or 0 hides the priority badge and gives the info layout 7 pixels of right padding
         * in its place. Any other level shows the badge with no padding.
         */
        private fun updatePriority(waypoint: Waypoint) {
            val priorityLevel = waypoint.waypointPriorityLevel
            if (priorityLevel == null || priorityLevel == 0) {
                binding.priorityLevelText.visibility = View.GONE
                binding.waypointInfoLayout.setPadding(0, 0, 7, 0)
            } else {
                binding.priorityLevelText.visibility = View.VISIBLE
                binding.waypointInfoLayout.setPadding(0, 0, 0, 0)
            }

            // Runs for 0 as well, so a hidden badge still gets the text "0" and a colour.
            priorityLevel?.let {
                binding.priorityLevelText.text = priorityLevel.toString()
                binding.priorityLevelText.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        WaypointListUtilRoom.getPriorityLevelBackgroundColor(waypoint)
                    )
                )
            }
        }

        /**
         * Only the presence of delivery and pickup jobs matters here. Each group is shown when its
         * count is above zero, and the counts themselves are not displayed.
         */
        private fun updateParcelCount(waypoint: Waypoint) {
            val jobModeDelivery = with(WaypointListUtilRoom) { waypoint.getJobDeliveryCount() }.toInt()
            binding.jobModeDeliveryTagGroup.visibility =
                if (jobModeDelivery > 0) View.VISIBLE else View.GONE

            val jobModePickup = WaypointListUtilRoom.getJobPickupCount(waypoint).toInt()
            binding.jobModePickupTagGroup.visibility =
                if (jobModePickup > 0) View.VISIBLE else View.GONE
        }

        private fun updateAddress(waypoint: Waypoint) {
            binding.customerAddressText.text = WaypointListUtilRoom.formatWaypointAddress(waypoint)
        }

        /**
         * Name priority: a distribution point's display name first. Next comes the first job's
         * shipper name, used when the flag is on, jobs exist, that name is non-null and the first
         * job is a pickup type. Otherwise the waypoint's own name is used.
         */
        private fun updateCustomerName(waypoint: Waypoint) {
            binding.customerAddressText.text = WaypointListUtilRoom.formatWaypointAddress(waypoint)
            if (waypoint.distributionPointId != null) {
                binding.customerNameText.text =
                    WaypointListUtilRoom.formatName(ViewUtil.getDistributionPointDisplayName(waypoint))
            } else if (shouldShowShipperNameWhenJobsNotEmpty(waypoint) && JobUtil.isPickupJobType(
                    waypoint.jobs[0].type
                )
            ) {
                binding.customerNameText.text =
                    WaypointListUtilRoom.formatName(waypoint.jobs[0].shipperName)
            } else {
                binding.customerNameText.text = WaypointListUtilRoom.formatName(waypoint.name)
            }
        }

        /**
         * Only one payment badge is shown, and COD wins over COP when both apply.
         */
        private fun updateOtherTags(waypoint: Waypoint) {
            val resId = if (WaypointListUtilRoom.hasCod(waypoint)) {
                R.string.text_view_cod_badge
            } else if (WaypointListUtilRoom.hasCop(waypoint)) {
                R.string.text_view_cop_badge
            } else {
                null
            }

            if (resId != null) {
                binding.codTagText.setText(resId)
                binding.codTagGroup.visibility = View.VISIBLE
            } else {
                binding.codTagGroup.visibility = View.GONE
            }

            binding.doorstepTagGroup.visibility =
                if (WaypointListUtilRoom.isPreATL(waypoint.jobs)) View.VISIBLE else View.GONE

            binding.idCheckTagGroup.visibility =
                if (WaypointListUtilRoom.requiresAgeVerification(waypoint.jobs)) View.VISIBLE else View.GONE

            // The open-box tag is hidden on every bind.
            binding.openBoxTagGroup.visibility = View.GONE

            // The RPU tag is shown or hidden from the waypoint's jobs, the scan flag and whether
            // the waypoint is a PUDO.
            binding.rpuTag.visibility = if (JobUtil.isJobsSupportedForScan(
                    waypoint.jobs,
                    isRequireScanForRPU,
                    waypoint.isPudo()
                )
            ) View.VISIBLE else View.GONE

        }

    }

    /**
     * True only when the constructor flag is set and the first job has a non-null shipper name.
     */
    private fun shouldShowShipperNameWhenJobsNotEmpty(waypoint: Waypoint): Boolean {
        return shouldShowShipperName && waypoint.jobs.isNotEmpty() && waypoint.jobs[0].shipperName != null
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SequencedWaypoint>() {
            override fun areItemsTheSame(
                oldItem: SequencedWaypoint,
                newItem: SequencedWaypoint
            ): Boolean {
                // Rows are the same item when their waypoint ids match, so a new SequencedWaypoint
                // for the same waypoint counts as that row.
                return oldItem.waypoint.id == newItem.waypoint.id
            }

            override fun areContentsTheSame(
                oldItem: SequencedWaypoint,
                newItem: SequencedWaypoint
            ): Boolean {
                // Only these five fields trigger a rebind through the diff. Other changes to the
                // waypoint or the row are not compared here.
                return (oldItem.sequence == newItem.sequence &&
                        oldItem.selected == newItem.selected &&
                        oldItem.searchSequenced == newItem.searchSequenced &&
                        oldItem.waypoint.unlockedAt == newItem.waypoint.unlockedAt &&
                        oldItem.highlighted == newItem.highlighted)
            }
        }
    }

    /**
     * The change is reported to RecyclerView with notifyItemMoved, and only when the two positions
     * differ.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        val currentList = currentList.toMutableList()
        val item = currentList[fromPosition]
        currentList.removeAt(fromPosition)

        when {
            toPosition < fromPosition -> currentList.add(toPosition + 1, item)
            toPosition > fromPosition -> currentList.add(toPosition - 1, item)
        }

        if (fromPosition != toPosition) {
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    /**
     * toMutableList copies the list but not its elements, so setting dragAndDrop changes the
     * shared item. notifyItemChanged then rebinds that card, which applies the highlight from
     * updateSelected.
     */
    fun updateDragAndDrop(position: Int, dragging: Boolean) {
        val currentList = currentList.toMutableList()
        currentList[position].dragAndDrop = dragging
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaypointViewHolder {
        val binding =
            WaypointListCardV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WaypointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WaypointViewHolder, position: Int) {
        // Goes through the payload overload with an empty list, so both paths end in the same full
        // bind.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(
        holder: WaypointViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, and every update rebinds the whole card.
        holder.bind()
    }
}
