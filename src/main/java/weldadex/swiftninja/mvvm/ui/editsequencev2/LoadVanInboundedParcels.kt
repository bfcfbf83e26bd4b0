/*
 * Returns every van-inbounded parcel from the view model's repository, suspending until it loads.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import weldadex.swiftninja.core.mvvm.domain.model.ParcelVanInbound

suspend fun EditSequenceV2ViewModel.loadVanInboundedParcels(): List<ParcelVanInbound> {
    return parcelVanInboundRepository.getAllVanInboundedParcels()
}
