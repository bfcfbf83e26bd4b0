package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

/**
 * Lazy-list header item that draws the MPS header for these parcels and this shipment.
 */
private class ToScanMpsHeader(
    private val component: DeliveryScanComponent,
    private val parcels: List<Parcel>,
    private val mps: MultiPieceShipment
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        component.MpsHeader(parcels, mps)
    }
}
