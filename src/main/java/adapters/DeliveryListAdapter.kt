/*
 * Builds the rows of a delivery list in which each parcel job, or each multi-piece shipment (MPS)
 * group of jobs, gets a pair of success and fail pills. Rows for jobs that are already completed
 * write default choices into the shared jobSelections map while they bind, and pill taps are
 * passed to deliverySettings. getItemViewType sends MultiPieceShipment items to bindMps and every
 * other item to bindParcel. getView inflates a new binding on every call, so each row starts with
 * both pills unselected and only the pills that apply need to be set. In bindParcel the steps run
 * in a fixed order: a reset to valid styling, then status styling that may override it, then
 * either the locked look or the click handlers.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding.DeliveredListItemBinding
import app.binding.DeliverySettingsDeliveredListBinding
import weldadex.swiftninja.core.mvvm.enums.JobStatus
import listeners.DeliverySettingsInterface
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.ParcelWithIndex
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.utils.CustomStringUtil

class DeliveryListAdapter(
    private val context: Context,
    private val jobs: List<Job>,
    private val deliverySettings: DeliverySettingsInterface,
    // jobId -> true = success / false = fail.
    private val jobSelections: MutableMap<Long, Boolean>,
    private val lockedJobIds: List<Long>?,
    private val items: List<Any>
) :
    BaseAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * The position itself serves as the id, so ids follow list order rather than job identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is MultiPieceShipment -> {
                // Type 0 means an MPS row. Any other item falls to 1, which equals ROW_PARCEL, so
                // getView treats it as a parcel row.
                0
            }
            else -> {
                1
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val result: View
        if (getItemViewType(position) == ROW_PARCEL) {
            val binding = DeliverySettingsDeliveredListBinding.inflate(
                LayoutInflater.from(parent?.context), null, false
            )
            result = bindParcel(binding, position)
        } else {
            val binding = DeliveredListItemBinding.inflate(
                LayoutInflater.from(parent?.context), null, false
            )
            result = bindMps(binding, position)
        }
        return result

    }

    // --- MPS row ---
    private fun bindMps(binding: DeliveredListItemBinding, position: Int): View {
        val p = getItem(position) as MultiPieceShipment
        binding.textViewHeaderRow.text = p.trackingNumber

        // Collect every job that belongs to this MPS.
        val shipmentJobs: ArrayList<Job> = ArrayList()
        for (job in jobs) {
            // Each job is grouped by the mpsId of its first parcel only. For example, jobs whose
            // first parcels carry mpsIds 7, 7 and 9 give an MPS with mpsId 7 two jobs.
            if (job.parcels.first().mpsId == p.mpsId) shipmentJobs.add(job)
        }

        // The first job's status stands for the whole shipment, for both styling and the selection
        // shown.
        val firstJob = shipmentJobs[0]
        if (firstJob.status.equals(JobStatus.SUCCESS.toString(), ignoreCase = true)) {
            styleInvalidMps(binding)
            // A SUCCESS shipment always overwrites its jobs' entries with true, replacing any
            // choice already stored.
            for (job in shipmentJobs) jobSelections[job.id] = true
        } else if (firstJob.status.equals(JobStatus.FAIL.toString(), ignoreCase = true)) {
            // putIfAbsent keeps a choice already made, and every job of the shipment gets the
            // fail default.
            for (job in shipmentJobs) jobSelections.putIfAbsent(job.id, false)
        }

        // Apply the stored selection state of the first job.
        val jobSel = jobSelections[firstJob.id]
        if (jobSel == null) {
            binding.selectionFail.isSelected = false
            binding.selectionSuccess.isSelected = false
        } else if (jobSel) {
            binding.selectionSuccess.isSelected = true
        } else {
            binding.selectionFail.isSelected = true
        }

        // clearMassSelection runs before the jobs change. Tapping a selected pill clears the whole
        // shipment, and tapping the other pill switches it.
        binding.selectionSuccess.setOnClickListener {
            deliverySettings.clearMassSelection()
            if (binding.selectionSuccess.isSelected) {
                binding.selectionSuccess.isSelected = false
                for (job in shipmentJobs) deliverySettings.unmarkJob(job)
            } else {
                binding.selectionFail.isSelected = false
                binding.selectionSuccess.isSelected = true
                for (job in shipmentJobs) deliverySettings.markJobSuccess(job)
            }
        }
        binding.selectionFail.setOnClickListener {
            deliverySettings.clearMassSelection()
            if (binding.selectionFail.isSelected) {
                binding.selectionFail.isSelected = false
                for (job in shipmentJobs) deliverySettings.unmarkJob(job)
            } else {
                binding.selectionSuccess.isSelected = false
                binding.selectionFail.isSelected = true
                for (job in shipmentJobs) deliverySettings.markJobFailed(job)
            }
        }
        return binding.root
    }

    // --- Parcel row ---
    private fun bindParcel(binding: DeliverySettingsDeliveredListBinding, position: Int): View {
        val parcelWithIndex = getItem(position)
        if (parcelWithIndex is ParcelWithIndex) {
            // Every ParcelWithIndex must name a jobId that is present in jobs. Otherwise first
            // throws NoSuchElementException.
            val job = jobs.first { it.id == parcelWithIndex.parcel.jobId }
            // Tracking text, COD and status checks use the job's first parcel. The ParcelWithIndex
            // contributes only its index and jobId.
            val parcel = job.parcels.firstOrNull()
            hideNonRtsIcon(binding, parcel)
            bindTrackingText(binding, parcelWithIndex, parcel)
            bindCodAmount(binding, parcel)
            bindPreAtlBadge(binding, job)
            // Resets colours, backgrounds, enabled state and alpha to the valid look. It runs
            // first so that bindStatus can then grey out a completed job or block the fail pill.
            styleValidParcel(binding)
            // Reads jobSelections after possibly writing a default into it, so the pills show the
            // value just stored.
            bindStatus(binding, job, parcel)

            // Jobs listed here render as locked, without click handlers.
            if (lockedJobIds != null && lockedJobIds.contains(job.id)) {
                // No click listeners are set on this path, so the pills of a locked row stay
                // inert. The unscanned label stays visible.
                showLockedParcel(binding, job)
                return binding.root
            }

            bindClickListeners(binding, job, parcel)
        }
        return binding.root
    }

    private fun styleInvalidMps(binding: DeliveredListItemBinding) {
        binding.selectionSuccess.background =
            ContextCompat.getDrawable(context, R.drawable.selection_invalid_box)
        binding.selectionFail.background =
            ContextCompat.getDrawable(context, R.drawable.selection_invalid_box_fail)
        binding.textViewHeaderRow.setTextColor(ContextCompat.getColor(context, R.color.invalid))
        binding.selectionSuccess.isEnabled = false
        binding.selectionFail.isEnabled = false
    }

    private fun styleInvalidParcel(binding: DeliverySettingsDeliveredListBinding) {
        binding.selectionSuccess.background =
            ContextCompat.getDrawable(context, R.drawable.selection_invalid_box)
        binding.selectionFail.background =
            ContextCompat.getDrawable(context, R.drawable.selection_invalid_box_fail)
        // Greys the tracking text; the MPS version does the same to the header text. The COD
        // amount and doorstep badge are also faded to ALPHA_INVALID.
        binding.textViewToDeliverRow.setTextColor(ContextCompat.getColor(context, R.color.invalid))
        binding.selectionSuccess.isEnabled = false
        binding.selectionFail.isEnabled = false
        binding.textCodAmount.alpha = ALPHA_INVALID
        binding.viewDoorstepTag.alpha = ALPHA_INVALID
    }

    private fun styleValidParcel(binding: DeliverySettingsDeliveredListBinding) {
        binding.textViewToDeliverRow.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.primary_dark
            )
        )

        binding.selectionSuccess.background = ContextCompat.getDrawable(
            context,
            R.drawable.selection_success_box
        )

        binding.selectionFail.background = ContextCompat.getDrawable(
            context,
            R.drawable.selection_fail_box
        )

        // Both pills are re-enabled here. A SUCCESS job is disabled again afterwards by
        // styleInvalidParcel inside bindStatus.
        binding.selectionSuccess.isEnabled = true
        binding.selectionFail.isEnabled = true
        binding.textCodAmount.alpha = ALPHA_VALID
        binding.viewDoorstepTag.alpha = ALPHA_VALID
    }

    private fun bindStatus(
        binding: DeliverySettingsDeliveredListBinding,
        job: Job,
        parcel: Parcel?
    ) {
        when {
            job.status.equals(JobStatus.SUCCESS.toString(), ignoreCase = true) -> {
                styleInvalidParcel(binding)
                // Success always wins: a job whose status is SUCCESS is recorded as true even if
                // false was stored earlier. A FAIL job only gets false when no entry exists.
                jobSelections[job.id] = true
            }
            job.status.equals(JobStatus.FAIL.toString(), ignoreCase = true) -> {
                jobSelections.putIfAbsent(job.id, false)
            }
            // COD paid online: the fail pill is shown as blocked.
            parcel?.hasCodAndPaidOnline() == true -> {
                // This branch is reached only when the status is neither SUCCESS nor FAIL. It
                // changes only the fail pill's background and keeps it enabled; the click handler
                // then refuses the tap.
                styleCodFailBlocked(binding)
            }
        }
        // Apply the stored selection state.
        applySelection(binding, jobSelections[job.id])
    }

    private fun styleCodFailBlocked(binding: DeliverySettingsDeliveredListBinding) {
        binding.selectionFail.background = ContextCompat.getDrawable(
            context,
            R.drawable.selection_invalid_box_fail
        )
    }

    private fun showLockedParcel(binding: DeliverySettingsDeliveredListBinding, job: Job) {
        // An unscanned job is failed: Fail is shown selected and recorded, as bindStatus records a completed job.
        jobSelections[job.id] = false
        binding.selectionFail.isSelected = true
        binding.selectionSuccess.alpha = ALPHA_LOCKED
        binding.selectionFail.alpha = ALPHA_LOCKED
        // The white content background and half alpha on both pills mark the row as locked.
        binding.itemJobContentLayout.setBackgroundResource(R.color.white)
        binding.textViewUnscanned.visibility = View.VISIBLE
    }

    private fun bindClickListeners(
        binding: DeliverySettingsDeliveredListBinding,
        job: Job,
        parcel: Parcel?
    ) {
        // Hides the unscanned label, which is shown only on locked rows.
        binding.textViewUnscanned.visibility = View.GONE
        // The listeners change pill state on the view and report to deliverySettings. They never
        // write jobSelections themselves.
        binding.selectionSuccess.setOnClickListener {
            deliverySettings.clearMassSelection()
            if (binding.selectionSuccess.isSelected) {
                binding.selectionSuccess.isSelected = false
                // Tapping the selected success pill leaves both pills unselected and the job
                // unmarked.
                deliverySettings.unmarkJob(job)
            } else {
                binding.selectionFail.isSelected = false
                binding.selectionSuccess.isSelected = true
                deliverySettings.markJobSuccess(job)
            }
        }
        binding.selectionFail.setOnClickListener {
            // Returns before clearMassSelection, so a paid-online COD parcel can never be marked
            // failed from this row.
            if (parcel?.hasCodAndPaidOnline() == true) {
                // The toast reports why the tap is refused; the pill state does not change.
                ToastUtil.launchToast(
                    context,
                    context.getString(R.string.cannot_fail_paid_cod),
                    Toast.LENGTH_SHORT
                )
                return@setOnClickListener
            }
            deliverySettings.clearMassSelection()
            if (binding.selectionFail.isSelected) {
                binding.selectionFail.isSelected = false
                deliverySettings.unmarkJob(job)
            } else {
                binding.selectionSuccess.isSelected = false
                binding.selectionFail.isSelected = true
                deliverySettings.markJobFailed(job)
            }
        }
    }

    /**
     * Applies the stored selection state to the row's pills.
     */
    private fun applySelection(binding: DeliverySettingsDeliveredListBinding, selected: Boolean?) {
        // Only the pill matching the stored value is turned on. This relies on a freshly inflated
        // row starting with both pills off. Null, meaning no choice stored, clears both.
        when (selected) {
            null -> {
                binding.selectionFail.isSelected = false
                binding.selectionSuccess.isSelected = false
            }
            true -> binding.selectionSuccess.isSelected = true
            false -> binding.selectionFail.isSelected = true
        }
    }

    private fun bindPreAtlBadge(binding: DeliverySettingsDeliveredListBinding, job: Job) {
        // The job is checked on its own as a one-element list.
        binding.viewDoorstepTag.visibility = if (WaypointListUtilRoom.isPreATL(listOf(job))) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun hideNonRtsIcon(binding: DeliverySettingsDeliveredListBinding, parcel: Parcel?) {
        if (parcel?.isNonRtsMpsParcel() == true) {
            // Only ever hides the selection area. A freshly inflated row shows it by default, so
            // no else branch is needed.
            binding.layoutSelection.visibility = View.GONE
        }
    }

    private fun bindTrackingText(
        binding: DeliverySettingsDeliveredListBinding,
        p: ParcelWithIndex,
        parcel: Parcel?
    ) {
        // For example, index 3 with tracking id X1 gives "3. X1". A job with no parcels gives "3.
        // null".
        binding.textViewToDeliverRow.text = "${p.index}. ${parcel?.trackingId}"
    }

    private fun bindCodAmount(binding: DeliverySettingsDeliveredListBinding, parcel: Parcel?) {
        // The == true check also proves parcel is non-null, so the calls that follow can use it
        // directly.
        if (parcel?.hasCodOrCop() == true) {
            // Assumes that a parcel which reports COD or COP always has a cashDelivery value; the
            // !! throws if it is null.
            val amount = CustomStringUtil.getCurrencyStringWithSymbol(parcel.cashDelivery!!)
            binding.textCodAmount.visibility = View.VISIBLE
            // The formatted currency string is placed into the text_cod_amount template.
            binding.textCodAmount.text = String.format(
                context.resources.getString(R.string.text_cod_amount),
                amount
            )
        } else {
            binding.textCodAmount.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Must match the value that getItemViewType returns for non-MPS items.
         */
        private const val ROW_PARCEL = 1
        private const val ALPHA_INVALID = 0.2f
        private const val ALPHA_VALID = 1.0f
        /**
         * Locked pills are half transparent. Invalid rows use 0.2 on the COD text and badge, and
         * valid rows are fully opaque.
         */
        private const val ALPHA_LOCKED = 0.5f
    }
}
