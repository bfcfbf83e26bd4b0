package weldadex.swiftninja.mvvm.ui.pickup.scan

import adapters.ParcelListAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe to scan: a to-scan parcel swiped left is scanned as if its tracking id had been read.
 * Headers and other rows do not swipe.
 */
internal class ItemTouchHelperCallback(private val activity: PickupScanActivity) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is ParcelListAdapter.ParcelViewHolder) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val trackingId = (viewHolder as ParcelListAdapter.ParcelViewHolder).trackingIdText.text.toString()
        if (trackingId.isNotEmpty()) {
            activity.handleInputScan(trackingId)
        }
    }
}
