/*
 * Deletes one route by wrapping its id in a single-element list.
 */
package weldadex.swiftninja.mvvm.dataDownload

suspend fun deleteRouteById(dataDownloadService: DataDownloadService, routeId: Long) {
    dataDownloadService.routeRepository.deleteByIds(listOf(routeId))
}
