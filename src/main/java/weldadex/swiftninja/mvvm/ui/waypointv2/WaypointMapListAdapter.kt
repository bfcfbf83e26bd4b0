/*
 * Shows waypoints as cards in a RecyclerView, built on ListAdapter with WaypointWithStatus items,
 * and keeps a per-card countdown for pending waypoints. Each list change rebinds every card in
 * full and rebuilds a map from list position to time-window end. A main-thread runnable then ticks
 * once a second. Each tick drops entries whose window has ended and sends TIMER_CHANGE payloads,
 * so only the countdown text is redrawn. A full bind runs a fixed sequence of update helpers, and
 * some of them overwrite earlier ones. The tick repeats only after resumeCountdownTimer;
 * removeCountdownTimer stops it.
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
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.WaypointMapListCardBinding
import analytics.Analytics
import java.util.concurrent.ConcurrentHashMap
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.OrderTagToShow
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.design.view.OrderTagView
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.mvvm.utils.WaypointListUtil

/**
 * shouldShowShipperName lets pickup waypoints show the first job's shipper name, and
 * shouldShowOpenBoxTag gates the open-box badge. When orderTagsToShow is null or empty, the
 * order-tag row is hidden on every card.
 */
class WaypointMapListAdapter(
    private val context: Context,
    private val shouldShowShipperName: Boolean,
    private val shouldShowOpenBoxTag: Boolean,
    private val orderTagsToShow: List<OrderTagToShow>? = null,
) : ListAdapter<WaypointWithStatus, WaypointMapListAdapter.WaypointViewHolder>(diffCallback) {

    /**
     * Receives the clicked waypoint's id. Every full bind installs a lambda that reads this
     * property at click time, so assigning it after binding still reaches cards already on screen.
     */
    var onWaypointClicked: ((Long) -> Unit)? = null

    /**
     * Changes three things at the next full bind: attemptability (unlockedAt must be set), whether
     * the sequence label comes from seqNo or from position, and the disabled-colour branch of
     * updateBackgroundColor. Setting it does not rebind by itself.
     */
    var isWaypointSequencingEnabled: Boolean = false
    /**
     * When false, no status colour is picked. The card is then disabled, unless sequencing is on
     * and the status is not LOCKED_JOB; in that case it gets the disabled colour but stays
     * clickable.
     */
    var isAllowRouteAccess: Boolean = false
    /**
     * Starts false and is changed only by resumeCountdownTimer and removeCountdownTimer. While it
     * is false, a tick still runs once but does not schedule the next one.
     */
    private var countdownRunning = false
    /**
     * Keys are positions in the list passed to resetCountdowns. Values are the time-window end in
     * epoch millis and whether the waypoint counted as running late when the map was built.
     * Because the keys are positions, the map is rebuilt on every list change.
     */
    private val runningLateWaypointExpiryMap = ConcurrentHashMap<Int, Pair<Long, Boolean>>()
    /**
     * Bound to the main looper, so ticks can touch the adapter and views. Calling
     * removeCallbacksAndMessages(null) on it cancels every pending tick.
     */
    private val lateWaypointsHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * One countdown tick: prune ended windows, possibly resubmit the list, push timer payloads,
     * then reschedule itself.
     */
    private val lateWaypointsCountdownRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                val currentTimeInMillis = getCurrentTimeMillis()
                // removeAll returns true if at least one entry was removed. An entry ends once
                // remaining time is zero or less. For example, with end 10:00:00.000 and now
                // 10:00:00.000, remaining is 0 and the entry is removed.
                val hasExpiredWaypointsWhichFirstLoaded = runningLateWaypointExpiryMap.entries.removeAll { entry ->
                    val remainingTime = entry.value.first - currentTimeInMillis
                    remainingTime <= 0
                }

                // Collects entries not flagged as running late at reset whose window ends within
                // 3600000 ms. For example, an end 59 minutes away with flag false is collected.
                // The flag in the map is never rewritten, so such an entry matches on every tick
                // until it expires or the map is rebuilt.
                val illDirectlyGetRunningLateColor: MutableList<Map.Entry<Int, Pair<Long, Boolean>>> = arrayListOf()
                for (entry in runningLateWaypointExpiryMap.entries) {
                    val waypointExpiryPair = entry.value
                    val value: Long = waypointExpiryPair.first
                    val isWaypointRunningLate: Boolean =  waypointExpiryPair.second
                    if (!isWaypointRunningLate && (value - currentTimeInMillis <= 3600000L)) {
                        illDirectlyGetRunningLateColor.add(entry)
                    }
                }

                // Resubmitting the current list lets the full bind's lateness check run again for
                // cards whose window closed or entered its last hour.
                if (hasExpiredWaypointsWhichFirstLoaded || illDirectlyGetRunningLateColor.isNotEmpty()) {
                    // If any element was expired and removed, redrawn the views
                    // This is to remove the "Running Late" text for expired waypt objects
                    submitList(currentList)
                }

                // Update only one view at index = waypointIndex
                for ((waypointIndex, pair) in runningLateWaypointExpiryMap.entries) {
                    val expiryTime: Long = pair.first
                    // The payload carries the stored window end, and performTimerBind computes the
                    // remaining time from it.
                    val changePayload = WaypointViewChange(
                        WaypointViewChangeTypes.TIMER_CHANGE,
                        expiryTime
                    )
                    // A non-empty payload sends the item to the three-argument onBindViewHolder,
                    // which redraws only the timer text. The index is the position recorded at the
                    // last reset.
                    notifyItemChanged(waypointIndex, changePayload)
                }

                // Clearing pending callbacks before posting leaves exactly one queued tick, even
                // when resetCountdowns or resumeCountdownTimer have also posted one. An empty map
                // ends the loop.
                if (runningLateWaypointExpiryMap.isNotEmpty() && countdownRunning) {
                    // Countdown is still running, setup the next loop
                    lateWaypointsHandler.removeCallbacksAndMessages(null)
                    lateWaypointsHandler.postDelayed(this, COUNTDOWN_TIMER_INTERVAL)
                }
            } catch (e: Exception) {
                // The reschedule sits inside the try, so a tick that throws is logged and the loop
                // stops until the next post.
                Analytics.logError("WaypointListAdapter", e.message.toString(), emptyMap())
            }
        }
    }

    /**
     * For example, with sequencing on and unlockedAt null the result is false; with sequencing off
     * it is true whatever unlockedAt holds.
     */
    private fun isWaypointAttemptable(waypoint: Waypoint): Boolean {
        // If Waypoint Sequencing is enabled, then Waypoint is considered attemptable when the Waypoint Unlocking Time has surpassed
        // If Waypoint Sequencing is disabled, then all Waypoints are considered attemptable
        return !this.isWaypointSequencingEnabled || waypoint.unlockedAt != null
    }

    /**
     * Payload passed through notifyItemChanged and through DiffUtil's getChangePayload.
     * TIMER_CHANGE must carry expiryTime, because performTimerBind asserts it non-null. The diff
     * callback's FULL_VIEW_CHANGE carries null.
     */
    class WaypointViewChange (
        val type: WaypointViewChangeTypes,
        // Time Window End of the Waypoint in milliseconds
        val expiryTime: Long?,
    )

    /**
     * When a payload list holds both types, FULL_VIEW_CHANGE wins and the card is fully rebound.
     */
    enum class WaypointViewChangeTypes {
        TIMER_CHANGE,
        FULL_VIEW_CHANGE
    }

    /**
     * Rebuilds the countdown map from the given list. It always posts one tick at the end, even
     * when no entry qualifies.
     */
    private fun resetCountdowns(filteredWaypoints: List<WaypointWithStatus>) {
        // Cancels ticks that would read the old position keys before the map is cleared.
        lateWaypointsHandler.removeCallbacksAndMessages(null)
        runningLateWaypointExpiryMap.clear()
        val currentTimeInMillis = getCurrentTimeMillis()
        // Only pending waypoints that are neither late nor over the COD limit get a countdown. For
        // these, timeWindowEnd is asserted non-null.
        filteredWaypoints.forEachIndexed{ index, waypointWithStatus ->
            if (waypointWithStatus.status == WaypointStatus.STATUS_PENDING && !WaypointListUtil.isWaypointLate(waypointWithStatus.waypoint) && !waypointWithStatus.codLimitExceeded) {
                val waypointExpiry = WaypointListUtil.dateStringToMillis(waypointWithStatus.waypoint.timeWindowEnd!!)

                // A window that has already ended is skipped. For example, end 09:00 with now
                // 09:30 adds no entry.
                val isWaypointNotExpired = waypointExpiry > currentTimeInMillis
                if (!isWaypointNotExpired) { return@forEachIndexed }
                runningLateWaypointExpiryMap[index] = Pair(
                    waypointExpiry,
                    WaypointListUtil.isWaypointRunningLate(waypointWithStatus.waypoint)
                )
            }
        }

        // Start the countdown loop
        lateWaypointsHandler.post(lateWaypointsCountdownRunnable)
    }

    /**
     * Only the first job is consulted, and its shipperName must be non-null.
     */
    private fun shouldShowShipperNameWhenJobsNotEmpty(waypoint: Waypoint): Boolean {
        return shouldShowShipperName &&
                waypoint.jobs.isNotEmpty() &&
                waypoint.jobs.get(0).shipperName != null
    }

    override fun onCurrentListChanged(
        previousList: MutableList<WaypointWithStatus>,
        currentList: MutableList<WaypointWithStatus>
    ) {
        // Calls super first, then redraws every card with a full bind, since notifyDataSetChanged
        // binds without payloads.
        super.onCurrentListChanged(previousList, currentList)
        notifyDataSetChanged()
        // Runs after the new list is current, so map keys match the new positions.
        resetCountdowns(currentList)
    }

    /**
     * Keeps the map, so a later resume continues with the same entries.
     */
    fun removeCountdownTimer() {
        countdownRunning = false
        lateWaypointsHandler.removeCallbacksAndMessages(null)
    }

    fun resumeCountdownTimer() {
        countdownRunning = true
        // Posts a tick right away. Duplicate posts from repeated calls collapse to one pending
        // tick once the first of them runs.
        lateWaypointsHandler.post(lateWaypointsCountdownRunnable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaypointViewHolder {
        // Inflating against the parent without attaching gives the root layout params.
        // WaypointViewHolder reads their width when it is created.
        val binding = WaypointMapListCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WaypointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WaypointViewHolder, position: Int) {
        // An empty payload list leads to a full bind
        onBindViewHolder(holder, position, mutableListOf())
    }
    override fun onBindViewHolder(holder: WaypointViewHolder, position: Int, payloads: MutableList<Any>) {
        // Width and margins are recomputed on every bind, timer binds included, so they follow the
        // current item count.
        holder.addMarginOnFirstAndLastItem()
        // Any FULL_VIEW_CHANGE in the list forces a full bind; otherwise the first payload is cast
        // and used as a timer update. For example, [TIMER_CHANGE, FULL_VIEW_CHANGE] leads to a
        // full bind.
        if (payloads.isNotEmpty()) {
            // If full bind is required, perform the full bind
            for (change in payloads) {
                val changePayload = change as? WaypointViewChange
                if (changePayload?.type == WaypointViewChangeTypes.FULL_VIEW_CHANGE) {
                    holder.performFullBind()
                    return
                }
            }
            // Perform the partial binded for running late timer
            holder.performTimerBind(payloads[0] as WaypointViewChange)
        } else {
            holder.performFullBind()
        }
    }

    /**
     * Inner so it can reach getItem, context and the adapter's flags.
     */
    inner class WaypointViewHolder(
        val binding : WaypointMapListCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Replaced on each full bind.
         */
        var onWaypointClick : ((Long) -> Unit)? = null
        /**
         * Width from the inflated layout, captured before addMarginOnFirstAndLastItem overrides
         * it. It is restored when only one item is shown.
         */
        private val defaultWidth = binding.root.layoutParams.width

        init {
            binding.root.setOnClickListener {
                // disableView clears both flags, so taps on disabled cards are ignored.
                // updateBackgroundColor decides which state applies.
                if (binding.root.isClickable && binding.root.isEnabled) {
                    if (adapterPosition == RecyclerView.NO_POSITION){
                        return@setOnClickListener
                    }
                    // The item is looked up at click time, so the id matches the card's current
                    // position rather than the one it had when bound.
                    val item = getItem(adapterPosition)
                    onWaypointClick?.invoke(item.waypoint.id)
                }
            }
        }

        private fun disableView() {
            binding.itemWaypointMapCard.setBackgroundColor(ContextCompat.getColor(context, R.color.waypoint_disabled))
            binding.root.isEnabled = false
            binding.root.isClickable = false
        }

        private fun enableView(@ColorRes bgColor: Int) {
            binding.itemWaypointMapCard.setBackgroundColor(ContextCompat.getColor(context, bgColor))
            binding.root.isEnabled = true
            binding.root.isClickable = true
        }

        /**
         * Builds one tag chip. gray4 and white are the fallback colour resources passed to
         * parseColorOrDefault.
         */
        private fun getOrderTagView(tagToShow: OrderTagToShow) =
            OrderTagView(context).apply {
                setBackgroundColor(
                    parseColorOrDefault(
                        tagToShow.tagColor,
                        R.color.gray4
                    )
                )
                setTextColor(
                    parseColorOrDefault(
                        tagToShow.textColor,
                        R.color.white
                    )
                )
                setText(
                    formatTag(
                        context,
                        tagToShow.tag
                    )
                )
            }

        /**
         * Makes the badge visible; updateRsvn hides it when no badge applies.
         */
        private fun setRsvnTag(@StringRes textResourceId: Int, @ColorInt textColor: Int, backgroundDrawable: Drawable) {
            binding.textViewRsvnTag.setText(textResourceId)
            binding.textViewRsvnTag.setTextColor(textColor)
            binding.textViewRsvnTag.background = backgroundDrawable
            binding.textViewRsvnTag.visibility = View.VISIBLE
        }

        private fun updateAddress(waypoint: Waypoint) {
            binding.textViewCustomerAddress.text = WaypointListUtilRoom.formatWaypointAddress(waypoint)
        }

        /**
         * Picks a colour resource; a null result disables the card. For example, with route access
         * on, sequencing on, unlockedAt null and status PENDING, the else branch gives the
         * disabled colour but the card stays clickable. With access on and status CANCELLED or
         * SCAN_NEEDED, no colour is picked and the card is disabled.
         */
        private fun updateBackgroundColor(waypoint: Waypoint, isAllowRouteAccess: Boolean, status: WaypointStatus) {
            var colorRes: Int? = null
            if (isAllowRouteAccess && isWaypointAttemptable(waypoint)) {
                when (status) {
                    WaypointStatus.STATUS_SCAN_NEEDED -> {}
                    WaypointStatus.STATUS_FAILED -> colorRes = R.color.waypoint_fail
                    WaypointStatus.STATUS_DONE -> colorRes = R.color.waypoint_success
                    WaypointStatus.STATUS_PARTIAL_DONE -> colorRes = R.color.waypoint_partial_success
                    WaypointStatus.STATUS_PENDING,
                                WaypointStatus.STATUS_SYNC_ERROR,
                                WaypointStatus.STATUS_OFFLINE,
                                WaypointStatus.STATUS_SYNCING -> colorRes = R.color.background_white
                    WaypointStatus.STATUS_CANCELLED -> {}
                    WaypointStatus.LOCKED_JOB -> colorRes = R.color.waypoint_disabled
                }
            } else {
                if (isWaypointSequencingEnabled && status != WaypointStatus.LOCKED_JOB) {
                    // Shown in the disabled color but kept clickable
                    colorRes = R.color.waypoint_disabled
                }
            }

            if (colorRes != null) {
                enableView(colorRes)
            } else {
                disableView()
            }
        }

        /**
         * Name source, first match wins: distribution point display name, then the first job's
         * shipper name for a pickup, then the waypoint name.
         */
        private fun updateCustomerName(waypoint: Waypoint) {
            binding.textViewCustomerAddress.text = WaypointListUtilRoom.formatWaypointAddress(waypoint)
            if (waypoint.distributionPointId != null) {
                binding.tvCustomerName.text = WaypointListUtilRoom.formatName(ViewUtil.getDistributionPointDisplayName(waypoint))
            } else if (shouldShowShipperNameWhenJobsNotEmpty(waypoint) && JobUtil.isPickupJobType(waypoint.jobs[0].type)){
                binding.tvCustomerName.text = WaypointListUtilRoom.formatName(waypoint.jobs[0].shipperName)
            } else {
                binding.tvCustomerName.text = WaypointListUtilRoom.formatName(waypoint.name)
            }
        }

        /**
         * Hides the header first so a recycled card does not keep an older state. A late card
         * clears the countdown text and icon. For a running-late card, the countdown text is
         * filled by timer binds.
         */
        private fun updateLateness(waypoint: Waypoint, status: WaypointStatus) {
            binding.layoutUrgentWaypointContainer.visibility = View.GONE
            if (status == WaypointStatus.STATUS_PENDING) {
                val isWaypointLate = WaypointListUtil.isWaypointLate(waypoint)
                if (isWaypointLate) {
                    // Runs after updateBackgroundColor, so this colour wins. It is skipped for
                    // non-attemptable cards, which keep the colour chosen there.
                    if (isWaypointAttemptable(waypoint)) binding.itemWaypointMapCard.setBackgroundColor(ContextCompat.getColor(context, R.color.late_waypoint_background_color))
                    binding.layoutUrgentWaypointContainer.visibility = View.VISIBLE
                    binding.textUrgentWaypointTitle.text = context.resources.getString(R.string.text_waypoint_header_late)
                    binding.textRunningLateWaypointCountdownTimer.setText("")
                    binding.imageRunningLateWaypointIcon.setImageBitmap(null)
                } else {
                    if (WaypointListUtil.isWaypointRunningLate(waypoint)) {
                        if (isWaypointAttemptable(waypoint)) binding.itemWaypointMapCard.setBackgroundColor(ContextCompat.getColor(context, R.color.running_late_waypoint_background_color))
                        binding.layoutUrgentWaypointContainer.visibility = View.VISIBLE
                        binding.textUrgentWaypointTitle.text = context.resources.getString(R.string.text_waypoint_header_running_late)
                    }
                }
            }
        }

        /**
         * Collects tags from every parcel of every job and removes duplicates, then shows the
         * configured tags that match, ignoring case, in configured order. For example, parcel tags
         * ["prior", "PRIOR"] with configured [PRIOR] give one chip. Old chips are removed first
         * because views are recycled.
         */
        private fun updateOrderTags(waypoint: Waypoint) {
            binding.orderTagContainer.run {
                removeAllViews()
                var isTagsVisible = false
                if (!this@WaypointMapListAdapter.orderTagsToShow.isNullOrEmpty()) {
                    val jobs = waypoint.jobs
                    val parcels = arrayListOf<Parcel>()
                    jobs.forEach { jobItem ->
                        parcels.addAll(jobItem.parcels)
                    }
                    val orderTagsOfWaypoint = arrayListOf<String>()
                    parcels.forEach {
                        orderTagsOfWaypoint.addAll(it.tags ?: emptyList())
                    }
                    val distinctOrderTagsOfWaypoint = orderTagsOfWaypoint.distinct()
                    val tagsToShow = arrayListOf<OrderTagToShow>()
                    this@WaypointMapListAdapter.orderTagsToShow.forEach {
                        if (distinctOrderTagsOfWaypoint.any { tag ->
                                it.tag.equals(tag, ignoreCase = true)
                            }) {
                            tagsToShow.add(it)
                        }
                    }
                    if (tagsToShow.isNotEmpty()) {
                        tagsToShow.forEach {
                            addView(getOrderTagView(it))
                        }
                        isTagsVisible = true
                    }
                }
                visibility = if (isTagsVisible) View.VISIBLE else View.GONE
            }
        }

        /**
         * The open-box badge also needs the waypoint to have no reservation.
         */
        private fun updateOtherTags(waypoint: Waypoint) {
            binding.run {
                // COD has highest priority
                // COP will be shown only if there is no COD
                val codTagRes: Int? = if (WaypointListUtilRoom.hasCod(waypoint)){
                    R.string.text_view_cod_badge
                } else if (WaypointListUtilRoom.hasCop(waypoint)){
                    R.string.text_view_cop_badge
                } else {
                    null
                }
                if (codTagRes != null) {
                    textCodTag.setText(codTagRes)
                    viewCodTag.visibility = View.VISIBLE
                } else {
                    viewCodTag.visibility = View.GONE
                }
                viewDoorstepTag.visibility = if (WaypointListUtilRoom.isPreATL(waypoint.jobs)) View.VISIBLE else View.GONE
                viewIdCheckTag.visibility = if (WaypointListUtilRoom.requiresAgeVerification(waypoint.jobs)) View.VISIBLE else View.GONE
                viewOpenBoxTag.visibility = if (shouldShowOpenBoxTag && !WaypointListUtilRoom.hasReservation(waypoint) && WaypointListUtilRoom.hasOpenBoxOrderTag(waypoint)) View.VISIBLE else View.GONE
                viewRpuTag.visibility = if (with(WaypointListUtilRoom) { waypoint.hasRpu() }) View.VISIBLE else View.GONE

                // Runs after updatePriority, so a job tag hides the priority label even when a
                // priority is set.
                WaypointListUtilRoom.getFirstJobTag(waypoint)?.let { firstTag ->
                    textJobTag.visibility = View.VISIBLE
                    textJobTag.text = firstTag
                    textViewPriorityLevel.visibility = View.GONE
                } ?: run {
                    textJobTag.visibility = View.GONE
                    textJobTag.text = ""
                }
            }
        }

        private fun updateParcelCount(waypoint: Waypoint) {
            binding.textViewDeliveryCount.text = with(WaypointListUtilRoom) { waypoint.getJobDeliveryCount() }
            binding.textViewPickupCount.text = WaypointListUtilRoom.getJobPickupCount(waypoint)
        }

        /**
         * With 0 parcels the label is hidden and its old text is left as is. With 1 parcel it
         * shows the tracking id. With more, it shows the formatted count; for example, 3 parcels
         * passes 3 to the format string.
         */
        private fun updateParcelsInformation(waypoint: Waypoint) {
            val parcels = WaypointListUtilRoom.getAllParcels(waypoint)
            binding.apply {
                tvTrackingId.visibility = if (parcels.isEmpty()) View.GONE else View.VISIBLE
                if (parcels.size == 1) {
                    tvTrackingId.text = parcels[0].trackingId
                } else if (parcels.size > 1) {
                    val countText = String.format(
                        context.resources.getString(R.string.text_view_count_parcel_total),
                        parcels.size
                    )
                    tvTrackingId.text = countText
                }
            }
        }

        /**
         * A priority of 0 or null hides the label and gives an end padding of 7 px. The text and
         * colour are still set for 0, since only null skips them.
         */
        private fun updatePriority(waypoint: Waypoint) {
            val waypointPriority = waypoint.waypointPriorityLevel
            if (waypointPriority == 0 || waypointPriority == null) {
                binding.textViewPriorityLevel.visibility = View.GONE
                binding.layoutWaypointInfo.setPadding(0, 0, 7, 0)
            } else {
                binding.textViewPriorityLevel.visibility = View.VISIBLE
                binding.layoutWaypointInfo.setPadding(0, 0, 0, 0)
            }

            if (waypointPriority != null) {
                binding.textViewPriorityLevel.setText(waypointPriority.toString())
                @ColorRes val colorRes = WaypointListUtilRoom.getPriorityLevelBackgroundColor(waypoint)
                binding.textViewPriorityLevel.setBackgroundColor(ContextCompat.getColor(context, colorRes))
            }
        }

        private fun updateRsvn(waypoint: Waypoint, status: WaypointStatus) {
            // First match wins: locked, then cancelled, then pickup reservation. getDrawable is
            // asserted non-null.
            val rsvnInfo = when {
                status == WaypointStatus.LOCKED_JOB -> Triple(R.string.text_view_locked, R.color.text_color_primary, R.drawable.rounded_corner_locked_badge)
                status == WaypointStatus.STATUS_CANCELLED -> Triple(R.string.text_view_cancelled_badge, R.color.text_color_primary, R.drawable.rounded_corner_locked_badge)
                with(WaypointListUtilRoom) { waypoint.hasPickupJobType() } -> Triple(R.string.text_view_reservation_badge, R.color.instructions_dark, R.drawable.rounded_corner_rsvn_badge)
                else -> null
            }
            rsvnInfo?.let { (textResource, textColor, backgroundDrawable) ->
                setRsvnTag(textResource, ContextCompat.getColor(context, textColor), ContextCompat.getDrawable(context, backgroundDrawable)!!)
            } ?: run {
                binding.textViewRsvnTag.visibility = View.GONE
            }
        }

        /**
         * For example, with 5 items, position 0 gets a start margin, position 4 an end margin, and
         * 1 to 3 none. A single item keeps its default width and gets both margins.
         */
        fun addMarginOnFirstAndLastItem(){
            // With more than one item, each card is the screen width minus the padding. Set on
            // every bind, so it follows the current item count.
            binding.root.layoutParams.width = if (itemCount > 1) context.resources.displayMetrics.widthPixels - context.resources.getDimension(R.dimen.waypoint_map_card_padding).toInt() else defaultWidth
            if (itemCount > 1) {
                if (layoutPosition == 0){
                    binding.root.run {
                        val  marginParams = this.layoutParams as ViewGroup.MarginLayoutParams
                        marginParams.marginStart = this@WaypointMapListAdapter.context.resources.getDimension(R.dimen.waypoint_map_card_first_and_end_margin).toInt()
                        marginParams.marginEnd = 0
                        layoutParams = marginParams
                    }
                } else if (layoutPosition == itemCount - 1){
                    binding.root.run {
                        val  marginParams = this.layoutParams as ViewGroup.MarginLayoutParams
                        marginParams.marginStart = 0
                        marginParams.marginEnd = this@WaypointMapListAdapter.context.resources.getDimension(R.dimen.waypoint_map_card_first_and_end_margin).toInt()
                        layoutParams = marginParams
                    }
                } else {
                    binding.root.run {
                        val  marginParams = this.layoutParams as ViewGroup.MarginLayoutParams
                        marginParams.marginStart = 0
                        marginParams.marginEnd = 0
                        layoutParams = marginParams
                    }
                }
            } else {
                binding.root.run {
                    val  marginParams = this.layoutParams as ViewGroup.MarginLayoutParams
                    val marginSize = this@WaypointMapListAdapter.context.resources.getDimension(R.dimen.waypoint_map_card_first_and_end_margin).toInt()
                    marginParams.marginStart = marginSize
                    marginParams.marginEnd = marginSize
                    layoutParams = marginParams
                }
            }
        }

        fun performFullBind(){
            // Reads the item at layoutPosition. The steps run in order because later steps
            // overwrite the background and visibility that earlier ones set.
            val item: WaypointWithStatus = getItem(layoutPosition)
            val waypoint = item.waypoint
            val status = item.status

            if (waypoint.preferredTimeslotStart != null && waypoint.preferredTimeslotEnd != null) {
                binding.textViewTimeWindow.visibility = View.GONE
                binding.layoutPreferredTimeslot.visibility = View.VISIBLE
                binding.textPreferredTimeslot.text = WaypointListUtilRoom.getPreferredTimeslot(waypoint)
            } else {
                val timeslot = "${waypoint.timeWindowStart}-${waypoint.timeWindowEnd}"
                binding.textViewTimeWindow.text = timeslot
                binding.textViewTimeWindow.visibility = View.VISIBLE
                binding.layoutPreferredTimeslot.visibility = View.GONE
            }

            @ColorRes val colorRes = WaypointListUtilRoom.getTimeslotColorCode(waypoint)
            binding.layoutTimeslotColorCode.setBackgroundColor(ContextCompat.getColor(context, colorRes))

            // With sequencing on, the label is seqNo plus one, or empty when seqNo is null;
            // otherwise it is the position plus one.
            val sequenceNumber = if (isWaypointSequencingEnabled) {
                waypoint.seqNo?.let { it + 1 }
            } else {
                adapterPosition + 1
            }
            // For example, 42 gives "42." and 1234 keeps its first three digits, giving "123...".
            val sequenceNumberText = when {
                sequenceNumber == null -> ""
                sequenceNumber <= 999 -> "${sequenceNumber}."
                else -> sequenceNumber.toString().substring(0..2) + "..."
            }
            binding.textSequenceNumber.text = sequenceNumberText

            updateBackgroundColor(waypoint, isAllowRouteAccess, status)

            // The COD-limit case disables the card after updateBackgroundColor and skips lateness.
            // resetCountdowns also leaves these waypoints without a countdown.
            if (item.codLimitExceeded) {
                disableView()
                binding.layoutCodLimitExceeded.postVisible()
                binding.layoutUrgentWaypointContainer.postGone()
            } else {
                binding.layoutCodLimitExceeded.postGone()
                updateLateness(waypoint, status)
            }
            updateParcelsInformation(waypoint)
            updateCustomerName(waypoint)
            updateAddress(waypoint)
            updateParcelCount(waypoint)
            updatePriority(waypoint)
            updateRsvn(waypoint, status)
            updateOrderTags(waypoint)
            updateOtherTags(waypoint)

            // The lambda reads onWaypointClicked when the card is tapped, not when it is bound.
            this.onWaypointClick = {
                onWaypointClicked?.invoke(it)
            }
        }

        /**
         * For example, 3725400 ms remaining gives 3725 s, shown as 01:02:05.
         */
        fun performTimerBind(viewChange: WaypointViewChange) {
            val currentTimeInMillis: Long = getCurrentTimeMillis()
            val expiryTime: Long = viewChange.expiryTime!!
            // Remaining time in seconds
            var remainedTimeSeconds = (expiryTime - currentTimeInMillis) / 1000

            val seconds = remainedTimeSeconds % 60
            val minutes = remainedTimeSeconds / 60 % 60
            val hours = remainedTimeSeconds / (60 * 60) % 24

            val updatedTimerText = String.format("%02d:%02d:%02d",hours, minutes, seconds)
            binding.textRunningLateWaypointCountdownTimer.text = updatedTimerText
        }
    }

    companion object {
        /**
         * One tick per second.
         */
        private const val COUNTDOWN_TIMER_INTERVAL: Long = 1000L
        /**
         * Items match only when equal, and contents never match, so every matched item gets a
         * FULL_VIEW_CHANGE payload and a full bind.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<WaypointWithStatus>() {
            override fun areItemsTheSame(
                oldItem: WaypointWithStatus,
                newItem: WaypointWithStatus
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: WaypointWithStatus,
                newItem: WaypointWithStatus
            ): Boolean {
                return false
            }

            override fun getChangePayload(
                oldItem: WaypointWithStatus,
                newItem: WaypointWithStatus
            ): Any? {
                return WaypointViewChange(
                    WaypointViewChangeTypes.FULL_VIEW_CHANGE,
                    null,
                )
            }
        }
    }
}
