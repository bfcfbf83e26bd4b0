/*
 * Saves the routes of downloaded route data, either at once through the top-level function or
 * later, when the block returned by the extension runs in a coroutine scope.
 */
package weldadex.swiftninja.mvvm.dataDownload

import weldadex.swiftninja.core.mvvm.models.response.RouteData
import kotlinx.coroutines.CoroutineScope

suspend fun saveRoutes(dataDownloadService: DataDownloadService, data: RouteData) {
    dataDownloadService.routeRepository.saveAll(data.routes)
}

/**
 * Saves the routes of the downloaded route data.
 */
internal fun DataDownloadService.saveRoutes(data: RouteData): suspend CoroutineScope.() -> Unit = {
  routeRepository.saveAll(data.routes)
}
