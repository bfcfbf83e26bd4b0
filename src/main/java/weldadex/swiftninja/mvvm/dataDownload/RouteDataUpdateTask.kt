/*
 * Wraps one call that saves downloaded data for a single route, identified by routeId, as a
 * Runnable whose arguments are fixed at construction.
 */
package weldadex.swiftninja.mvvm.dataDownload

import kotlin.jvm.internal.Ref
import weldadex.swiftninja.core.mvvm.models.response.RouteData

class RouteDataUpdateTask(
    val service: DataDownloadService,
    val routeId: Long,
    val routeData: RouteData,
    val clientJobIdFileMap: Map<String, *>,
    val jobFiles: HashSet<*>,
    val currentFile: Ref.ObjectRef<*>,
    val updateTime: Ref.ObjectRef<*>
) : Runnable {
    override fun run() {
        // routeId goes first, ahead of the same route data, file map, job file set and shared
        // holders passed to the save task.
        DataDownloadService.persistRouteById(
            service,
            routeId,
            routeData,
            clientJobIdFileMap,
            jobFiles,
            currentFile,
            updateTime
        )
    }
}
