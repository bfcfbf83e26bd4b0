/*
 * Wraps one call that saves downloaded route data as a Runnable, capturing every argument at
 * construction and forwarding it unchanged when run.
 */
package weldadex.swiftninja.mvvm.dataDownload

import kotlin.jvm.internal.Ref
import weldadex.swiftninja.core.mvvm.models.response.RouteData

class RouteDataSaveTask(
    val service: DataDownloadService,
    val routeData: RouteData,
    val clientJobIdFileMap: Map<String, *>,
    val jobFiles: HashSet<*>,
    val currentFile: Ref.ObjectRef<*>,
    val updateTime: Ref.ObjectRef<*>
) : Runnable {
    override fun run() {
        // currentFile and updateTime are shared mutable holders, so a change made through them is
        // visible to anyone holding the same Ref.
        DataDownloadService.persistRoutes(
            service,
            routeData,
            clientJobIdFileMap,
            jobFiles,
            currentFile,
            updateTime
        )
    }
}
