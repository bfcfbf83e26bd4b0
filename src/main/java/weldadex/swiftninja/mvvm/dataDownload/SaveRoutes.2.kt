package weldadex.swiftninja.mvvm.dataDownload

import weldadex.swiftninja.core.mvvm.models.response.RouteData
import app.coroutines.n0_2

/**
 * Saves the routes of the downloaded route data.
 */
internal fun DataDownloadService.saveRoutes(data: RouteData): suspend n0_2.() -> Unit = {
  routeRepository.saveAll(data.routes)
}
