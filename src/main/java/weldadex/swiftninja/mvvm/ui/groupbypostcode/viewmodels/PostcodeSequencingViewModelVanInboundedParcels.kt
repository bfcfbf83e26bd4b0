/*
 * Passes straight through to the repository's getAllVanInboundedParcels, applying no route filter
 * here.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import weldadex.swiftninja.core.mvvm.domain.model.ParcelVanInbound

suspend fun PostcodeSequencingViewModel.vanInboundedParcels(): List<ParcelVanInbound> {
    return this.parcelVanInboundRepository.getAllVanInboundedParcels()
}
