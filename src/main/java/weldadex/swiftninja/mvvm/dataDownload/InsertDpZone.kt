/*
 * Stores one DP zone through the service's DP zone repository.
 */
package weldadex.swiftninja.mvvm.dataDownload

import weldadex.swiftninja.core.mvvm.domain.model.DPZone

suspend fun insertDpZone(dataDownloadService: DataDownloadService, zone: DPZone) {
    dataDownloadService.dpZoneRepository.insert(zone)
}
