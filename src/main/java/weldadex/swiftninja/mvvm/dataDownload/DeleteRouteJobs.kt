/*
 * Removes the given jobs together with their call-to-actions, parcels, parcel groups and
 * parcel-group tracking ids.
 */
package weldadex.swiftninja.mvvm.dataDownload

suspend fun deleteRouteJobs(dataDownloadService: DataDownloadService, jobIds: List<Long>) {
    dataDownloadService.jobRepository.deleteByIds(jobIds)
    dataDownloadService.callToActionRepository.deleteCallToActionsByJobIds(jobIds)
    dataDownloadService.parcelRepository.deleteAllParcelsFromJobs(jobIds)
    // Group ids are read before the next line deletes the groups, since they could not be found
    // afterwards; with none found, tracking-id deletion is skipped.
    val parcelGroupIds = dataDownloadService.parcelGroupRepository.getParcelGroupIdsByJobIds(jobIds)
    dataDownloadService.parcelGroupRepository.deleteAllParcelsFromJobs(jobIds)
    if (!parcelGroupIds.isNullOrEmpty()) {
        dataDownloadService.parcelGroupTrackingIdRepository.deleteAllByParcelGroupIds(parcelGroupIds)
    }
}
