/*
 * Shows a delivery job's filtered parcels as rows, marks the ones already given a failure reason,
 * and lets the driver pick or edit a reason. Row count and content come from the view model's
 * filteredParcels, while failure status is looked up by tracking ID in parcelsToDeliver. Call
 * attachListeners with a lifecycle owner so that each listFiltered emission redraws the rows. The
 * fail button and the edit icon both open FailureReasonSelectionActivity for their row's parcel.
 */
package weldadex.swiftninja.mvvm.ui.pick.delivery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemParcelToDeliverBinding
import app.config.JobKind
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.mvvm.ui.pick.FailureReasonSelectionActivity
import weldadex.swiftninja.mvvm.utils.observe

/**
 * Both fields are vars only so the test setters can replace them. The context must be an Activity,
 * or opening the failure-reason screen crashes.
 */
class DeliveryParcelListAdapter(
    private var context: Context,
    private var viewModel: DeliveryStatusViewModel) :
    RecyclerView.Adapter<DeliveryParcelListAdapter.ViewHolder>() {

    fun attachListeners(owner: LifecycleOwner) {
        // Any emission, whatever its value, rebinds every row instead of diffing.
        owner.observe(viewModel.listFiltered) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return viewModel.filteredParcels.size
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    fun setContext(context: Context): DeliveryParcelListAdapter {
        this.context = context
        return this
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    fun setViewModel(viewModel: DeliveryStatusViewModel): DeliveryParcelListAdapter {
        this.viewModel = viewModel
        return this
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val parcel = viewModel.filteredParcels[position]
        val color = ContextCompat.getColor(context, R.color.instructions_dark)
        holder.binding.textTrackingId.text = parcel.trackingId
        holder.binding.textTrackingId.setTextColor(color)

        // A parcel already given a failure reason is shown as failed, with an edit icon
        val updatedParcel = viewModel.parcelsToDeliver.value?.firstOrNull {
            it.trackingId == parcel.trackingId && it.failureReason != null
        }

        // Both branches set the background and all three views, because a recycled holder keeps
        // what its previous row left. For example, a white row reusing a pink holder would
        // otherwise still show the edit icon.
        if (updatedParcel != null) {
            holder.binding.layoutItem.background = ContextCompat.getDrawable(context, R.color.failed_parcel_pink)
            holder.binding.textStatus.visibility = View.VISIBLE
            holder.binding.iconRight.visibility = View.VISIBLE
            holder.binding.btnFail.visibility = View.GONE

            holder.binding.textStatus.text = updatedParcel.failureReason
            holder.binding.textStatus.setTextColor(color)
            holder.binding.iconRight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseline_edit_black_24))
            holder.binding.iconRight.setOnClickListener {
                onClickSelectFailureReason(position)
            }
        } else {
            holder.binding.layoutItem.background = ContextCompat.getDrawable(context, R.color.white_card_bg)
            // INVISIBLE rather than GONE keeps the space the status text takes.
            holder.binding.textStatus.visibility = View.INVISIBLE
            holder.binding.iconRight.visibility = View.GONE
            holder.binding.btnFail.visibility = View.VISIBLE
        }
    }

    private fun onClickSelectFailureReason(position: Int) {
        // The parcel is read again by position at click time.
        val parcel: Parcel = viewModel.filteredParcels[position]
        val intent = Intent(context, FailureReasonSelectionActivity::class.java)
        // The view model's job extras are copied first, so the explicit keys below replace any of
        // the same name.
        intent.putExtras(viewModel.intents)
        intent.putExtra("is_success", false)
        intent.putExtra("jobMode", JobKind.JOB_MODE_DELIVERY.toString())
        intent.putExtra("jobType", JobKind.JOB_TYPE_PICK_ORDER.toString())
        intent.putExtra("is_delivery_status", true)
        intent.putExtra("parcel", parcel)
        intent.putExtra("trackingIds", parcel.trackingId)

        val REQUEST_CODE_FAILURE_REASON = 3

        (context as Activity).startActivityForResult(intent, REQUEST_CODE_FAILURE_REASON)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding =  ItemParcelToDeliverBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemParcelToDeliverBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnFail.setOnClickListener {
                // Each click reads the current adapterPosition. NO_POSITION means the row was
                // removed or is awaiting layout, and then the click is ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClickSelectFailureReason(position)
                }
            }
        }
    }

}
