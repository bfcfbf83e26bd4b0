/*
 * Composable function object that renders the activity's drawer header for the view state it was
 * built with, so it can be passed as a slot.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.runtime.Composable
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraViewState

internal class HeaderSlot (
    private val activity: ParcelScanAkiraActivity,
    private val state: ParcelScanAkiraViewState
) :  @Composable () -> Unit {

    @Composable
    override fun invoke() {
        activity.ParcelListDrawerHeader(state = state)
    }
}
