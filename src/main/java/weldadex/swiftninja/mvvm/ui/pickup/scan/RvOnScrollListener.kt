package weldadex.swiftninja.mvvm.ui.pickup.scan

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolling past either end of a parcel list expands or lowers the screen's bottom sheet.
 */
internal class RvOnScrollListener(private val activity: PickupScanActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        activity.setBottomSheetBasedOnListScrolling(recyclerView, dy)
    }
}
