/*
 * Renders a RecyclerView list of waypoint cards and runs a one-second countdown on cards whose
 * time window is running late. Each submitted list reaches onCurrentListChanged, which rebinds
 * every card and rebuilds the countdown map keyed by adapter position. A main-thread runnable then
 * sends TIMER_CHANGE payloads, so onBindViewHolder updates only the timer text, while every other
 * bind goes through performFullBind. The full bind runs a fixed sequence of view updates in which
 * later steps override colors and visibilities written by earlier ones, so their order matters.
 * Callers turn ticking on and off with resumeCountdownTimer and removeCountdownTimer, and set
 * isAllowRouteAccess, isWaypointSequencingEnabled and onWaypointClicked, which are read at bind or
 * click time.
 */
package weldadex.swiftninja.mvvm.ui.waypointv2

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.WaypointCardBinding
import analytics.Analytics
import java.util.concurrent.ConcurrentHashMap
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.OrderTagToShow
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.design.view.OrderTagView
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.populateColdChainTagsOnWaypoint
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.ColdChainTags
import weldadex.swiftninja.mvvm.utils.WaypointListUtil

/**
 * orderTagsToShow decides which parcel tags appear as chips and in what order.
 * showMoreDetailsClicked fires each time a card's updated-address section is expanded.
 */
class WaypointListAdapter(
    private val context: Context,
    private val shouldShowShipperName: Boolean,
    private val shouldShowOpenBoxTag: Boolean,
    private val orderTagsToShow: List<OrderTagToShow>? = null,
    private var showMoreDetailsClicked: (() -> Unit)? = null
) : ListAdapter<WaypointWithStatus, WaypointListAdapter.WaypointViewHolder>(diffCallback) {
    companion object {
        /**
         * Items match by equals, but their contents never match, so every item present in both
         * lists gets a FULL_VIEW_CHANGE payload and is fully rebound on each submission.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<WaypointWithStatus>() {
            override fun areItemsTheSame(
                oldItem: WaypointWithStatus,
                newItem: WaypointWithStatus,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: WaypointWithStatus,
                newItem: WaypointWithStatus,
            ): Boolean {
                return false
            }

            override fun getChangePayload(
                oldItem: WaypointWithStatus,
                newItem: WaypointWithStatus,
            ): Any {
                return WaypointViewChange(WaypointViewChangeTypes.FULL_VIEW_CHANGE, null)
            }
        }
        /**
         * Delay between countdown ticks, in milliseconds.
         */
        private const val COUNTDOWN_TIMER_INTERVAL = 1000L
        /**
         * Highest sequence number shown in full; larger values are cut to their first three digits
         * followed by an ellipsis.
         */
        private const val WAYPOINT_SEQUENCE_MAX_NUMBER = 999
    }

    /**
     * Whether the countdown runnable may reschedule itself. It is false until resumeCountdownTimer
     * runs, so a tick posted by resetCountdowns before then runs once and stops.
     */
    private var countdownRunning = false
    var isAllowRouteAccess = false
    var isWaypointSequencingEnabled = false
    var onWaypointClicked: ((Long) -> Unit)? = null
    /**
     * A waypoint can be attempted when sequencing is off or when unlockedAt is set. For example,
     * with sequencing on and unlockedAt null, the card counts as not attemptable.
     */
    private fun isWaypointAttemptable(waypoint: Waypoint) =
        !isWaypointSequencingEnabled || waypoint.unlockedAt != null
    
    /**
     * Maps adapter position to a pair of the time window end in epoch millis and the running-late
     * flag taken at reset time. The countdown runnable reads and prunes it on the main thread.
     */
    private val runningLateWaypointExpiryMap: MutableMap<Int, Pair<Long, Boolean>> =
        ConcurrentHashMap<Int, Pair<Long, Boolean>>()

    /**
     * Rebuilds the countdown map from scratch for a new list and posts one immediate tick. The
     * indices equal adapter positions because this is the list being shown.
     */
    private fun resetCountdowns(filteredWaypoints: List<WaypointWithStatus>) {
        // Drops any pending tick first, so a tick scheduled for the old list cannot fire against
        // the new positions.
        lateWaypointsHandler.removeCallbacksAndMessages(null)
        runningLateWaypointExpiryMap.clear()
        // pre-processing to create the map of timers
        val now = getCurrentTimeMillis()
        filteredWaypoints.forEachIndexed { index, waypoint ->
            // Only pending waypoints get a countdown, and none while sequencing is on, the same
            // rule updateLateness applies to running late.
            if (waypoint.status == WaypointStatus.STATUS_PENDING && !isWaypointSequencingEnabled) {
                if (WaypointListUtil.isWaypointRunningLate(waypoint.waypoint) && !waypoint.codLimitExceeded &&
                    !WaypointListUtil.isLocationClosingSoon(waypoint.waypoint)) {
                    val waypointEndTime = waypoint.waypoint.timeWindowEnd!!
                    val endTimeInMillis = WaypointListUtil.dateStringToMillis(waypointEndTime)
                    // Windows that have already ended get no timer, so the map holds only future
                    // expiries. For example, an end 90 seconds from now is stored, while one 5
                    // seconds ago is skipped.
                    if (endTimeInMillis > now) {
                        runningLateWaypointExpiryMap[index] =
                            Pair(endTimeInMillis, WaypointListUtil.isWaypointRunningLate(waypoint.waypoint))
                    }
                }
            }
        }
        // Runs the first tick right away, so the timer text appears without waiting a second.
        lateWaypointsHandler.post(lateWaypointsCountdownRunnable)
    }

    /**
     * Uses the main looper, so ticks can touch the adapter and its views.
     */
    private val lateWaypointsHandler = Handler(Looper.getMainLooper())
    /**
     * Each tick prunes expired timers, refreshes the list when entries were dropped, and then
     * pushes a TIMER_CHANGE payload carrying the expiry to every remaining position.
     */
    private val lateWaypointsCountdownRunnable = object : Runnable {
        override fun run() {
            try {
                val now = getCurrentTimeMillis()
                // Removes every entry whose end time is now or already past; the result is true
                // when at least one entry was removed.
                val isAnyTimerExpired = runningLateWaypointExpiryMap.entries.removeAll { it.value.first - now <= 0 }
                val shouldStopTimerForPosition = mutableListOf<MutableMap.MutableEntry<Int, Pair<Long, Boolean>>>()
                runningLateWaypointExpiryMap.entries.forEach {
                    val isNotRunningLate = !it.value.second
                    // One hour is 60 * 60 * 1000 = 3,600,000 ms. An entry qualifies when its end
                    // is that close or closer and its stored flag is false.
                    val isUnderAnHour = it.value.first - now <= (60 * 60) * 1000
                    if (isNotRunningLate && isUnderAnHour) {
                        shouldStopTimerForPosition.add(it)
                    }
                }
                if (isAnyTimerExpired || shouldStopTimerForPosition.isNotEmpty()) {
                    // removal of some value in the map, needs rebind
                    submitList(currentList)
                }
                // Each payload carries the expiry time, so the holder works out the remaining time
                // itself when it binds.
                runningLateWaypointExpiryMap.forEach {
                    val position = it.key
                    val (expiryTimeMillis, _) = it.value
                    val payLoadToSend = WaypointViewChange(WaypointViewChangeTypes.TIMER_CHANGE, expiryTimeMillis)
                    notifyItemChanged(position, payLoadToSend)
                }
                // Reschedules only while entries remain and ticking is enabled. Clearing pending
                // callbacks first keeps at most one tick queued.
                if (runningLateWaypointExpiryMap.isNotEmpty() && countdownRunning) {
                    lateWaypointsHandler.removeCallbacksAndMessages(null)
                    lateWaypointsHandler.postDelayed(this, COUNTDOWN_TIMER_INTERVAL)
                }
            } catch (e: Exception) {
                // A failed tick is logged and not reposted, so the countdown stops until the next
                // reset or resume.
                Analytics.logError("WaypointListAdapter", e.message.toString(), emptyMap())
            }
        }
    }

    /**
     * True only when the flag is on and the first job has a shipper name. The emptiness check
     * guards the jobs[0] access.
     */
    private fun shouldShowShipperNameWhenJobsNotEmpty(
        waypoint: Waypoint,
    ): Boolean {
        return shouldShowShipperName && waypoint.jobs.isNotEmpty() && waypoint.jobs[0].shipperName != null
    }

    /**
     * ListAdapter calls this once a submitted list has been applied.
     */
    override fun onCurrentListChanged(
        previousList: MutableList<WaypointWithStatus>,
        currentList: MutableList<WaypointWithStatus>,
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // Rebinds every card, including cards whose position-based sequence number changed because
        // of the diff.
        notifyDataSetChanged()
        // Countdown positions are rebuilt from the new list.
        resetCountdowns(currentList)
    }

    /**
     * Stops ticking but keeps the map, so resumeCountdownTimer carries on from the same entries.
     */
    fun removeCountdownTimer() {
        countdownRunning = false
        lateWaypointsHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Enables rescheduling and posts a tick; that tick reposts itself only while the map is
     * non-empty.
     */
    fun resumeCountdownTimer() {
        countdownRunning = true
        lateWaypointsHandler.post(lateWaypointsCountdownRunnable)
    }


    /**
     * Holds one card. performFullBind redraws everything from getItem(position), while
     * performTimerBind changes only the countdown text.
     */
    inner class WaypointViewHolder(val binding: WaypointCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on each full bind; the root click listener calls it with the waypoint id.
         */
        var onWaypointClick: ((Long) -> Unit)? = null
        /**
         * Whether the updated-address section is expanded; each full bind resets it to false.
         */
        private var isUpdatedAddressShown = false

        init {
            with(binding.root) {
                // Ignores taps on disabled cards and on holders no longer bound to a position,
                // where getItem would otherwise be called with NO_POSITION (-1).
                setOnClickListener {
                    when {
                        !isClickable || !isEnabled -> return@setOnClickListener
                        adapterPosition == RecyclerView.NO_POSITION -> return@setOnClickListener
                        else -> {
                            val waypoint = getItem(adapterPosition)
                            onWaypointClick?.invoke(waypoint.waypoint.id)
                        }
                    }
                }
            }
        }

        /**
         * Makes a grey card that ignores clicks and shows a placeholder distance. It is used when
         * no background applies and when the COD limit is exceeded.
         */
        private fun disableView() {
            binding.textDistanceAway.text = "- km"
            binding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.waypoint_disabled
                )
            )
            with(binding.root) {
                isEnabled = false
                isClickable = false
            }
        }

        private fun displayShowHideUpdatedAddress(waypoint: Waypoint) {
            // A reused holder starts collapsed, whichever branch follows.
            binding.textViewShowHideUpdatedAddress.text =
                context.resources.getString(R.string.show_more_details)
            binding.viewDivider.visibility = View.GONE
            binding.textViewCustomerUpdatedAddress.visibility = View.GONE
            binding.textViewCustomerAddress.maxLines = 2
            isUpdatedAddressShown = false
            // With an updated address, the address line shows that text and the toggle reveals the
            // formatted original address. Without one, the toggle is hidden and its listener is
            // cleared, so a recycled card cannot expand.
            return if (waypoint.updatedAddressDetails != null) {
                setClickableLink(waypoint.updatedAddressDetails)
                binding.textViewShowHideUpdatedAddress.visibility = View.VISIBLE
                showHideUpdatedAddressOnClickListener(waypoint)
            } else {
                binding.textViewShowHideUpdatedAddress.visibility = View.GONE
                binding.textViewShowHideUpdatedAddress.setOnClickListener(null)
                updateAddress(waypoint)
            }
        }

        /**
         * Makes the card clickable, with the given background and the computed distance text.
         */
        private fun enableView(
            waypoint: Waypoint,
            @ColorRes bgColor: Int,
        ) {
            val distance = GpsLocationUtil.getDistanceAwayInKmString(context, waypoint)
            binding.textDistanceAway.text = distance
            binding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    bgColor
                )
            )
            with(binding.root) {
                isEnabled = true
                isClickable = true
            }
        }

        /**
         * Builds one tag chip, passing gray4 and white to parseColorOrDefault as the fallback
         * colors.
         */
        private fun getOrderTagView(tagToShow: OrderTagToShow): OrderTagView {
            return OrderTagView(context).apply {
                setBackgroundColor(parseColorOrDefault(tagToShow.tagColor, R.color.gray4))
                setTextColor(parseColorOrDefault(tagToShow.textColor, R.color.white))
                setText(formatTag(context, tagToShow.tag))
            }
        }

        /**
         * Fills the R.string.updated template with the updated details, or empty text when they
         * are null, and parses the result as HTML so any markup in the template is rendered.
         */
        private fun setClickableLink(updatedAddressDetails: String?) {
            val formatedFirstPortion = context.resources.getString(R.string.updated)
            val formattedString = String.format(formatedFirstPortion, updatedAddressDetails.orEmpty())
            val spanned = HtmlCompat.fromHtml(formattedString, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.textViewCustomerAddress.text = spanned
        }

        /**
         * Takes an already resolved color int and drawable, whereas updateRsvn works with resource
         * ids.
         */
        private fun setRsvnTag(
            @StringRes text: Int,
            @ColorInt textColor: Int,
            backgroundDrawable: Drawable,
        ) {
            binding.textViewRsvnTag.setText(text)
            binding.textViewRsvnTag.setTextColor(textColor)
            binding.textViewRsvnTag.background = backgroundDrawable
            binding.textViewRsvnTag.visibility = View.VISIBLE
        }

        /**
         * The listener reads isUpdatedAddressShown at tap time. Expanding lifts the two-line limit
         * and shows the original address after passing it through boldPartialText with "-";
         * collapsing restores the two-line limit.
         */
        private fun showHideUpdatedAddressOnClickListener(waypoint: Waypoint) {
            binding.textViewShowHideUpdatedAddress.setOnClickListener {
                when (isUpdatedAddressShown) {
                    true -> {
                        binding.viewDivider.visibility = View.GONE
                        binding.textViewCustomerUpdatedAddress.visibility = View.GONE
                        binding.textViewCustomerAddress.maxLines = 2
                        binding.textViewShowHideUpdatedAddress.text =
                            context.resources.getString(R.string.show_more_details)
                        isUpdatedAddressShown = false
                    }
                    else -> {
                        // The external callback fires only on expand, never on collapse.
                        showMoreDetailsClicked?.invoke()
                        binding.viewDivider.visibility = View.VISIBLE
                        binding.textViewCustomerAddress.maxLines = Int.MAX_VALUE
                        binding.textViewCustomerUpdatedAddress.visibility = View.VISIBLE
                        val updatedAddress = context.resources.getString(R.string.initial)
                        val finalString = String.format(
                            updatedAddress,
                            WaypointListUtilRoom.formatWaypointAddress(waypoint)
                        )
                        binding.textViewCustomerUpdatedAddress.text =
                            CustomStringUtil.boldPartialText(finalString, "-")
                        binding.textViewShowHideUpdatedAddress.text =
                            context.resources.getString(R.string.hide)
                        isUpdatedAddressShown = true
                    }
                }
            }
        }

        private fun updateAddress(waypoint: Waypoint) {
            binding.textViewCustomerAddress.text =
                WaypointListUtilRoom.formatWaypointAddress(waypoint)
        }

        /**
         * Picks a background resource or null, and null disables the card. With route access on,
         * sequencing on, unlockedAt null and status PENDING, the second branch gives
         * waypoint_disabled, yet enableView still makes the card clickable. The same inputs with
         * status LOCKED_JOB give null and a disabled card.
         */
        private fun updateBackgroundColor(
            waypoint: Waypoint,
            isAllowRouteAccess: Boolean,
            status: WaypointStatus,
        ) {
            val bgColor = if (isAllowRouteAccess && isWaypointAttemptable(waypoint)) {
                when (status) {
                    WaypointStatus.STATUS_DONE -> R.color.waypoint_success
                    WaypointStatus.STATUS_PARTIAL_DONE -> R.color.waypoint_partial_success
                    WaypointStatus.STATUS_FAILED -> R.color.waypoint_fail
                    // Cancelled and scan-needed waypoints get no color here, so their cards are
                    // disabled.
                    WaypointStatus.STATUS_CANCELLED, WaypointStatus.STATUS_SCAN_NEEDED -> null
                    WaypointStatus.STATUS_SYNCING,
                    WaypointStatus.STATUS_OFFLINE,
                    WaypointStatus.STATUS_PENDING,
                    WaypointStatus.STATUS_SYNC_ERROR,
                    -> R.color.background_white
                    WaypointStatus.LOCKED_JOB -> R.color.waypoint_disabled
                }
            } else if (isWaypointSequencingEnabled && isAllowRouteAccess) {
                when(status) {
                    WaypointStatus.LOCKED_JOB, WaypointStatus.STATUS_SCAN_NEEDED -> null
                    else -> R.color.waypoint_disabled
                }
            } else {
                // Without route access, every card is disabled.
                null
            }
            bgColor?.let { enableView(waypoint, it) } ?: run {
                disableView()
            }
        }

        /**
         * Cold chain tags appear only when the waypoint has tags and a reservation. The Compose
         * content is set only in the visible branch.
         */
        private fun updateColdChainTag(waypoint: Waypoint) {
            val coldChainTagsList = waypoint.populateColdChainTagsOnWaypoint()

            return if (coldChainTagsList.isNotEmpty() && WaypointListUtilRoom.hasReservation(waypoint)) {
                binding.coldChainTag.visibility = View.VISIBLE
                binding.coldChainTag.setContent {
                    ColdChainTags(coldChainTagsList)
                }
            } else {
                binding.coldChainTag.visibility = View.GONE
            }
        }

        /**
         * Writes the plain address, which displayShowHideUpdatedAddress later overwrites when an
         * updated address exists. The name comes from the distribution point first, then from the
         * shipper for a first pickup job, and otherwise from the waypoint.
         */
        private fun updateCustomerName(waypoint: Waypoint) {
            binding.textViewCustomerAddress.text =
                WaypointListUtilRoom.formatWaypointAddress(waypoint)
            if (waypoint.distributionPointId != null) {
                val recipientName =
                    WaypointListUtilRoom.formatName(ViewUtil.getDistributionPointDisplayName(waypoint))
                binding.tvCustomerName.text = recipientName
            } else if (shouldShowShipperNameWhenJobsNotEmpty(waypoint) && JobUtil.isPickupJobType(waypoint.jobs[0].type)) {
                val recipientName = WaypointListUtilRoom.formatName(waypoint.jobs[0].shipperName)
                binding.tvCustomerName.text = recipientName
            } else {
                val recipientName = WaypointListUtilRoom.formatName(waypoint.name)
                binding.tvCustomerName.text = recipientName
            }
        }

        /**
         * Resets the urgent banner on each bind. For pending waypoints, or scan-needed ones under
         * sequencing, it shows at most one banner, checked in this order: closing soon, late,
         * running late. The background is tinted only when the waypoint is attemptable, overriding
         * updateBackgroundColor.
         */
        private fun updateLateness(waypoint: Waypoint, status: WaypointStatus) {
            binding.layoutUrgentWaypointContainer.visibility = View.GONE
            binding.textUrgentWaypointTitle.isAllCaps = false
            // With sequencing on, scan-needed waypoints also get the closing-soon check, while the
            // late and running-late branches are skipped.
            val isSequencedWaypointPending = isWaypointSequencingEnabled && status == WaypointStatus.STATUS_SCAN_NEEDED
            if (status == WaypointStatus.STATUS_PENDING || isSequencedWaypointPending) {
                if (WaypointListUtil.isLocationClosingSoon(waypoint)) {
                    if (isWaypointAttemptable(waypoint)) {
                        binding.rootLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.waypoint_card_background
                            )
                        )
                    }
                    with(binding) {
                        layoutUrgentWaypointContainer.visibility = View.VISIBLE
                        textUrgentWaypointTitle.isAllCaps = true
                        textUrgentWaypointTitle.text =
                            context.resources.getString(R.string.shop_closing_soon)
                        // Clears timer text and icon left over from a recycled running-late card.
                        textRunningLateWaypointCountdownTimer.text = ""
                        imageRunningLateWaypointIcon.setImageBitmap(null)
                    }
                } else if (WaypointListUtil.isWaypointLate(waypoint) && !isWaypointSequencingEnabled) {
                    if (isWaypointAttemptable(waypoint)) {
                        binding.rootLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.late_waypoint_background_color
                            )
                        )
                    }
                    with(binding) {
                        layoutUrgentWaypointContainer.visibility = View.VISIBLE
                        textUrgentWaypointTitle.text =
                            context.resources.getString(R.string.text_waypoint_header_late)
                        textRunningLateWaypointCountdownTimer.text = ""
                        imageRunningLateWaypointIcon.setImageBitmap(null)
                    }
                } else if (WaypointListUtil.isWaypointRunningLate(waypoint) && !isWaypointSequencingEnabled) {
                    if (isWaypointAttemptable(waypoint)) {
                        binding.rootLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.running_late_waypoint_background_color
                            )
                        )
                    }
                    with(binding) {
                        layoutUrgentWaypointContainer.visibility = View.VISIBLE
                        textUrgentWaypointTitle.text =
                            context.resources.getString(R.string.text_waypoint_header_running_late)
                    }
                }
            }
        }

        /**
         * Clears old chips first, so recycled cards do not pile them up.
         */
        private fun updateOrderTags(waypoint: Waypoint) {
            with(binding.orderTagContainer) {
                visibility = View.GONE
                removeAllViews()
            }

            if (orderTagsToShow.isNullOrEmpty()) {
                return
            }
            // Collects tags from every parcel of every job, without duplicates; parcels with null
            // tags add none.
            val tags = waypoint.jobs.flatMap { it.parcels }.flatMap { it.tags ?: emptyList() }
                .distinct()
            val tagsToDisplay = mutableListOf<OrderTagToShow>()
            // Matching ignores case, and chips follow the order of orderTagsToShow. For example, a
            // config of [FRAGILE, COLD] with the parcel tag "fragile" shows only the FRAGILE chip.
            orderTagsToShow.forEach { tagToShow ->
                if (tags.any { tagToShow.tag.equals(it, true) }) {
                    tagsToDisplay.add(tagToShow)
                }
            }
            if (tagsToDisplay.isNotEmpty()) {
                tagsToDisplay.forEach { tag ->
                    binding.orderTagContainer.addView(getOrderTagView(tag))
                }
                binding.orderTagContainer.visibility = View.VISIBLE
            }
        }

        private fun updateOtherTags(waypoint: Waypoint, status: WaypointStatus) {
            // The COD badge wins over COP when both apply; with neither, the badge is hidden.
            val codCopTextStringRes: Int? = when {
                WaypointListUtilRoom.hasCod(waypoint) -> R.string.text_view_cod_badge
                WaypointListUtilRoom.hasCop(waypoint) -> R.string.text_view_cop_badge
                else -> null
            }
            codCopTextStringRes?.let {
                binding.textCodTag.setText(codCopTextStringRes)
                binding.viewCodTag.visibility = View.VISIBLE
            } ?: run {
                binding.viewCodTag.visibility = View.GONE
            }
            binding.viewDoorstepTag.visibility =
                if (WaypointListUtilRoom.isPreATL(waypoint.jobs)) View.VISIBLE else View.GONE
            binding.viewIdCheckTag.visibility =
                if (WaypointListUtilRoom.requiresAgeVerification(waypoint.jobs)) View.VISIBLE else View.GONE
            // The open-box tag needs the flag to be on, no reservation and an open-box order tag.
            binding.viewOpenBoxTag.visibility =
                if (
                    shouldShowOpenBoxTag && !WaypointListUtilRoom.hasReservation(waypoint) &&
                    WaypointListUtilRoom.hasOpenBoxOrderTag(waypoint)
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.viewRpuTag.visibility =
                if (with(WaypointListUtilRoom) { waypoint.hasRpu() }) View.VISIBLE else View.GONE
            // The unscanned tag shows only with route access.
            binding.tvUnscannedTag.visibility =
                if (status == WaypointStatus.STATUS_SCAN_NEEDED && isAllowRouteAccess) View.VISIBLE else View.GONE
            val firstJobTag = WaypointListUtilRoom.getFirstJobTag(waypoint)

            if (firstJobTag == null) {
                binding.textJobTag.visibility = View.GONE
                binding.textJobTag.text = ""
            } else {
                binding.textJobTag.visibility = View.VISIBLE
                binding.textJobTag.text = firstJobTag
                // A job tag hides the priority label even if updatePriority made it visible,
                // because this step runs after it in performFullBind.
                binding.textViewPriorityLevel.visibility = View.GONE
            }
        }

        private fun updateParcelCount(waypoint: Waypoint) {
            binding.textViewDeliveryCount.text = with(WaypointListUtilRoom) { waypoint.getJobDeliveryCount() }
            binding.textViewPickupCount.text = WaypointListUtilRoom.getJobPickupCount(waypoint)
        }

        /**
         * A null or 0 priority hides the label and adds 7 px of right padding. Any non-null value,
         * 0 included, still sets the label's text and background color.
         */
        private fun updatePriority(waypoint: Waypoint) {
            val priorityLevelInteger = waypoint.waypointPriorityLevel
            if (priorityLevelInteger != null && priorityLevelInteger != 0) {
                binding.textViewPriorityLevel.visibility = View.VISIBLE
                binding.layoutWaypointInfo.setPadding(0, 0, 0, 0)
            } else {
                binding.textViewPriorityLevel.visibility = View.GONE
                binding.layoutWaypointInfo.setPadding(0, 0, 7, 0)
            }
            priorityLevelInteger?.let {
                binding.textViewPriorityLevel.text = priorityLevelInteger.toString()
                val bg = WaypointListUtilRoom.getPriorityLevelBackgroundColor(waypoint)
                binding.textViewPriorityLevel.setBackgroundColor(
                    ContextCompat.getColor(
                        context, bg
                    )
                )
            }
        }

        /**
         * Badge precedence is locked, then cancelled, then pickup reservation; otherwise the badge
         * is hidden. The Triple holds string, color and drawable resource ids.
         */
        private fun updateRsvn(waypoint: Waypoint, status: WaypointStatus) {
            val rsvnTextData: Triple<Int, Int, Int>? = when {
                status == WaypointStatus.LOCKED_JOB -> {
                    Triple(
                        R.string.text_view_locked,
                        R.color.text_color_primary,
                        R.drawable.rounded_corner_locked_badge
                    )
                }
                status == WaypointStatus.STATUS_CANCELLED -> {
                    Triple(
                        R.string.text_view_cancelled_badge,
                        R.color.text_color_primary,
                        R.drawable.rounded_corner_locked_badge
                    )
                }
                with(WaypointListUtilRoom) { waypoint.hasPickupJobType() } -> {
                    Triple(
                        R.string.text_view_reservation_badge,
                        R.color.instructions_dark,
                        R.drawable.rounded_corner_rsvn_badge
                    )
                }
                else -> null
            }
            rsvnTextData?.let {
                val string = rsvnTextData.first
                val stringColor = ContextCompat.getColor(context, rsvnTextData.second)
                val background = ContextCompat.getDrawable(context, rsvnTextData.third)!!
                setRsvnTag(string, stringColor, background)
            } ?: run {
                binding.textViewRsvnTag.visibility = View.GONE
            }
        }

        /**
         * Redraws the whole card in a fixed order. Later steps, such as the COD limit, lateness
         * and job tag, override colors and visibilities set earlier.
         */
        fun performFullBind() {
            val waypointData = getItem(position)
            val waypoint = waypointData.waypoint
            val waypointStatus = waypointData.status

            // timeslot code color
            binding.textViewTimeWindow.text = "${waypoint.timeWindowStart}-${waypoint.timeWindowEnd}"
            binding.layoutTimeslotColorCode.setBackgroundColor(
                ContextCompat.getColor(context, WaypointListUtilRoom.getTimeslotColorCode(waypoint))
            )
            // timeslot & operating hours
            with(waypoint) {
                when {
                    // The preferred timeslot wins when both of its ends are set. Otherwise
                    // operating hours show when both of theirs are set, and if neither pair is
                    // complete, neither row shows.
                    this.preferredTimeslotStart == null || this.preferredTimeslotEnd == null -> {
                        when {
                            this.operatingHoursStart == null || this.operatingHoursEnd == null -> {
                                binding.layoutOperatingHours.visibility = View.GONE
                                binding.layoutPreferredTimeslot.visibility = View.GONE
                            }
                            else -> {
                                binding.layoutOperatingHours.visibility = View.VISIBLE
                                binding.layoutPreferredTimeslot.visibility = View.GONE
                                val op = WaypointListUtilRoom.dateStringTo12H(operatingHoursStart!!) +
                                        " - " +
                                        WaypointListUtilRoom.dateStringTo12H(operatingHoursEnd!!)
                                binding.textOperatingHours.text = op
                            }
                        }
                    }
                    else -> {
                        binding.layoutOperatingHours.visibility = View.GONE
                        binding.layoutPreferredTimeslot.visibility = View.VISIBLE
                        binding.textPreferredTimeslot.text =
                            WaypointListUtilRoom.getPreferredTimeslot(this)
                    }
                }
            }
            // With sequencing, the number is the zero-based seqNo plus one, or null when seqNo is
            // null; otherwise it is the position plus one. For example, 42 shows "42." and 1234
            // shows "123...".
            val sequenceNumber =
                if (isWaypointSequencingEnabled) waypoint.seqNo?.plus(1) else adapterPosition + 1
            binding.textSequenceNumber.text = when {
                sequenceNumber == null -> ""
                sequenceNumber <= WAYPOINT_SEQUENCE_MAX_NUMBER -> "$sequenceNumber."
                else -> "${
                    sequenceNumber.toString().substring(0..2)
                }..."
            }
            updateBackgroundColor(waypoint, isAllowRouteAccess, waypointStatus)
            // An exceeded COD limit overrides the background and hides the urgent banner, and
            // lateness is not evaluated for that card.
            if (waypointData.codLimitExceeded) {
                disableView()
                binding.layoutCodLimitExceeded.postVisible()
                binding.layoutUrgentWaypointContainer.postGone()
            } else {
                binding.layoutCodLimitExceeded.postGone()
                updateLateness(waypoint, waypointStatus)
            }
            updateParcels(waypoint)

            updateCustomerName(waypoint)
            displayShowHideUpdatedAddress(waypoint)
            updateParcelCount(waypoint)
            updatePriority(waypoint)
            updateRsvn(waypoint, waypointStatus)
            updateOrderTags(waypoint)
            updateOtherTags(waypoint, waypointStatus)
            updateColdChainTag(waypoint)
            // The lambda reads onWaypointClicked at tap time, so assigning it after binding still
            // takes effect.
            onWaypointClick = {
                onWaypointClicked?.invoke(it)
            }
        }

        /**
         * Formats the time left until expiry as HH:mm:ss. For example, 3,725,000 ms gives 1 h, 2
         * min and 5 s, shown as "01:02:05". Hours wrap at 24, so 25 hours shows as "01".
         */
        fun performTimerBind(viewChange: WaypointViewChange) {
            val now = getCurrentTimeMillis()
            val diff = viewChange.expiryTime!! - now
            val second: Long = (diff / 1000) % 60
            val minute: Long = (diff / (1000 * 60) % 60)
            val hour: Long = (diff / (1000 * 60 * 60) % 24)
            val time = String.format("%02d:%02d:%02d", hour, minute, second)
            binding.textRunningLateWaypointCountdownTimer.text = time
        }

        /**
         * One parcel shows its tracking id and several show a count; with none, the view is
         * hidden.
         */
        fun updateParcels(waypoint: Waypoint) {
            val parcels = WaypointListUtilRoom.getAllParcels(waypoint)
            binding.tvTrackingId.isVisible = parcels.isNotEmpty()
            if (parcels.size == 1) {
                binding.tvTrackingId.text = parcels[0].trackingId
            } else if (parcels.size > 1) {
                binding.tvTrackingId.text =
                    String.format(
                        context.resources.getString(R.string.text_view_count_parcel_total),
                        parcels.size
                    )
            }
        }
    }

    /**
     * Inflates the card without attaching it, since RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaypointViewHolder {
        val binding = WaypointCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WaypointViewHolder(binding)
    }

    /**
     * A bind without payloads goes through the payload version with an empty list, which does a
     * full bind.
     */
    override fun onBindViewHolder(holder: WaypointViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(
        holder: WaypointViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // A FULL_VIEW_CHANGE anywhere in the batch wins; otherwise the first payload is treated as
        // a timer update.
        if (payloads.isNotEmpty()) {
            if (payloads.any { it is WaypointViewChange && it.type == WaypointViewChangeTypes.FULL_VIEW_CHANGE }) {
                holder.performFullBind()
                return
            }
            holder.performTimerBind(payloads[0] as WaypointViewChange)
        } else {
            holder.performFullBind()
        }
    }

    /**
     * Bind payload. As created in this adapter, expiryTime is set for TIMER_CHANGE and null for
     * FULL_VIEW_CHANGE.
     */
    class WaypointViewChange(val type: WaypointViewChangeTypes, val expiryTime: Long?)
    enum class WaypointViewChangeTypes {
        TIMER_CHANGE,
        FULL_VIEW_CHANGE
    }
}
