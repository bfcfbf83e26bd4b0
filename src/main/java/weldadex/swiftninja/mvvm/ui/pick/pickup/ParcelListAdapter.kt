/*
 * Shows each parcel from the view model's parcelsToPickup list as a row, and styles the row by
 * whether its tracking id appears in successfulParcels or failedParcels. Every bind and count
 * reads the view model's LiveData values directly. When the data changes, the adapter must be
 * notified so rows rebind. Tapping a row opens PickQrCodeActivity for that parcel, and the outcome
 * comes back to the hosting Activity.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ParcelToPickupItemBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

class ParcelListAdapter(
    private val context: Context,
    private val viewModel: PickupStatusViewModel
) : RecyclerView.Adapter<ParcelListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ParcelToPickupItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes parcelsToPickup directly. getItemCount returns 0 while that list is
        // null, so rows bind only once it has been set.
        val parcelItem = viewModel.parcelsToPickup.value!![position]
        holder.binding.trackingIdText.text = parcelItem.trackingId

        // Matching is by trackingId only, and a null list counts as no match. Success is checked
        // first, so a parcel found in both lists is shown as successful.
        val parcel = viewModel.successfulParcels.value?.find { it.trackingId == parcelItem.trackingId }
        val failedParcel = viewModel.failedParcels.value?.find {
            it.trackingId == parcelItem.trackingId
        }

        // Every branch sets the background, the status visibility and the icon. This way a
        // recycled row never keeps the look of the parcel it showed before.
        if (parcel != null) {
            holder.binding.contentLayout.background = ContextCompat.getDrawable(context,R.color.success_parcel_bg)
            holder.binding.statusText.visibility = View.VISIBLE
            holder.binding.statusText.text = context.resources.getString(R.string.successful_pickup)
            holder.binding.iconRight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseline_edit_black_24))
        } else if (failedParcel != null) {
            holder.binding.contentLayout.background = ContextCompat.getDrawable(context,R.color.failed_parcel_pink)
            holder.binding.statusText.visibility = View.VISIBLE
            holder.binding.statusText.text = failedParcel.failureReason
            holder.binding.iconRight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseline_edit_black_24))
        } else {
            holder.binding.contentLayout.background = ContextCompat.getDrawable(context, R.color.background_white)
            // INVISIBLE rather than GONE keeps the status text's space, so pending rows lay out
            // like the others.
            holder.binding.statusText.visibility = View.INVISIBLE
            holder.binding.iconRight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward_black_48dp))
        }
    }

    override fun getItemCount(): Int {
        return viewModel.parcelsToPickup.value?.size ?: 0
    }

    inner class ViewHolder(val binding: ParcelToPickupItemBinding): RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION when the holder has no valid adapter position,
                // for example while its item is being removed. Ignoring the click avoids an
                // out-of-range index below.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }

                val item = viewModel.parcelsToPickup.value!![adapterPosition]
                // The adapter's context must be an Activity; the result comes back to it with
                // REQUEST_CODE_QR_CODE_ACTIVITY.
                val intent = Intent(context, PickQrCodeActivity::class.java)
                // PickQrCodeActivity reads the parcel back under this same "parcel" key.
                intent.putExtra("parcel", item)
                (context as Activity).startActivityForResult(intent, PickupStatusActivity.REQUEST_CODE_QR_CODE_ACTIVITY)
            }
        }
    }

}
