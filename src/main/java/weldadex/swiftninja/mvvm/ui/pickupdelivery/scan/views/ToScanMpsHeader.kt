/*
 * Draws the header of a multi-piece shipment group in the to-scan list by handing the parcels and
 * shipment straight to the component's MpsHeader.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

@Composable
internal fun LazyItemScope.ToScanMpsHeader(
    component: DeliveryScanComponent,
    parcels: List<Parcel>,
    mps: MultiPieceShipment
) {
    component.MpsHeader(parcels, mps)
}
