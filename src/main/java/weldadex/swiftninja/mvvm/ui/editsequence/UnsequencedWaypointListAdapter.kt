/*
 * Renders a RecyclerView list of waypoints that are not yet sequenced, with rows that show a
 * tentative new sequence number once a waypoint has been picked. The ListAdapter diffs rows by
 * waypoint id and compares contents only by sequenceToBe. Each row is bound in full by
 * WaypointViewHolder.bind, which reads the current item and runs one update helper per part of the
 * row: time slot, sequence, parcels, names, counts, priority and badges. The owner must set
 * positionToAdd and onWaypointClicked. Changing positionToAdd alone does not trigger a diff, so
 * rows keep their old numbers until they are rebound.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
 * shouldShowShipperName lets a pickup row show the first job's shipper name instead of the
 * waypoint name. isRequireScanForRPU is passed on unchanged to the status check that drives the
 * unscanned tag.
 */
class UnsequencedWaypointListAdapter(
    private val context: Context,
    private val shouldShowShipperName: Boolean,
    private val isRequireScanForRPU: Boolean
) :
    ListAdapter<UnsequencedWaypointListAdapter.UnsequencedWaypoint,
    UnsequencedWaypointListAdapter.WaypointViewHolder>(diffCallback) {

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<UnsequencedWaypoint> =
            object : DiffUtil.ItemCallback<UnsequencedWaypoint>() {
                override fun areItemsTheSame(
                    oldItem: UnsequencedWaypoint,
                    newItem: UnsequencedWaypoint
                ): Boolean {
                    // Rows count as the same item when their waypoint ids match, so a waypoint
                    // that changes its sequence is moved or updated in place rather than removed
                    // and inserted again.
                    return oldItem.waypoint.id == newItem.waypoint.id
                }

                override fun areContentsTheSame(
                    oldItem: UnsequencedWaypoint,
                    newItem: UnsequencedWaypoint
                ): Boolean {
                    // Only the sequence is compared. If another waypoint field changes while
                    // sequenceToBe stays the same, the row is not rebound and keeps showing the
                    // old data.
                    return oldItem.sequenceToBe == newItem.sequenceToBe
                }
            }
    }

    /* Local Vars */

    var onWaypointClicked: ((waypointId: Long) -> Unit)? = null

    /**
     * Offset added to each picked row's displayed number as sequenceToBe + 1 + positionToAdd. With
     * the default of -1 a row with sequenceToBe 0 shows "0.". With positionToAdd 4 the same row
     * shows "5.".
     */
    var positionToAdd = -1

    /* Overriden Methods */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaypointViewHolder {
        val binding = SequencedWaypointItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WaypointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WaypointViewHolder, position: Int) {
        // Delegates with an empty payload list. The payload overload ignores payloads, so every
        // bind redraws the whole row.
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
     * Checking for non-empty jobs first is what makes the jobs[0] accesses in updateCustomerName
     * valid.
     */
    private fun shouldShowShipperNameWhenJobsNotEmpty(waypoint: Waypoint) =
        shouldShowShipperName &&
            waypoint.jobs.isNotEmpty() &&
            waypoint.jobs[0].shipperName != null

    /* Inner View Holder Class */

    data class UnsequencedWaypoint(val waypoint: Waypoint, val sequenceToBe: Int)

    inner class WaypointViewHolder(val binding: SequencedWaypointItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /* Public Methods */

        fun bind() {
            // Reads the item through adapterPosition at bind time, so bind expects the holder to
            // have a current position in the adapter.
            val currentItem: UnsequencedWaypoint = getItem(adapterPosition)

            val currentWaypoint: Waypoint = currentItem.waypoint

            /* Time Slot */

            binding.tvTimeWindow.text =
                "${currentWaypoint.timeWindowStart}-${currentWaypoint.timeWindowEnd}"
            binding.viewTimeslotColor.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    WaypointListUtilRoom.getTimeslotColorCode(currentWaypoint)
                )
            )

            // updateCustomerName also writes tvAddress, and updateAddress then writes the same
            // value again.
            updateSequence(currentItem)
            updateParcels(currentWaypoint)
            updateCustomerName(currentWaypoint)
            updateAddress(currentWaypoint)
            updateParcelCount(currentWaypoint)
            updatePriority(currentWaypoint)
            updateRsvn(currentWaypoint)
            updateUnscanned(currentWaypoint)
            updateOtherTags(currentWaypoint)

            /* Distance */

            binding.tvDistance.text = GpsLocationUtil.getDistanceAwayInKmString(context, currentWaypoint)

            // The mark view is hidden on every bind, because rows in this list never show it.
            binding.viewMark.isVisible = false

            // The listener captures currentItem from the last bind. The NO_POSITION check drops
            // clicks that arrive while the holder is being removed or rebound.
            binding.root.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onWaypointClicked?.invoke(currentItem.waypoint.id)
            }
        }

        /**
         * With no parcels the tracking view is hidden and its text is left unchanged. One parcel
         * shows its tracking id. Two or more show a formatted count; for example, 3 parcels fills
         * the count string with 3.
         */
        fun updateParcels(waypoint: Waypoint) {
            val parcels = WaypointListUtilRoom.getAllParcels(waypoint)
            binding.tvTrackingId.isGone = parcels.isEmpty()

            if (parcels.size == 1) {
                binding.tvTrackingId.text = parcels[0].trackingId
            } else if (parcels.size > 1) {
                val text = String.format(
                    context.resources.getString(
                        R.string.text_view_count_parcel_total
                    ),
                    parcels.size
                )
                binding.tvTrackingId.text = text
            }
        }

        /* Private or Protected Methods */

        private fun updateSequence(item: UnsequencedWaypoint) {
            // A negative sequenceToBe marks a waypoint that has not been picked. It gets the plain
            // card background and a blank sequence label.
            if (item.sequenceToBe >= 0) {
                val newDigit = item.sequenceToBe + 1 + positionToAdd
                binding.tvSequence.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_color_clear
                    )
                )
                // Numbers up to 999 show with a trailing dot. Larger numbers keep their first
                // three digits plus an ellipsis, so 1234 shows as "123...".
                binding.tvSequence.text = if (newDigit <= 999) {
                    "$newDigit."
                } else {
                    newDigit.toString()
                        .substring(0..2) + "..."
                }
                binding.layoutContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.selected_waypoint_background_color
                    )
                )
            } else {
                binding.layoutContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white_card_bg
                    )
                )
                binding.tvSequence.text = ""
            }
        }

        private fun updateUnscanned(waypoint: Waypoint) {
            // Passes an empty set as the second argument. Only STATUS_SCAN_NEEDED makes the
            // unscanned tag visible.
            val status = WaypointListUtilRoom.getWaypointStatus(
                waypoint,
                setOf(),
                isRequireScanForRPU
            )

            binding.tvUnscannedTag.isVisible = status == WaypointStatus.STATUS_SCAN_NEEDED
        }

        private fun updateOtherTags(waypoint: Waypoint) {
            // COD takes precedence over COP, so a waypoint that has both shows only the COD badge.
            val codOrCopBadgeStringRes = if (WaypointListUtilRoom.hasCod(waypoint)) {
                R.string.text_view_cod_badge
            } else if (WaypointListUtilRoom.hasCop(waypoint)) {
                R.string.text_view_cop_badge
            } else {
                null
            }

            // cod or cop
            if (codOrCopBadgeStringRes != null) {
                binding.tvCodCopBadge.setText(codOrCopBadgeStringRes)
                binding.layoutCodCopBadge.isVisible = true
            } else {
                binding.layoutCodCopBadge.isGone = true
            }

            // atl
            binding.groupAtlTag.isVisible = WaypointListUtilRoom.isPreATL(waypoint.jobs)

            // ageverification
            binding.viewAgeVerificationTag.isVisible = WaypointListUtilRoom.requiresAgeVerification(waypoint.jobs)

            // priortag
            binding.viewPriorTag.isVisible = WaypointListUtilRoom.hasPriorTagOrder(waypoint)

            // approval
            binding.viewConfirmedTag.isVisible = waypoint.hasOrderTag(OrderTag.CONFIRMED)

            // rpu
            binding.viewHiddenTag.isGone = true
            // The hidden tag is always gone in this list. The RPU tag depends only on the hasRpu
            // extension from WaypointListUtilRoom.
            binding.viewRpuTag.isVisible = with(WaypointListUtilRoom) { waypoint.hasRpu() }
        }

        private fun updateRsvn(waypoint: Waypoint) {
            // Waypoints without a pickup job type get no reservation tag. Grab and regular
            // reservations use the same color and drawable and differ only in the badge text.
            val rsvnInfo = if (!with(WaypointListUtilRoom) { waypoint.hasPickupJobType() }) {
                null
            } else if (WaypointListUtilRoom.isGrabReservation(waypoint)) {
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

            if (rsvnInfo != null) {
                setRsvnTag(
                    rsvnInfo.first,
                    ContextCompat.getColor(context, rsvnInfo.second),
                    ContextCompat.getDrawable(context, rsvnInfo.third)!!
                )
            } else {
                binding.tvRsvnTag.isVisible = false
            }
        }

        /**
         * textColorResId receives a color value already resolved through ContextCompat.getColor,
         * and that value goes straight to setTextColor.
         */
        private fun setRsvnTag(textResId: Int, textColorResId: Int, backgroundDrawable: Drawable) {
            binding.tvRsvnTag.setText(textResId)
            binding.tvRsvnTag.setTextColor(textColorResId)
            binding.tvRsvnTag.background = backgroundDrawable
            binding.tvRsvnTag.isVisible = true
        }

        private fun updateCustomerName(currentWaypoint: Waypoint) {
            binding.tvAddress.text = WaypointListUtilRoom.formatWaypointAddress(currentWaypoint)

            // Name precedence: the distribution point display name if distributionPointId is set,
            // then the first job's shipper name for a pickup when shipper names are enabled,
            // otherwise the waypoint's own name. Each is passed through formatName.
            binding.tvCustomerName.text = if (currentWaypoint.distributionPointId != null) {
                WaypointListUtilRoom.formatName(
                    ViewUtil.getDistributionPointDisplayName(currentWaypoint)
                )
            } else if (shouldShowShipperNameWhenJobsNotEmpty(currentWaypoint) &&
                JobUtil.isPickupJobType(currentWaypoint.jobs[0].type)
            ) {
                WaypointListUtilRoom.formatName(currentWaypoint.jobs[0].shipperName)
            } else {
                WaypointListUtilRoom.formatName(currentWaypoint.name)
            }
        }

        private fun updateAddress(currentWaypoint: Waypoint) {
            binding.tvAddress.text = WaypointListUtilRoom.formatWaypointAddress(currentWaypoint)
        }

        private fun updateParcelCount(currentWaypoint: Waypoint) {
            binding.tvDeliveryCount.text = with(WaypointListUtilRoom) { currentWaypoint.getJobDeliveryCount() }
            binding.tvPickupCount.text = WaypointListUtilRoom.getJobPickupCount(currentWaypoint)
        }

        private fun updatePriority(currentWaypoint: Waypoint) {
            val priority = currentWaypoint.waypointPriorityLevel

            // Visibility for badge
            if (priority == null || priority == 0) {
                binding.tvPriorityLevel.isVisible = false
                binding.layoutPriority.setPadding(0, 0, 7, 0)
            } else {
                binding.tvPriorityLevel.isVisible = true
                binding.layoutPriority.setPadding(0, 0, 0, 0)
            }

            // Badge
            if (priority != null) {
                binding.tvPriorityLevel.text = priority.toString()
                binding.tvPriorityLevel.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        WaypointListUtilRoom.getPriorityLevelBackgroundColor(currentWaypoint)
                    )
                )
            }
        }
    }
}
