/*
 * Clears every stored DP job through the service's repository.
 */
package weldadex.swiftninja.mvvm.dataDownload

suspend fun deleteAllDpJobs(dataDownloadService: DataDownloadService) {
    dataDownloadService.dpJobRepository.deleteAll()
}
