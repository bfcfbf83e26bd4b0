/*
 * Mutable result of a data download, holding a success flag that starts false and optional error
 * details that stay null until set.
 */
package weldadex.swiftninja.mvvm.dataDownload

class DataDownloadEvent {
    var isSuccess: Boolean = false
    var errorMessage: String? = null
    var invalidLatLongWaypointId: Long? = null
    var duplicateWaypointsMessage: String? = null
    var exceptionCode: Int? = null
}
