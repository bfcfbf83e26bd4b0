/*
 * Shows one row per parcel in filteredParcels, with its tracking id, its size initial and a remove
 * control. The item count follows filteredParcels and is 0 while that holder has no list.
 */
package weldadex.swiftninja.mvvm.ui.pick.delivery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemScannedParcelBinding

import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.mvvm.utils.remove

class ScannedParcelListAdapter(
    private val context: Context,
    private val viewModel: ScanFailedParcelViewModel,
) : RecyclerView.Adapter<ScannedParcelListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.filteredParcels.value?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the list at bind time, so the row reflects whatever filteredParcels holds at that
        // moment.
        val currentItem = viewModel.filteredParcels.value!![position]
        holder.binding.textTrackingId.text = currentItem.trackingId
        holder.binding.textParcelSize.text = String.format(
            context.resources.getString(R.string.text_size_value),
            ViewUtil.getParcelSizeInitial(currentItem.parcelSize)
        )
        // Removes the bound parcel from both the scanned list and the filtered view through the
        // remove extension. Removing it from scannedParcels also reruns filterParcels via the
        // mediator source.
        holder.binding.textRemove.setOnClickListener {
            viewModel.scannedParcels.remove(currentItem)
            viewModel.filteredParcels.remove(currentItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemScannedParcelBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemScannedParcelBinding) : RecyclerView.ViewHolder(binding.root)

}
