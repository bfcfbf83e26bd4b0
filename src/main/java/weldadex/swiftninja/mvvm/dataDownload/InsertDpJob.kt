/*
 * Stores one DP job through the service's DP job repository.
 */
package weldadex.swiftninja.mvvm.dataDownload

import weldadex.swiftninja.core.mvvm.domain.model.DPJob

suspend fun insertDpJob(dataDownloadService: DataDownloadService, dpJob: DPJob) {
    dataDownloadService.dpJobRepository.insert(dpJob)
}
