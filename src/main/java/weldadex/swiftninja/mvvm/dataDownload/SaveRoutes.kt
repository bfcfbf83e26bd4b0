package weldadex.swiftninja.mvvm.dataDownload

import weldadex.swiftninja.core.mvvm.models.response.RouteData

/**
 * Saves all routes in the response with one saveAll call.
 */
suspend fun saveRoutes(dataDownloadService: DataDownloadService, data: RouteData) {
    dataDownloadService.routeRepository.saveAll(data.routes)
}
