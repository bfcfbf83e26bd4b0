package weldadex.swiftninja.mvvm.ui.pickup.scan

import adapters.ParcelListAdapter
import app.dialog.RemoveTrackingIdDialog
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

/**
 * The pickup scan lists' row actions: attaching a stamp opens the stamp scan, whose result comes
 * back to the screen; removing asks through RemoveTrackingIdDialog, which answers the screen.
 */
internal class PickupScanParcelListListener(private val activity: PickupScanActivity) : ParcelListAdapter.ParcelActionListener {

    override fun onClickAttachStamp(parcel: Parcel) {
        with(activity.navigator) {
            activity.openScanStamp(parcel, activity.viewState.scannedStampIds, PickupScanActivity.REQUEST_CODE_ATTACH_STAMP)
        }
    }

    override fun onClickRemove(parcel: Parcel) {
        RemoveTrackingIdDialog.newInstance(parcel.trackingId).show(activity.supportFragmentManager, "RemoveTrackingIdDialog")
    }
}
