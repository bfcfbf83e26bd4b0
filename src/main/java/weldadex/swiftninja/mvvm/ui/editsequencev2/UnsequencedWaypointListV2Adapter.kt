/*
 * Binds a list of waypoints that have no sequence yet to card rows, where each row can show the
 * sequence number it would receive. Each UnsequencedWaypoint pairs a Waypoint with a sequenceToBe
 * index, and the public positionToAdd offset is added to that index when the number is drawn. The
 * holder's bind reads the item at its adapter position and then runs one update step per card
 * area: sequence, parcels, name, address, job kinds, priority, reservation, scan state, order tags
 * and other badges. A click on a row reports the waypoint id through onWaypointClicked.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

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

class UnsequencedWaypointListV2Adapter(
    private val context: Context,
    private val shouldShowShipperName: Boolean,
    private val isRequireScanForRPU: Boolean,
    private val orderTagsToShow: List<OrderTagToShow>?,
) : ListAdapter<UnsequencedWaypointListV2Adapter.UnsequencedWaypoint, UnsequencedWaypointListV2Adapter.WaypointViewHolder>(
    diffCallback
) {
    /**
     * Gets the id of the tapped waypoint; while it is null, taps on rows do nothing.
     */
    var onWaypointClicked: ((Long) -> Unit)? = null

    /**
     * Checks that jobs is not empty before reading jobs[0], so an empty job list falls through to
     * the other name branches instead of throwing.
     */
    private fun shouldShowShipperNameWhenJobsNotEmpty(waypoint: Waypoint): Boolean =
        shouldShowShipperName && waypoint.jobs.isNotEmpty() && waypoint.jobs[0].shipperName != null

    /**
     * Offset added to every shown sequence number. The diff callback does not compare it, so
     * changing it alone does not make any row rebind.
     */
    var positionToAdd: Int = -1

    /**
     * sequenceToBe is zero-based, and a negative value marks a row as not selected.
     */
    data class UnsequencedWaypoint(val waypoint: Waypoint, val sequenceToBe: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaypointViewHolder {
        val binding = WaypointListCardV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WaypointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WaypointViewHolder, position: Int) {
        // Always forwards to the payload overload with an empty list, so both binding paths run
        // the same full bind.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: WaypointViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payloads are ignored and every view on the card is set again on each bind.
        holder.bind()
    }

    inner class WaypointViewHolder(val binding: WaypointListCardV2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.rpuTag.setContent { drawTag(TagType.RPU) }
            // Reads the item through adapterPosition rather than the position passed to
            // onBindViewHolder.
            val data = getItem(adapterPosition)
            val waypoint = data.waypoint
            binding.timeWindowText.text = "${waypoint.timeWindowStart}-${waypoint.timeWindowEnd}"
            binding.timeslotColorCode.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    WaypointListUtilRoom.getTimeslotColorCode(waypoint)
                )
            )

            updateSequence(data)
            updateParcels(waypoint)
            updateCustomerName(waypoint)
            updateAddress(waypoint)
            updateParcelCount(waypoint)
            updatePriority(waypoint)
            updateRsvn(waypoint)
            updateUnscanned(waypoint)
            updateOrderTags(waypoint)
            updateOtherTags(waypoint)

            // The urgent container is hidden on every bind, whatever the waypoint holds.
            binding.urgentWaypointContainer.visibility = View.GONE

            binding.root.setOnClickListener {
                // Taps that arrive while the holder has no position are dropped. The id sent comes
                // from the item captured at bind time.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onWaypointClicked?.invoke(data.waypoint.id)
            }
        }

        fun updateParcels(waypoint: Waypoint) {
            val parcels = WaypointListUtilRoom.getAllParcels(waypoint)
            // With no parcels the text is hidden and left unchanged. One parcel shows its tracking
            // id, and two or more show a formatted total.
            binding.trackingIdText.visibility = if (parcels.isEmpty()) View.GONE else View.VISIBLE
            when {
                parcels.size == 1 -> {
                    binding.trackingIdText.text = parcels[0].trackingId
                }
                parcels.size > 1 -> {
                    binding.trackingIdText.text =
                        String.format(context.resources.getString(R.string.text_view_count_parcel_total), parcels.size)
                }
            }
        }

        private fun updateSequence(data: UnsequencedWaypoint) {
            if (data.sequenceToBe >= 0) {
                // The zero-based index becomes a one-based number, shifted by positionToAdd. With
                // sequenceToBe 2 and positionToAdd 4 the row shows "7.". With the default offset
                // of -1, sequenceToBe 0 shows "0.".
                val waypointSequence = data.sequenceToBe + 1 + positionToAdd
                binding.sequenceNumberText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_color_clear
                    )
                )
                // Sequences above 999 are cut to their first three digits
                binding.sequenceNumberText.text = if (waypointSequence > 999) {
                    "${waypointSequence.toString().substring(0..2)}..."
                } else {
                    "${waypointSequence}."
                }
                binding.contentLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.selected_waypoint_background_color
                    )
                )
            } else {
                // Unselected rows get the plain card background and an empty number. The text
                // colour set in the other branch is not reset here.
                binding.contentLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white_card_bg
                    )
                )
                binding.sequenceNumberText.text = ""
            }
        }

        private fun updateCustomerName(waypoint: Waypoint) {
            // Sets the same address text that updateAddress sets later in bind.
            binding.customerAddressText.text = WaypointListUtilRoom.formatWaypointAddress(waypoint)
            when {
                // The branches are checked in order: a distribution point name comes first, then
                // the first job's shipper name when that job is a pickup and the flag allows it,
                // and the waypoint's own name otherwise.
                waypoint.distributionPointId != null -> {
                    binding.customerNameText.text =
                        WaypointListUtilRoom.formatName(ViewUtil.getDistributionPointDisplayName(waypoint))
                }

                shouldShowShipperNameWhenJobsNotEmpty(waypoint) && JobUtil.isPickupJobType(waypoint.jobs[0].type) -> {
                    binding.customerNameText.text = WaypointListUtilRoom.formatName(waypoint.jobs[0].shipperName)
                }

                else -> {
                    binding.customerNameText.text = WaypointListUtilRoom.formatName(waypoint.name)
                }
            }
        }

        private fun updateAddress(waypoint: Waypoint) {
            binding.customerAddressText.text = WaypointListUtilRoom.formatWaypointAddress(waypoint)
        }

        private fun updateParcelCount(waypoint: Waypoint) {
            // The delivery count comes from an extension function on Waypoint brought into scope
            // by with, while the pickup count uses a plain call. Each group shows only when its
            // count is above zero.
            binding.jobModeDeliveryTagGroup.visibility =
                if (with(WaypointListUtilRoom) { waypoint.getJobDeliveryCount() }.toInt() > 0) View.VISIBLE else View.GONE
            binding.jobModePickupTagGroup.visibility =
                if (WaypointListUtilRoom.getJobPickupCount(waypoint).toInt() > 0) View.VISIBLE else View.GONE
        }

        private fun updatePriority(waypoint: Waypoint) {
            val waypointPriorityLevel = waypoint.waypointPriorityLevel
            // A null or zero level hides the badge and adds 7 px of right padding to the info
            // layout. Any other level shows the badge with no padding.
            if (waypointPriorityLevel == null || waypointPriorityLevel == 0) {
                binding.priorityLevelText.visibility = View.GONE
                binding.waypointInfoLayout.setPadding(0, 0, 7, 0)
            } else {
                binding.priorityLevelText.visibility = View.VISIBLE
                binding.waypointInfoLayout.setPadding(0, 0, 0, 0)
            }

            // This also runs for level 0, so the hidden badge still gets its text and colour.
            waypointPriorityLevel?.run {
                binding.priorityLevelText.text = this.toString()
                binding.priorityLevelText.setBackgroundColor(
                    ContextCompat.getColor(
                        context, WaypointListUtilRoom.getPriorityLevelBackgroundColor(waypoint)
                    )
                )
            }
        }

        private fun updateRsvn(waypoint: Waypoint) {
            // The triple holds the label, the text colour and the background drawable. A
            // reservation is the only case that yields a tag.
            val tag: Triple<Int, Int, Int?>? = when {
                WaypointListUtilRoom.hasReservation(waypoint) -> Triple(
                    R.string.text_view_reservation_badge,
                    R.color.instructions_dark,
                    R.drawable.rounded_corner_rsvn_badge
                )

                else -> null
            }

            if (tag != null) {
                val text = tag.first
                val textColor = ContextCompat.getColor(context, tag.second)
                // The only non-null triple sets a drawable id, so the non-null assertion on third
                // holds for every tag built above.
                val background = ContextCompat.getDrawable(context, tag.third!!)
                setRsvnTag(text, textColor, background!!)
            } else {
                binding.rsvnTagText.visibility = View.GONE
            }
        }

        /**
         * Applies the label, colour and background, then makes the reservation badge visible. The
         * hide path in updateRsvn sets visibility directly.
         */
        private fun setRsvnTag(@StringRes text: Int, @ColorInt textColor: Int, background: Drawable) {
            binding.rsvnTagText.setText(text)
            binding.rsvnTagText.setTextColor(textColor)
            binding.rsvnTagText.background = background
            binding.rsvnTagText.visibility = View.VISIBLE
        }

        private fun updateUnscanned(waypoint: Waypoint) {
            // An empty set means no job counts as locked when the waypoint status is worked out.
            val statusToExcludeForOptimise = setOf<Long>()
            val waypointStatus =
                WaypointListUtilRoom.getWaypointStatus(waypoint, statusToExcludeForOptimise, isRequireScanForRPU)
            // The unscanned badge shows only for the scan-needed status. isRequireScanForRPU from
            // the constructor is passed into the status check.
            binding.unscannedTagText.visibility =
                if (waypointStatus == WaypointStatus.STATUS_SCAN_NEEDED) View.VISIBLE else View.GONE
        }

        private fun updateOrderTags(waypoint: Waypoint) {
            val container = binding.orderTagContainer
            // Recycled holders keep views from their last waypoint, so old tags are cleared before
            // new ones are added.
            container.removeAllViews()

            val isOrderTagDisplayed = if (!orderTagsToShow.isNullOrEmpty()) {
                // Collects every parcel tag across all jobs, treating null tag lists as empty and
                // removing duplicates.
                val allParcelTags = waypoint.jobs
                    .flatMap { it.parcels }
                    .flatMap { it.tags.orEmpty() }
                    .distinct()
                // Keeps the configured tags that match any parcel tag, ignoring case, in the order
                // of orderTagsToShow. Example: configured ["Fragile", "VIP"] and parcel tags
                // ["fragile"] add one Fragile view.
                val onDemandTags = orderTagsToShow.filter { onDemandTag ->
                    allParcelTags.any { onDemandTag.tag.equals(it, ignoreCase = true) }
                }
                if (onDemandTags.isNotEmpty()) {
                    onDemandTags.forEach { onDemandTag ->
                        val tagView = getOrderTagView(onDemandTag)
                        container.addView(tagView)
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }
            // The container shows only when at least one tag view was added. A null or empty
            // config list, or no match, hides it.
            container.visibility = if (isOrderTagDisplayed) View.VISIBLE else View.GONE
        }

        private fun getOrderTagView(onDemandOrderTag: OrderTagToShow): OrderTagView {
            // Builds a fresh view for each tag on each bind, passing gray4 and white as the
            // default background and text colours.
            val orderTagView = OrderTagView(context)
            orderTagView.setBackgroundAsset(orderTagView.parseColorOrDefault(onDemandOrderTag.tagColor, R.color.gray4))
            orderTagView.setTextColor(orderTagView.parseColorOrDefault(onDemandOrderTag.textColor, R.color.white))
            orderTagView.setText(orderTagView.formatTag(orderTagView.context, onDemandOrderTag.tag))
            return orderTagView
        }

        private fun updateOtherTags(waypoint: Waypoint) {
            // COD is checked before COP, so a waypoint that has both shows only the COD badge.
            @StringRes val codTagStrRes: Int? = when {
                WaypointListUtilRoom.hasCod(waypoint) -> R.string.text_view_cod_badge
                WaypointListUtilRoom.hasCop(waypoint) -> R.string.text_view_cop_badge
                else -> null
            }

            if (codTagStrRes != null) {
                binding.codTagText.setText(codTagStrRes)
                binding.codTagGroup.visibility = View.VISIBLE
            } else {
                binding.codTagGroup.visibility = View.GONE
            }

            binding.doorstepTagGroup.visibility =
                if (WaypointListUtilRoom.isPreATL(waypoint.jobs)) View.VISIBLE else View.GONE
            binding.idCheckTagGroup.visibility =
                if (WaypointListUtilRoom.requiresAgeVerification(waypoint.jobs)) View.VISIBLE else View.GONE
            // The open-box badge is hidden on every bind.
            binding.openBoxTagGroup.visibility = View.GONE
            // Visibility depends on the jobs, isRequireScanForRPU and whether the waypoint is a
            // PUDO. The tag's content is set at the start of bind.
            binding.rpuTag.visibility =
                if (JobUtil.isJobsSupportedForScan(waypoint.jobs, isRequireScanForRPU, waypoint.isPudo())) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Rows are matched by waypoint id. Their contents count as unchanged while sequenceToBe is
         * equal, so a new waypoint object with the same id and sequence does not rebind its row.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<UnsequencedWaypoint>() {
            override fun areItemsTheSame(
                oldItem: UnsequencedWaypoint,
                newItem: UnsequencedWaypoint
            ): Boolean =
                oldItem.waypoint.id == newItem.waypoint.id

            override fun areContentsTheSame(
                oldItem: UnsequencedWaypoint,
                newItem: UnsequencedWaypoint
            ): Boolean =
                oldItem.sequenceToBe == newItem.sequenceToBe
        }
    }
}
