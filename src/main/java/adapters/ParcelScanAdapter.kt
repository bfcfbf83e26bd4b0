/*
 * Drives a RecyclerView on the delivery scan screen that shows one of two lists, either the
 * parcels still to scan or the ones already scanned, chosen by showToScan. Each list mixes
 * MultiPieceShipment headers with Parcel entries. getItemViewType maps them to view type 0 or 1,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands each item to
 * MultiPieceViewHolder or ParcelViewHolder. Scanned cards are coloured by whether they appear in
 * the error list or the in-order list, and cards also read the job and waypoint repositories and
 * the optional bucket result for extra labels. updateParcels swaps all lists and flags together
 * and redraws every row.
 */
package adapters

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.MpsHeaderBinding
import app.binding.ScannedParcelCardBinding
import app.config.OrderTag
import app.config.ScanResult
import app.progress.numberText
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.design.view.contextDpToPx
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.BucketPostcodesResult
import weldadex.swiftninja.views.activities.DeliveryScanActivity

/**
 * The list parameters are typed Any? and hold Parcel or MultiPieceShipment items. rpuEnabled,
 * weightEnabled, the repositories and bucketPostcodesResult are fixed at construction; the other
 * values can be replaced through updateParcels.
 */
class ParcelScanAdapter(
    private val context: Context,
    private var scannedParcelsAndMps: List<Any?>,
    private var scannedParcelsWithOrder: List<Any?>,
    private var scannedParcelsWithError: List<Any?>,
    private var toScanParcelsAndMps: List<Any?>,
    private var showToScan: Boolean,
    private var scanType: String?,
    private var sweepEnabled: Boolean,
    private val rpuEnabled: Boolean,
    private val weightEnabled: Boolean,
    private var jobRepository: JobRepository,
    private var waypointRepository: WaypointRepository,
    private var selectedParcel: Parcel?,
    private var bucketPostcodesResult: BucketPostcodesResult?
) :
    RecyclerView.Adapter<ViewHolder>() {

    companion object {
        private const val VISIBILITY_GONE = View.GONE
    }

    /**
     * getItemViewType and onBindViewHolder pick their list from the same showToScan flag, so all
     * three must agree or a position would index the wrong list.
     */
    override fun getItemCount() =
        if (showToScan) toScanParcelsAndMps.size else scannedParcelsAndMps.size

    // View type 0 is a multi-piece shipment header, 1 is a single parcel card
    override fun getItemViewType(position: Int): Int {
        val isMps = if (showToScan) {
            toScanParcelsAndMps[position] is MultiPieceShipment
        } else {
            scannedParcelsAndMps[position] is MultiPieceShipment
        }

        // Any other item, including null, is treated as a parcel card.
        return if (isMps) {
            0
        } else {
            1
        }
    }

    /**
     * Replaces every list and flag at once with no diffing; notifyDataSetChanged makes all visible
     * rows rebind against the new state.
     */
    fun updateParcels(
        scannedParcelsAndMps: List<Any?>,
        scannedParcelsWithOrder: List<Any?>,
        scannedParcelsWithError: List<Any?>,
        toScanParcelsAndMps: List<Any?>,
        showToScan: Boolean,
        scanType: String?,
        sweepEnabled: Boolean
    ) {
        this.scannedParcelsAndMps = scannedParcelsAndMps
        this.scannedParcelsWithOrder = scannedParcelsWithOrder
        this.scannedParcelsWithError = scannedParcelsWithError
        this.toScanParcelsAndMps = toScanParcelsAndMps
        this.showToScan = showToScan
        this.scanType = scanType
        this.sweepEnabled = sweepEnabled

        // The highlight target is always the first Parcel in the scanned list, even when the
        // to-scan list is shown; for [mpsA, p1, p2] it is p1. If the list holds no Parcel it
        // becomes null and no in-order card gets the strong highlight.
        selectedParcel = scannedParcelsAndMps.filterIsInstance<Parcel>().firstOrNull()

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val parcelsAndMps = if (showToScan) toScanParcelsAndMps else scannedParcelsAndMps
        when (holder) {
            is MultiPieceViewHolder -> {
                val mps = parcelsAndMps[position] as MultiPieceShipment
                // The consignee name comes from the item right after the header. If that item is
                // another header or the list ends, the name is null and the header shows an empty
                // string.
                val firstParcelConsigneeName = parcelsAndMps.getOrNull(position + 1).let {
                    if (it is Parcel) {
                        it.toName
                    } else {
                        null
                    }
                }

                // Counts matching parcels anywhere in the current list, not only those directly
                // below the header; three parcels carrying this mpsId anywhere give 3.
                val totalParcels =
                    parcelsAndMps.count { it is Parcel && it.mpsId == mps.mpsId }

                holder.bind(
                    mps = mps,
                    firstParcelConsigneeName = firstParcelConsigneeName,
                    totalParcels = totalParcels
                )
            }

            is ParcelViewHolder -> {
                val parcel = parcelsAndMps[position] as Parcel
                // To-scan cards get the neutral layout with sweep warnings, while scanned cards
                // get status colouring.
                if (showToScan) {
                    holder.bindToScanParcel(parcel)
                } else {
                    holder.bindParcel(parcel)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> MultiPieceViewHolder(
                binding = MpsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> ParcelViewHolder(
                binding = ScannedParcelCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * For a drop-off scan the label is ViewUtil's display name for the job's waypoint, and both
     * the job and the waypoint must exist. For every other scan type it is the waypoint name, or
     * an empty string when the job or waypoint is missing.
     */
    private fun getDistributionPointName(parcel: Parcel): String {
        return if (scanType == ScanResult.DROP_OFF_SCAN.toString()) {
            parcel.getDbJob(jobRepository)!!.getWaypoint(waypointRepository)!!.let {
                ViewUtil.getDistributionPointDisplayName(
                    it
                )
            }
        } else {
            parcel.getDbJob(jobRepository)?.getWaypoint(waypointRepository)?.name ?: ""
        }
    }

    /**
     * Holders are recycled between parcels, so each bind sets the visibility, text, colour and
     * listeners of every view it changes; anything not reset keeps the previous parcel's state.
     */
    inner class ParcelViewHolder(private val binding: ScannedParcelCardBinding) :
        ViewHolder(binding.root) {

        /**
         * The scan icon is INVISIBLE rather than GONE, so it still takes up its space and cards
         * stay aligned with scanned ones. The VISIBLE name set here is only a default, because
         * bindTrackingInfo hides it again for non-RTS MPS parcels.
         */
        fun bindToScanParcel(parcel: Parcel) {
            with(binding) {
                imageViewScanIcon.visibility = View.INVISIBLE
                textRemoveParcel.visibility = VISIBILITY_GONE
                textViewParcelNotHubInbounded.visibility = VISIBILITY_GONE

                textViewScannedParcelCustomerName.visibility = View.VISIBLE
                textViewScannedParcelCustomerName.text = getDistributionPointName(parcel)

                bindTrackingInfo(parcel)
                // The sweep step sets the card background colour for to-scan rows; bindParcel sets
                // its own background instead.
                bindSweepAction(parcel)
            }
            bindBucketBadge(parcel)
        }

        /**
         * The error list is checked first, so a parcel in both the error and in-order lists shows
         * as an error. The three branches cover error, expected and extra parcels.
         */
        fun bindParcel(parcel: Parcel) {
            with(binding) {

                textRemoveParcel.visibility = VISIBILITY_GONE
                imageViewScanIcon.visibility = View.VISIBLE
                textViewScannedParcelCustomerName.visibility = View.VISIBLE
                textViewParcelNotHubInbounded.visibility = VISIBILITY_GONE
                ivWarningNotHubInbounded.visibility = VISIBILITY_GONE

                // This runs before the status branches, so the error branch can override the size
                // and name visibility that bindTrackingInfo just set.
                bindTrackingInfo(parcel)

                val color: Int

                when {
                    scannedParcelsWithError.contains(parcel) -> {
                        color = ContextCompat.getColor(context, R.color.failed_parcel_pink)
                        imageViewScanIcon.visibility = VISIBILITY_GONE
                        textViewParcelSize.visibility = VISIBILITY_GONE
                        textViewScannedParcelCustomerName.visibility = VISIBILITY_GONE
                        textViewParcelNotHubInbounded.visibility = View.VISIBLE
                        textRemoveParcel.visibility = View.VISIBLE
                        // The remove action casts context to DeliveryScanActivity, so tapping it
                        // relies on that activity hosting the adapter.
                        textRemoveParcel.setOnClickListener {
                            (context as DeliveryScanActivity).removeScannedParcelWithError2(parcel)
                        }
                    }

                    // Membership uses Parcel equality through contains. The selectedParcel gets a
                    // solid green background with a white tick; other expected parcels get a
                    // lighter green with a green tick.
                    scannedParcelsWithOrder.contains(parcel) -> {
                        if (selectedParcel == parcel) {
                            color = ContextCompat.getColor(context, R.color.scan_success_green)
                            imageViewScanIcon.setImageResource(R.drawable.ic_done_white_24dp)
                            imageViewScanIcon.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white_card_bg
                                )
                            )
                        } else {
                            color = ContextCompat.getColor(context, R.color.scanned_green)
                            imageViewScanIcon.setImageResource(R.drawable.ic_done_white_24dp)
                            imageViewScanIcon.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    R.color.scan_success_green
                                )
                            )
                        }

                        // The listener is cleared because a recycled view may still carry the
                        // drop-off listener set in the extra-parcel branch.
                        container.setOnClickListener(null)
                        textViewScannedParcelCustomerName.text = getDistributionPointName(parcel)
                    }

                    else -> {
                        // Scanned but in neither list: an extra parcel with a warning icon and an
                        // unknown name label.
                        color = ContextCompat.getColor(context, R.color.scanned_extra_parcel)
                        imageViewScanIcon.setImageResource(R.drawable.ic_warning_white_24dp)
                        // Removes the tint that an earlier in-order bind of this recycled view may
                        // have applied.
                        imageViewScanIcon.clearColorFilter()
                        textViewScannedParcelCustomerName.text =
                            context.resources.getString(R.string.text_unknown_name)
                        // Only during a drop-off scan does tapping an extra parcel call
                        // showJobEmpty on the activity.
                        if (scanType == ScanResult.DROP_OFF_SCAN.toString()) {
                            container.setOnClickListener {
                                (context as DeliveryScanActivity).showJobEmpty()
                            }
                        } else {
                            container.setOnClickListener(null)
                        }
                    }
                }

                // color is a val with no initial value, so the compiler requires every branch
                // above to assign it before this single call.
                relativeLayoutTextHolder.setBackgroundColor(color)
            }
            bindBucketBadge(parcel)
        }

        /**
         * Works in two passes: it finds the first postcode entry whose associatedParcels holds
         * this parcelId, then the first bucket that lists a postcode with the same string. With
         * buckets 1 holding A and 2 holding B, and the parcel listed under B, the badge shows 2.
         * If no result is set or nothing matches, bucketNumber is null.
         */
        private fun bindBucketBadge(parcel: Parcel) {
            val postcode =
                bucketPostcodesResult?.buckets?.flatMap { it.postcodes }?.find {
                    it.associatedParcels?.contains(parcel.parcelId) == true
                }
            val bucketNumber = if (postcode != null) {
                bucketPostcodesResult?.buckets?.find { bucket ->
                    bucket.postcodes.any { it.postcode == postcode.postcode }
                }?.bucketNumber
            } else {
                null
            }

            // The badge shows the bucket number when one is found and is emptied otherwise.
            if (bucketNumber != null) {
                // The badge content is set through setContent with the numberText composable.
                binding.bucketNumberLabel.setContent {
                    numberText(bucketNumber.toString())
                }
            } else {
                // An empty content block clears any number left from the view's previous parcel.
                binding.bucketNumberLabel.setContent {}
            }
        }

        private fun bindTrackingInfo(parcel: Parcel) {
            with(binding) {
                // Non-RTS MPS parcels hide the name and get a 22dp left indent with no other
                // padding. All other parcels show the name with 3dp padding on every side.
                if (parcel.isNonRtsMpsParcel()) {
                    textViewScannedParcelCustomerName.visibility = VISIBILITY_GONE
                    layoutTrackingId.setPadding(
                        context.contextDpToPx(22),
                        0,
                        0,
                        0
                    )
                } else {
                    textViewScannedParcelCustomerName.visibility = View.VISIBLE
                    layoutTrackingId.setPadding(
                        context.contextDpToPx(3),
                        context.contextDpToPx(3),
                        context.contextDpToPx(3),
                        context.contextDpToPx(3)
                    )
                }

                // Without a stamp id the bare tracking id is shown in bold. Otherwise both ids are
                // formatted into the resource string and rendered as HTML at normal weight, so any
                // markup in that string does the styling.
                if (parcel.stampId.isNullOrEmpty()) {
                    textViewScannedParcelTrackingId.text = parcel.trackingId
                    textViewScannedParcelTrackingId.setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    val trackingAndStampId = String.format(
                        context.resources.getString(R.string.text_tracking_id_stamp_id),
                        parcel.trackingId,
                        parcel.stampId
                    )
                    textViewScannedParcelTrackingId.text = Html.fromHtml(trackingAndStampId)
                    textViewScannedParcelTrackingId.setTypeface(null, Typeface.NORMAL)
                }

                // A TextView needs the selected state to marquee-scroll, when its layout sets
                // marquee ellipsizing.
                textViewScannedParcelTrackingId.isSelected = true

                // Both helpers run first because each sets its own views; their results only
                // decide whether the shared info row is shown.
                val hasOrderTags = bindOrderTags(parcel)
                val hasSizeTag = bindWeightOrSize(parcel)

                // The info row is hidden only when neither a tag nor a weight or size text is
                // shown.
                layoutParcelInfo.visibility =
                    if (!hasOrderTags && !hasSizeTag) VISIBILITY_GONE else View.VISIBLE
            }
        }

        fun bindOrderTags(parcel: Parcel): Boolean {
            val hasPriorTag = ParcelUtilRoom.hasGivenOrderTag(parcel, OrderTag.PRIOR)
            // Because of short-circuiting, JobUtil.isRpuParcel is called only when rpuEnabled is
            // true.
            val hasRpuTag = rpuEnabled && JobUtil.isRpuParcel(parcel, jobRepository)

            binding.textOrderTagPrior.visibility = if (hasPriorTag) View.VISIBLE else VISIBILITY_GONE
            binding.textParcelTagRpu.visibility = if (hasRpuTag) View.VISIBLE else VISIBILITY_GONE

            return hasPriorTag || hasRpuTag
        }

        /**
         * Weight wins over size only when weightEnabled is set and a weight exists; the weight is
         * formatted through getParcelWeightInDecimal with 2 passed in. With weight disabled and a
         * parcelSize of "M", the text is "M". With neither, the text view is hidden.
         */
        fun bindWeightOrSize(parcel: Parcel): Boolean {
            when {
                weightEnabled && parcel.parcelWeight != null -> {
                    binding.textViewParcelSize.visibility = View.VISIBLE
                    binding.textViewParcelSize.text = String.format(
                        context.resources.getString(R.string.text_weight_kg_holder),
                        ParcelUtilRoom.getParcelWeightInDecimal(parcel, 2)
                    )
                }

                parcel.parcelSize != null -> {
                    binding.textViewParcelSize.visibility = View.VISIBLE
                    binding.textViewParcelSize.text = parcel.parcelSize
                }

                else -> {
                    binding.textViewParcelSize.visibility = VISIBILITY_GONE
                }
            }

            // The return value repeats the when conditions, so it is true exactly when the size
            // view was made visible.
            return (weightEnabled && parcel.parcelWeight != null) || parcel.parcelSize != null
        }

        fun bindSweepAction(parcel: Parcel) {
            val isPreventVanInbound = ParcelUtilRoom.isPreventVanInbound(parcel)
            // The sweep warning is shown only when sweepEnabled is set and ParcelUtilRoom says a
            // sweep is required.
            val shouldShowSweepWarning = sweepEnabled && ParcelUtilRoom.isParcelSweepRequired(parcel)

            when {
                // The combined case is checked first so that a parcel with both flags shows the
                // hub-inbounded-and-swept message and not just one of them. Each warning case uses
                // the same grey background and a tappable warning icon; only the badge text passed
                // to showJobBadge differs.
                isPreventVanInbound && shouldShowSweepWarning -> {
                    binding.relativeLayoutTextHolder.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.adapter_item_background
                        )
                    )
                    binding.ivWarningNotHubInbounded.visibility = View.VISIBLE
                    binding.ivWarningNotHubInbounded.setOnClickListener {
                        (context as DeliveryScanActivity).showJobBadge(R.string.lbl_hub_inbounded_parcel_swept)
                    }
                }

                isPreventVanInbound -> {
                    binding.relativeLayoutTextHolder.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.adapter_item_background
                        )
                    )
                    binding.ivWarningNotHubInbounded.visibility = View.VISIBLE
                    binding.ivWarningNotHubInbounded.setOnClickListener {
                        (context as DeliveryScanActivity).showJobBadge(R.string.lbl_hub_inbounded)
                    }
                }

                shouldShowSweepWarning -> {
                    binding.relativeLayoutTextHolder.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.adapter_item_background
                        )
                    )
                    binding.ivWarningNotHubInbounded.visibility = View.VISIBLE
                    binding.ivWarningNotHubInbounded.setOnClickListener {
                        (context as DeliveryScanActivity).showJobBadge(R.string.lbl_parcel_swept)
                    }
                }

                else -> {
                    binding.relativeLayoutTextHolder.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white_card_bg
                        )
                    )
                    binding.ivWarningNotHubInbounded.visibility = VISIBILITY_GONE
                    binding.ivWarningNotHubInbounded.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * The count text is formatted with the parcels of this shipment found in the current list and
     * the size of tidsToDeliver. For example, 2 listed out of 3 to deliver fills the resource with
     * 2 and 3.
     */
    inner class MultiPieceViewHolder(private val binding: MpsHeaderBinding) :
        ViewHolder(binding.root) {
        fun bind(mps: MultiPieceShipment, firstParcelConsigneeName: String?, totalParcels: Int) {
            binding.textViewMpsConsigneeName.text = firstParcelConsigneeName ?: ""
            binding.textViewMpsNumber.text = mps.trackingNumber
            binding.textViewMpsParcelCount.text =
                String.format(
                    context.resources.getString(R.string.text_mps_parcel_count),
                    totalParcels,
                    mps.tidsToDeliver.size
                )
        }
    }
}
