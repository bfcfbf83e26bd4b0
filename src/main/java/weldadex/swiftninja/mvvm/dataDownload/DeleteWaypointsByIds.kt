/*
 * Deletes the waypoints whose ids are given, through the service's repository.
 */
package weldadex.swiftninja.mvvm.dataDownload

suspend fun deleteWaypointsByIds(dataDownloadService: DataDownloadService, existingWpsIds: List<Long>){
    dataDownloadService.waypointRepository.deleteByIds(existingWpsIds)
}
