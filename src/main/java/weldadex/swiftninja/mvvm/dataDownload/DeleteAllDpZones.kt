/*
 * Clears every stored DP zone through the service's repository.
 */
package weldadex.swiftninja.mvvm.dataDownload

suspend fun deleteAllDpZones(dataDownloadService: DataDownloadService) {
    dataDownloadService.dpZoneRepository.deleteAll()
}
