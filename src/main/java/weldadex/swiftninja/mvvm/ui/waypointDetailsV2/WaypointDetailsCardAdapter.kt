/*
 * Renders one card per job held in the view model's viewState.mJobs. For each row,
 * onBindViewHolder fetches the job at that position, fills the text fields through
 * renderCardDetails, then rewires the buttons through setOnClickListeners. Call and message taps
 * go back to the view model as WaypointDetailsV2Event.UserAction events, while the details toggle
 * is handled locally in the views. The adapter keeps no copy of the job list and reads the view
 * state each time it needs the list.
 */
package weldadex.swiftninja.mvvm.ui.waypointDetailsV2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.binding.WaypointDetailsCardBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.utils.ToastUtil

class WaypointDetailsCardAdapter(
    private val context: Context,
    private val viewModel: WaypointDetailsV2ViewModel
): RecyclerView.Adapter<WaypointDetailsCardAdapter.WaypointDetailsCardViewHolder>() {

    inner class WaypointDetailsCardViewHolder(val binding: WaypointDetailsCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun renderCardDetails(job: Job) {
            binding.apply {
                tvShipperName.text = job.shipperName
                // A null totalParcelsCount falls back to the parcel list size; for example, null
                // with three parcels gives 3, and that number picks the plural form and fills its
                // argument.
                val totalParcelCount = job.totalParcelsCount ?: job.parcels.size
                tvTotalParcels.text = "$totalParcelCount ${context.resources.getQuantityString(R.plurals.total_parcels, totalParcelCount, totalParcelCount)}"
                tvShipperContactName.text = job.contactName
                // Both ends are needed: a start with a null end hides both the label and the
                // value.
                if (job.operatingHourStart == null || job.operatingHoursEnd == null) {
                    tvOperatingHoursLabel.visibility = View.GONE
                    tvOperatingHours.visibility = View.GONE
                } else {
                    // Recycled holders may have hidden these views for a previous job
                    tvOperatingHoursLabel.visibility = View.VISIBLE
                    tvOperatingHours.visibility = View.VISIBLE
                    tvOperatingHoursLabel.text = "${context.resources.getString(R.string.operating_hours)}: "
                    tvOperatingHours.text = job.operatingHourStart + " - " + job.operatingHoursEnd
                }
                // A null comment hides the instructions line, and any other value re-shows it with
                // a header prefix, so a recycled card never keeps the previous job's text.
                if (job.comments == null) {
                    tvInstructions.visibility = View.GONE
                } else {
                    tvInstructions.visibility = View.VISIBLE
                    tvInstructions.text = "${context.resources.getString(R.string.text_header_instructions)}: ${job.comments}"
                }
                tvPhoneNumber.text = job.contactNumber
                tvReservationId.text = String.format(context.resources.getString(R.string.text_reservation_id, job.id))
            }
        }

        /**
         * Runs on every bind and replaces the previous listeners, so each closure captures the job
         * now shown rather than one from an earlier position.
         */
        fun setOnClickListeners(job: Job) {
            binding.apply {
                buttonCall.setOnClickListener {
                    // With no contact number on the job, the call tap sends no event and does
                    // nothing.
                    job.contactNumber?.let {
                        viewModel.onUserAction(
                            WaypointDetailsV2Event.UserAction.OnClickCallButton(
                                it,
                                job.id.toString()
                            )
                        )
                    }
                }
                llJobDetails.visibility = View.GONE
                ivArrow.setImageResource(R.drawable.ic_down_arrow_black)
                buttonDetails.setOnClickListener {
                    // Expanded state is kept only in the view's visibility, and binding resets
                    // it to collapsed, so a reused holder starts collapsed.
                    if (llJobDetails.visibility == View.VISIBLE) {
                        llJobDetails.visibility = View.GONE
                        ivArrow.setImageResource(R.drawable.ic_down_arrow_black)
                    } else {
                        llJobDetails.visibility = View.VISIBLE
                        ivArrow.setImageResource(R.drawable.ic_up_arrow_black)
                    }
                }
                buttonMsg.setOnClickListener {
                    // The job's own number comes first, and the view state's contactNumber is used
                    // only when the job has none.
                    val number = if (job.contactNumber != null) {
                        job.contactNumber
                    } else {
                        viewModel.viewState.contactNumber
                    }
                    // If both numbers are null, a toast reports an invalid number and no event
                    // reaches the view model.
                    if (number != null) {
                        viewModel.onUserAction(
                            WaypointDetailsV2Event.UserAction.OnClickMessage(
                              number
                            )
                        )
                    } else {
                        ToastUtil.launchToast(context, context.resources.getString(R.string.msg_sms_error_invalid_number), Toast.LENGTH_LONG)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WaypointDetailsCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the item view itself, and passing the
        // parent still gives the card its layout params.
        val itemRouteBinding = WaypointDetailsCardBinding.inflate(layoutInflater, parent, false)
        return WaypointDetailsCardViewHolder(itemRouteBinding)
    }

    override fun getItemCount(): Int {
        // The count is read live from the view state, so RecyclerView sees changes to mJobs only
        // after the adapter is notified of them.
        return viewModel.viewState.mJobs.size
    }

    override fun onBindViewHolder(
        holder: WaypointDetailsCardViewHolder,
        position: Int
    ) {
        // The position must be valid in mJobs at bind time; if the list shrinks without a notify,
        // this index can go out of range.
        val job = viewModel.viewState.mJobs[position]
        holder.renderCardDetails(job)
        holder.setOnClickListeners(job)
    }
}
